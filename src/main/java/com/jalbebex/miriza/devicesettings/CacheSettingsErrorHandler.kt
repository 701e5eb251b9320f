/*
 * Prints the given throwable's stack trace to standard error, nothing more.
 */
package com.jalbebex.miriza.devicesettings

internal object CacheSettingsErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
