package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.bluetooth.BluetoothDevice

import com.jalbebex.miriza.coverage.Generated

@Generated
data class BluetoothDeviceSCOEvent(
    val bluetoothDevice: BluetoothDevice,
    val isConnected: Boolean,
    val isPaired: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is BluetoothDeviceSCOEvent) return false
        return bluetoothDevice.address == other.bluetoothDevice.address &&
                isConnected == other.isConnected &&
                isPaired == other.isPaired
    }

    override fun hashCode(): Int {
        var result = bluetoothDevice.address.hashCode()
        result = 31 * result + isConnected.hashCode()
        result = 31 * result + isPaired.hashCode()
        return result
    }
}
