/*
 * Checked JalbebexDeviceException with the fixed message "Request timeout".
 */
package com.jalbebex.sdk.exceptions;

public class TimeoutException extends JalbebexDeviceException {
    public TimeoutException() {
        super("Request timeout");
    }
}
