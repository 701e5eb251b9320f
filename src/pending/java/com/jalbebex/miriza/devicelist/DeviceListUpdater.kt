/*
 * Runs one device-list update step for a single uid. The task receives the first device with that
 * uid, or null, plus the whole list. A true result publishes the list to deviceListSubject and
 * starts an asynchronous database save.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceInfo
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Action
import java.util.LinkedList

class DeviceListUpdater(
        private val updateTask: (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean,
        private val impl: DeviceListProviderImpl,
        private val uid: String
) : (LinkedList<DeviceInfo>) -> CompletableSource {

    override fun invoke(deviceList: LinkedList<DeviceInfo>): CompletableSource {
        val deviceInfo: DeviceInfo? = deviceList.firstOrNull { it.uid == uid }
        val updated = updateTask(deviceInfo, deviceList)
        if (updated) {
            // The same list instance passed in is emitted and also converted for storage.
            impl.deviceListSubject.onNext(deviceList)
            impl.disposable.add(
                    impl.deviceListStore.saveDeviceList(impl.createStorageArray(deviceList)).subscribe(
                            Action { impl.lensLogger.writeDebugLog(LoggerType.SDK, "DeviceListProviderImpl", "Saved device list to database") },
                            SaveDeviceListErrorLogger(impl)
                    )
            )
        }
        // Completes at once without waiting for the save; the save's outcome is only logged.
        return Completable.complete()
    }
}
