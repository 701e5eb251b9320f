/*
 * Maps the register-device mutation result to RegisterDeviceData, turning each null string into an
 * empty one so that isValid reports false.
 */
package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.RegisterEndUserDeviceMutation

internal fun RegisterEndUserDeviceMutation.RegisterEndUserDevice.toRegisterDeviceData() : RegisterDeviceData {
    return RegisterDeviceData(
        success,
        error ?: "",
        deviceId ?: "",
        deviceKey ?: "",
        idScope ?: ""
    )
}
