/*
 * Checked exception whose getMessage is overridden to always return null.
 */
package com.jalbebex.miriza.protocols.exception;

public final class NetworkDeviceNotConnectedException extends Exception {
    @Override
    public final String getMessage() {
        return null;
    }
}
