/*
 * Non-critical DFU error; the given text becomes the exception message.
 */
package com.jalbebex.miriza.logger

data class DFUNotCriticalError(val errorMessage: String) : Exception(errorMessage)
