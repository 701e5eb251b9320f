/*
 * Checked JalbebexDeviceException with a fixed message; unrelated to
 * java.util.concurrent.TimeoutException despite the same simple name.
 */
package com.jalbebex.highlevelsdk.exceptions;

public class TimeoutException extends JalbebexDeviceException {
    public TimeoutException() {
        super("Request timeout");
    }
}
