/*
 * Each broadcast that carries a device and one of the three handled actions becomes one debug log
 * line and one event pushed into the subject given by the caller, and bluetoothDevices hands out
 * that same subject to subscribers.
 */
package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/**
 * Turns headset-profile connection changes, link losses and bond changes into
 * BluetoothDeviceSCOEvents: connected while the headset profile is connected, paired while the
 * device is bonded.
 */
class BluetoothBroadcastReceiver(
    private val lensLogger: LensLogger,
    private val devicesSubject: Subject<BluetoothDeviceSCOEvent>
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "BluetoothBroadcastReceiver"
    }

    fun bluetoothDevices(): Observable<BluetoothDeviceSCOEvent> = devicesSubject

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without a device extra are ignored before anything is logged or emitted.
        val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
        val isPaired = try {
            device.bondState == BluetoothDevice.BOND_BONDED
        } catch (e: SecurityException) {
            // A SecurityException while reading the bond state counts as not paired.
            false
        }
        val isConnected = when (intent.action) {
            // A missing state extra defaults to disconnected, so any state but STATE_CONNECTED
            // gives isConnected false.
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED ->
                intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) == BluetoothProfile.STATE_CONNECTED
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> false
            // A bond change that leaves the device bonded emits nothing; any other bond state
            // emits a disconnected, unpaired event.
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> if (isPaired) return else false
            else -> return
        }
        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Headset ${if (isConnected) "connected" else "disconnected"}.")
        devicesSubject.onNext(BluetoothDeviceSCOEvent(bluetoothDevice = device, isConnected = isConnected, isPaired = isPaired))
    }
}
