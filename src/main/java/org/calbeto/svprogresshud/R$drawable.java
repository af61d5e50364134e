/*
 * Holds fixed integer ids for two drawable resources in this package.
 */
package org.calbeto.svprogresshud;

public final class R$drawable {
    public static final int ic_launcher = 2130837643;
    public static final int svprogresshud_bg = 2130837766;
}
