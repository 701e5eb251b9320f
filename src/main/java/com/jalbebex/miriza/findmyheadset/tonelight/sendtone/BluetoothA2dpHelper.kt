package com.jalbebex.miriza.findmyheadset.tonelight.sendtone

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import com.jalbebex.miriza.coverage.Generated

@Generated
class BluetoothA2dpHelper(private val bluetoothManager: BluetoothManager) {

    companion object {
        private const val SET_ACTIVE_DEVICE_METHOD_NAME = "setActiveDevice"
    }

    /**
     * Try to select Bluetooth audio device with given UID.
     */
    fun selectDevice(a2dpProfile: BluetoothA2dp?, audioOut: AudioOut): Boolean {
        if (a2dpProfile == null) {
            return false
        }
        return try {
            // Finds bonded device from bluetoothManager based on given address.
            val bluetoothDevice = bluetoothManager.adapter.bondedDevices!!.firstOrNull {
                it.address == audioOut.uid
            }
            if (bluetoothDevice == null)
                false
            else
                a2dpProfile.javaClass
                    .getDeclaredMethod(SET_ACTIVE_DEVICE_METHOD_NAME, BluetoothDevice::class.java)
                    .invoke(a2dpProfile, bluetoothDevice) as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
