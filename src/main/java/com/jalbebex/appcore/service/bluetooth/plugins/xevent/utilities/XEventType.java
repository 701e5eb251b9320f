/*
 * Names each event kind; events return one through toString() from getType().
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities;

public enum XEventType {
    USER_AGENT, BATTERY, DON, DOFF, CONNECTED, BUTTON, SENSORSTATUS, A2DP, LANG, VOCALYST, RSSI, AUDIO
}
