/*
 * Turns Bluetooth adapter broadcasts into BluetoothAdapterEvent values, pushed to a subject the
 * caller supplies. The same subject is handed out as an Observable for subscribers.
 */
package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * Publishes the adapter's on/off state: the state at creation first, then each
 * ACTION_STATE_CHANGED broadcast that turns it on or off.
 */
class BluetoothAdapterReceiver(
    private val lensLogger: LensLogger,
    private val adapterSubject: Subject<BluetoothAdapterEvent>,
    bluetoothAdapter: BluetoothAdapter?
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "BluetoothAdapterReceiver"
    }

    init {
        // A missing adapter counts as off, so the first event is false on a phone without
        // Bluetooth.
        adapterSubject.onNext(BluetoothAdapterEvent(bluetoothAdapter?.isEnabled == true))
    }

    fun bluetoothAdapterSubject(): Observable<BluetoothAdapterEvent> = adapterSubject

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // Transitional states such as turning on or off return early with no event and no log. A
        // missing extra reads as ERROR and returns the same way.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> adapterSubject.onNext(BluetoothAdapterEvent(true))
            BluetoothAdapter.STATE_OFF -> adapterSubject.onNext(BluetoothAdapterEvent(false))
            else -> return
        }
        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Bluetooth adapter state changed.")
    }
}
