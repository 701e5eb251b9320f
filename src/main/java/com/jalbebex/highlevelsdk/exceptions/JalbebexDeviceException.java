/*
 * Checked base exception for device errors; the subclasses shown pass only a fixed message.
 */
package com.jalbebex.highlevelsdk.exceptions;

public class JalbebexDeviceException extends Exception {
    public JalbebexDeviceException(String msg) {
        super(msg);
    }
}
