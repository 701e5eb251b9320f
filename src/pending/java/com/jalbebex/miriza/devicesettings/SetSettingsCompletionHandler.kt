/*
 * Once a device's settings have been set, drops its cache entry and its executor, then subscribes
 * again to the device list, policy and cloud login sources in that order.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.devicesettings.Setting

internal class SetSettingsCompletionHandler(private val impl: DeviceSettingsModuleImpl,
                                            private val uid: String,
                                            private val deviceExecutor: DeviceSettingsExecutor)
    : (List<Setting.Status>) -> Unit {
    override fun invoke(result: List<Setting.Status>) {
        // Throws if the cache subject currently holds no value.
        impl.settingsCacheSubject.value!!.remove(uid)
        impl.deviceSettingsExecutors.values.remove(deviceExecutor)
        impl.subscribeToDeviceListProvider()
        impl.subscribeToDevicePolicies()
        impl.subscribeToCloudLoginChanges()
    }
}
