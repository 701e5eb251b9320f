/*
 * Log categories with display names; only IOT's differs from its constant, and names are mutable.
 */
package com.jalbebex.miriza.logger

enum class LogType(var simpleName: String) {
    APP("APP"),
    SDK("SDK"),
    CLOUD("CLOUD"),
    IOT("IoT"),
    DFU("DFU"),
    SETTINGS("SETTINGS"),
    PERSISTENCE("PERSISTENCE"),
    FIND_MY_DEVICE("FIND_MY_DEVICE"),
}
