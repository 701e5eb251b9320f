/*
 * Signals an attempt to disconnect an accessory that is not bonded, using a fixed message.
 */
package com.jalbebex.miriza.tehnologies.bluethoothSCO;

public final class AccessoryStateException extends IllegalStateException {

    public AccessoryStateException() {
        super("Trying to disconnect not bonded accessory!");
    }
}
