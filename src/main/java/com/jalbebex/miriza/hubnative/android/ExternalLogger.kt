/*
 * Declares the logging sink that ExternalChannelOutput writes to: three text levels and two
 * exception levels.
 */
package com.jalbebex.miriza.hubnative.android

interface ExternalLogger {
    fun logVerbose(message: String)
    fun logInfo(message: String)
    fun logDebug(message: String)
    fun logWarningException(exception: Exception)
    fun logErrorException(exception: Exception)
}
