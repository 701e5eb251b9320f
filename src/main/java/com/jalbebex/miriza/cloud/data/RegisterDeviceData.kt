package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class RegisterDeviceData(
    val success: Boolean = false,
    val error: String? = null,
    val deviceId: String,
    val deviceKey: String,
    val idScope: String
) {
    val isValid: Boolean
        get() = deviceId.isNotEmpty() && deviceKey.isNotEmpty() && idScope.isNotEmpty()
}
