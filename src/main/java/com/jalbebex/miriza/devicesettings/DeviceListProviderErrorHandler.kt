/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.jalbebex.miriza.devicesettings

internal object DeviceListProviderErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
