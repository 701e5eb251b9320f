/*
 * Keeps only the online devices from the list and flat-maps each into a policy request, merging
 * the resulting streams into one Observable of DeviceInfo; an empty or all-offline list yields an
 * Observable that completes without items.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.LinkedList

internal class CloudLoginOnlineDevicesMapper(private val impl: DeviceSettingsModuleImpl): (LinkedList<DeviceInfo>) -> ObservableSource<out DeviceInfo> {
    override fun invoke(deviceList: LinkedList<DeviceInfo>): ObservableSource<out DeviceInfo> {
        val onlineDevices = deviceList.filter { it.isOnline }
        return Observable.fromIterable(onlineDevices).flatMap(CloudLoginDeviceRequest(impl))
    }
}
