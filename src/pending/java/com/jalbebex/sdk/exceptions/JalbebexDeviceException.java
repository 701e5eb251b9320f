/*
 * Checked base exception for DeviceNotFoundException and TimeoutException, carrying a
 * caller-supplied message.
 */
package com.jalbebex.sdk.exceptions;

public class JalbebexDeviceException extends Exception {
    public JalbebexDeviceException(String msg) {
        super(msg);
    }
}
