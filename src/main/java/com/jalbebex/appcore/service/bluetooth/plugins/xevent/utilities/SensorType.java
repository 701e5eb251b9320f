/*
 * Lists sensor kinds, of which WEARING is the only one.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities;

public enum SensorType {
    WEARING
}
