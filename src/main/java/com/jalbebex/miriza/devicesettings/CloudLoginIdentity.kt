/*
 * Returns the given Boolean unchanged, usable as an identity filter or mapper.
 */
package com.jalbebex.miriza.devicesettings

internal object CloudLoginIdentity : (Boolean) -> Boolean {
    override fun invoke(cloudLoginStatus: Boolean): Boolean {
        return cloudLoginStatus
    }

}
