/*
 * Non-critical settings error; the given text becomes the exception message.
 */
package com.jalbebex.miriza.logger

data class SettingsNotCriticalError(val errorMessage: String) : Exception(errorMessage)
