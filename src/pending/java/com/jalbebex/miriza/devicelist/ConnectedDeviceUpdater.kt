package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

/**
 * Merges any newly connected device data with the existing/previously retrieved information and sends an update event.
 */
val ConnectedDeviceUpdater: DeviceListProviderImpl.(DeviceInfo) -> (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean =
        { deviceInfo ->
            { matchedDevice, deviceList ->
                if (deviceInfo.online || matchedDevice != null) {
                    // An online device without productInfo is rejected unless the stored one's is
                    // merged below; false leaves the list untouched.
                    if (deviceInfo.online && deviceInfo.productInfo == null && (matchedDevice == null || deviceInfo.hasExtendedInfo())) {
                        // Defer adding this device until its product info is available
                        false
                    }
                    else {
                        var dataModType = DeviceInfoUpdateType.ADDED
                        matchedDevice?.let { storedDevice ->
                            dataModType = DeviceInfoUpdateType.CHANGED
                            // Removing and then appending moves a changed device to the end of the
                            // list.
                            deviceList.remove(storedDevice)

                            // Fields the new report lacks come from the stored entry; location
                            // falls back to the last tracked location.
                            if (deviceInfo.hasExtendedInfo() == false) {
                                updateBatteryAndExtendedInfo(deviceInfo, storedDevice)
                                deviceInfo.productInfo = storedDevice.productInfo
                                deviceInfo.lastKnownLocation = storedDevice.lastKnownLocation
                                        ?: lastKnownTrackingLocation?.toDeviceLocation()
                                deviceInfo.parentDevice = storedDevice.parentDevice
                            }

                            // Only when the peer is disconnected is its extended info taken from
                            // storage.
                            if (deviceInfo.earbudsInfo?.primaryInfo?.connectionInfo?.peerConnected == false) {
                                updatePeerExtendedInfo(deviceInfo, storedDevice)
                            }

                            if (deviceInfo.imageUrl.isNullOrEmpty()) {
                                updateLocationAndServerData(deviceInfo, storedDevice)
                            }
                        }
                        deviceList.add(deviceInfo)

                        if (deviceInfo.productInfo != null) {
                            // Full state goes out only for new devices; an update event goes out
                            // for any device with productInfo.
                            if (dataModType == DeviceInfoUpdateType.ADDED) {
                                sendDeviceInfoState(deviceList)
                            }
                            sendDeviceInfoUpdate(createDeviceInfoUpdatePayload(deviceInfo, dataModType))
                        }
                        sendDeviceStatus(deviceInfo)

                        // Succeeded
                        true
                    }
                }
                else {
                    // Offline device that is not in the list yet
                    false
                }
            }
        }
