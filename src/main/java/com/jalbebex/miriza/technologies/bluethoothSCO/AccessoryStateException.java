/*
 * Unchecked exception thrown to signal an attempt to disconnect an accessory that is not bonded.
 */
package com.jalbebex.miriza.technologies.bluethoothSCO;

public final class AccessoryStateException extends IllegalStateException {
    public AccessoryStateException() {
        super("Trying to disconnect not bonded accessory!");
    }
}
