/*
 * Checked JalbebexDeviceException carrying the fixed message "Device is not connected".
 */
package com.jalbebex.sdk.exceptions;

public class DeviceNotFoundException extends JalbebexDeviceException {
    public DeviceNotFoundException() {
        super("Device is not connected");
    }
}
