/*
 * Forwards each device to the module's policy request and returns that stream, so it can serve as
 * a flatMap function.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo
import io.reactivex.ObservableSource

internal class CloudLoginDeviceRequest(val impl: DeviceSettingsModuleImpl) : (DeviceInfo) -> ObservableSource<out DeviceInfo> {
    override fun invoke(deviceInfo: DeviceInfo): ObservableSource<out DeviceInfo> {
        return impl.requestPoliciesForDevice(deviceInfo)
    }
}
