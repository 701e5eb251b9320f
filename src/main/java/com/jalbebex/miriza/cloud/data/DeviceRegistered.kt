/*
 * Carries a device registration result; success defaults to false and error to null.
 */
package com.jalbebex.miriza.cloud.data

import androidx.annotation.Keep

@Keep
data class DeviceRegistered(
    val success: Boolean = false,
    val error: String? = null,
    val deviceId: String,
    val deviceKey: String,
    val idScope: String
) {
    /**
     * True only when deviceId, deviceKey and idScope are all non-empty, whatever success holds.
     */
    val isValid: Boolean
        get() {
            return deviceId.isNotEmpty() && deviceKey.isNotEmpty() && idScope.isNotEmpty()
        }
}
