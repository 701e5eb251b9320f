/*
 * Maps any incoming string to the DeviceInfo fixed at construction, ignoring the string's value.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo

internal class RequestPoliciesForDeviceMapper(private val device: DeviceInfo): (String) -> DeviceInfo {
    override fun invoke(it: String): DeviceInfo {
        return device
    }

}
