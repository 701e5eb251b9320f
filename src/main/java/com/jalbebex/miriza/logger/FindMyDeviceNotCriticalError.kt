/*
 * Non-critical find-my-device error that uses the not-initialized text when no message is given.
 */
package com.jalbebex.miriza.logger

data class FindMyDeviceNotCriticalError(val errorMessage: String = "State other than initialized! Will not play.") :
    Exception(errorMessage)
