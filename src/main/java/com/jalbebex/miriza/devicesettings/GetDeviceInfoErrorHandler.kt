/*
 * Prints the given throwable's stack trace to standard error and returns.
 */
package com.jalbebex.miriza.devicesettings

internal object GetDeviceInfoErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
