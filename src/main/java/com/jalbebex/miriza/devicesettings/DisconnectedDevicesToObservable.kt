/*
 * Wraps a DeviceInfo list in an RxJava Observable emitting each device in list order, then
 * completing; an empty list completes immediately.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object DisconnectedDevicesToObservable : (List<DeviceInfo>) -> ObservableSource<out DeviceInfo> {
    override fun invoke(it: List<DeviceInfo>): ObservableSource<out DeviceInfo> {
        return Observable.fromIterable(it)
    }
}
