/*
 * Holds fixed integer ids for two views; progressBar1 is assigned in a static block.
 */
package org.calbeto.svprogresshud;

public final class R$id {
    public static final int progressBar1;
    public static final int waitloadingtextview = 2131296668;

    static {
        progressBar1 = 2131296667;
    }
}
