/*
 * Categories callers pass to LoggerManager.writeLog to pick a logger.
 */
package com.jalbebex.miriza.hubnative.uiapi

enum class LogType {
    UI,
    DFU,
    SETTINGS,
    FMD
}
