package com.jalbebex.appcore.service.bluetooth.utilities.log;

/**
 * Log tag prefixes of the Bluetooth part of appcore.
 */
public class LogTag {
    public static String getBluetoothPackageTagPrefix() {
        return "AppCore.Bluetooth.";
    }
}
