package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import java.util.LinkedList

/*
     * This function builds the list of devices that were previously
     * known to this app from the store and iterates through it.  If a matched device
     * is in the newDeviceList it replaces the stored one.
     * Otherwise the stored device is kept so it can be shown as Offline.
     */
val StoredDeviceMerger: DeviceListProviderImpl.(Array<StorageDeviceInfo>) -> (LinkedList<DeviceInfo>) -> List<DeviceInfo> =
        { storageDeviceList: Array<StorageDeviceInfo> ->
            { newDeviceList: LinkedList<DeviceInfo> ->
                val deviceList = createDeviceListFromStore(storageDeviceList)

                val listWithOfflineQueries = mutableListOf<DeviceInfo>()
                // Output order and length follow the store; a new device whose uid is not stored
                // is left out.
                for (storedDevice in deviceList) {
                    var deviceToAdd = storedDevice
                    // find takes the first uid match, so later duplicates in newDeviceList are
                    // ignored.
                    val matchedDevice = newDeviceList.find { it.uid == storedDevice.uid }
                    if (matchedDevice != null) {
                        deviceToAdd = matchedDevice
                    }
                    listWithOfflineQueries.add(deviceToAdd)
                }
                listWithOfflineQueries.toList()
            }
        }
