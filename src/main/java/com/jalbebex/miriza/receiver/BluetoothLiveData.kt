/*
 * Reports whether the Bluetooth adapter is on to one callback: observe stores it and at once
 * pushes the adapter's current state, and a receiver registered at construction pushes each later
 * state change. Any state other than STATE_ON, including turning on or a missing extra, is
 * reported as false.
 */
package com.jalbebex.miriza.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BluetoothLiveData(val context: Context) {
    private val bluetoothBroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )
                // Broadcasts that arrive before observe is called are dropped, since observer is
                // still null.
                observer?.invoke(state == BluetoothAdapter.STATE_ON)
            }
        }
    }

    private var observer: ((isEnabled: Boolean) -> Unit)? = null

    init {
        IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }.let {
            context.registerReceiver(bluetoothBroadcastReceiver, it)
        }
    }


    /**
     * A second call replaces the previous callback.
     */
    fun observe(observer: (isEnabled: Boolean) -> Unit) {
        this.observer = observer
        updateInitialState()
    }

    private fun updateInitialState() {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.adapter

        observer?.invoke(bluetoothAdapter?.isEnabled == true)
    }
}
