/*
 * Non-critical cloud error; the given text becomes the exception message.
 */
package com.jalbebex.miriza.logger

data class CloudNotCriticalError(val errorMessage: String) : Exception(errorMessage)
