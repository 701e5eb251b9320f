package com.jalbebex.miriza.tehnologies.bluethoothSCO

/**
 * The Bluetooth adapter's state: isConnected while it is on.
 */
data class BluetoothAdapterEvent(val isConnected: Boolean)
