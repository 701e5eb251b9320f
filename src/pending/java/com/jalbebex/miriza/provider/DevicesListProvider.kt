/*
 * Mirrors the registry's device list into Compose state while the lifecycle owner's observer runs,
 * and tags crash reports with each device's id, connection flag and name. On each update it
 * snapshots the previous list and publishes the new one. Then, on an IO coroutine, it logs only
 * devices present in both lists whose connection flag changed.
 */
package com.jalbebex.miriza.provider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner

import com.jalbebex.miriza.firebase.CrashlyticsEventLogger
import devicelist.HubDevice
import devicelist.DeviceRegistry as IDeviceManager
import com.jalbebex.miriza.hubnative.devicemanager.SupportedDeviceInfo
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.ui.data.observe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevicesListProvider (
    private val loggerManager: LoggerManager,
    private val crashlyticsEventLogger: CrashlyticsEventLogger,
    private val deviceManager: IDeviceManager,
    lifecycleOwner: LifecycleOwner
) {

    /**
     * Starts empty, so the first update finds no old entries and logs nothing.
     */
    val devicesState: MutableState<List<HubDevice>> = mutableStateOf(listOf<HubDevice>())

    init {
        observe(
            source = deviceManager.devices,
            owner = lifecycleOwner,
        ) { newDeviceList ->
            val old = devicesState.value.toMutableList()
            newDeviceList.forEach {
                // Keys use the device's position from indexOf. For example, the third device
                // writes device_2_id, device_2_connected and device_2_name.
                crashlyticsEventLogger.setCustomKey("device_${newDeviceList.indexOf(it)}_id", it.deviceId.uuid)
                crashlyticsEventLogger.setCustomKey("device_${newDeviceList.indexOf(it)}_connected", it.isConnected)
                crashlyticsEventLogger.setCustomKey("device_${newDeviceList.indexOf(it)}_name", it.displayName)
            }
            devicesState.value = newDeviceList
            CoroutineScope(Dispatchers.IO).launch {
                val updated = newDeviceList.filter {
                    val devOld = old.find { devOld -> devOld.deviceId.uuid == it.deviceId.uuid }
                    devOld != null && devOld.isConnected != it.isConnected
                }
                updated.forEach {
                    createLog(it)
                }
            }
        }
    }

    fun getSupportedDevicesList(): List<SupportedDeviceInfo> {
        return deviceManager.getSupportedDevices()
    }

    private fun createLog(device: HubDevice) {
        loggerManager.writeLog(LogType.DFU, "Device ${device.displayName}, " +
                "id = ${device.deviceId.uuid} is connected = ${device.isConnected}")
    }
}
