/*
 * Holds one integer ID constant and no other members.
 */
package com.jalbebex.miriza.model.settings;

public final class DeckardsIdKt {
    public static final int DO_NOT_DISTURB_NORNELIN_ID = 0x433;
}
