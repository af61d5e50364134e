/*
 * Holds the fixed integer id of one layout resource.
 */
package org.calbeto.svprogresshud;

public final class R$layout {
    public static final int svprogresshud = 2130903146;
}
