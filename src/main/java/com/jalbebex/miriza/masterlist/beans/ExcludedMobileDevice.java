package com.jalbebex.miriza.masterlist.beans;

/**
 * A mobile device on which a companion app is not offered. Gson fills it from an excluded_devices
 * entry; no caller reads its fields yet.
 */
public class ExcludedMobileDevice {
}
