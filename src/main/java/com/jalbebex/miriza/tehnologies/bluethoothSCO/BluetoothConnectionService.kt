package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.bluetooth.BluetoothProfile
import android.content.Context

import io.reactivex.Observable

/**
 * A Bluetooth profile service that reports the devices connected through its profile.
 */
interface BluetoothConnectionService<T> : BluetoothProfile.ServiceListener {
    fun getConnectedDevices(context: Context): Observable<T>
}
