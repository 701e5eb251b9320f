/*
 * Accepts a Throwable and ignores it, so the error passes silently.
 */
package com.jalbebex.miriza.devicesettings

internal object CloudLoginErrorNoOp: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
