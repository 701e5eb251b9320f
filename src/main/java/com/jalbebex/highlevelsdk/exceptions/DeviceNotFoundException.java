/*
 * Checked JalbebexDeviceException that always carries the same fixed message and no cause.
 */
package com.jalbebex.highlevelsdk.exceptions;

public class DeviceNotFoundException extends JalbebexDeviceException {
    public DeviceNotFoundException() {
        super("Device is not connected");
    }
}
