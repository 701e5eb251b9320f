package com.jalbebex.miriza.logger

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class LoggerType(var simpleName: String) {
    APP("APP"),
    SDK("SDK"),
    CLOUD("CLOUD"),
    DFU("DFU"),
    SETTINGS("SETTINGS"),
    PERSISTENCE("PERSISTENCE"),
    FIND_MY_DEVICE("FIND_MY_DEVICE");
}
