/*
 * Lists the Bluetooth headset-profile devices that are connected when a subscriber asks, as events
 * marked connected and paired. Subscribing opens a headset profile proxy on the adapter, with this
 * object as the listener. The onServiceConnected callback then pushes the proxy's device list into
 * a BehaviorSubject. getConnectedDevices reads that subject, turns each device into an event and
 * closes the proxy once the list is done. A disconnect or a permission failure swaps in a fresh
 * subject, so later subscribers wait on a new list.
 */
package com.jalbebex.miriza.tehnologies.bluethoothSCO

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BluetoothSCOConnectionService(
    private val lensLogger: LensLogger,
    private val bluetoothAdapter: BluetoothAdapter
) : BluetoothConnectionService<BluetoothDeviceSCOEvent> {

    companion object {
        private const val TAG = "BluetoothSCOConnectionService"
    }

    /**
     * Set by onServiceConnected and cleared on disconnect; if the proxy is closed before any
     * connection, null is passed to closeProfileProxy.
     */
    private var bluetoothProfile: BluetoothProfile? = null
    /**
     * A var because disconnect and error replace it; getConnectedDevices reads it inside defer, so
     * each subscription uses whichever subject is current then.
     */
    private var connectedDevices: BehaviorSubject<List<BluetoothDevice>> = BehaviorSubject.create()

    private fun openBluetoothSCOProxy(context: Context) {
        lensLogger.writeDebugLog(
            loggerType = LoggerType.SDK,
            tag = TAG,
            message = "BluetoothSCOService open called."
        )
        // Asynchronous: the proxy arrives later through onServiceConnected on this listener, not
        // as a return value.
        bluetoothAdapter.getProfileProxy(
            context.applicationContext,
            this,
            BluetoothProfile.HEADSET
        )
    }

    private fun closeBluetoothSCOProxy() {
        lensLogger.writeDebugLog(
            loggerType = LoggerType.SDK,
            tag = TAG,
            message = "BluetoothSCO service close called."
        )
        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothProfile)
    }

    @SuppressLint("MissingPermission")
    override fun onServiceConnected(profileType: Int, bluetoothProfile: BluetoothProfile) {
        this.bluetoothProfile = bluetoothProfile

        lensLogger.writeDebugLog(
            loggerType = LoggerType.SDK,
            tag = TAG,
            message = "BluetoothSCOService is connected now."
        )

        // Only the headset profile emits a list; any other profile type closes the proxy, and the
        // subscriber is left waiting with nothing.
        if (profileType == BluetoothProfile.HEADSET) {
            val headset = bluetoothProfile as BluetoothHeadset
            try {
                // If this throws, no list is emitted, so the proxy is closed here and subscribers
                // receive the error.
                connectedDevices.onNext(headset.connectedDevices)
            } catch (e: SecurityException) {
                lensLogger.writeDebugLog(
                    loggerType = LoggerType.SDK,
                    tag = TAG,
                    message = "BluetoothSCOService missing BLUETOOTH_CONNECT permission. ${e.message}"
                )
                closeBluetoothSCOProxy()
                // Replacing the subject before erroring keeps later callers off a terminated
                // subject, while current subscribers still get the exception.
                val failedDevices = connectedDevices
                connectedDevices = BehaviorSubject.create()
                failedDevices.onError(e)
            }
        } else {
            closeBluetoothSCOProxy()
        }
    }

    override fun onServiceDisconnected(profileType: Int) {
        lensLogger.writeDebugLog(
            loggerType = LoggerType.SDK,
            tag = TAG,
            message = "BluetoothSCOService is disconnected now."
        )
        bluetoothProfile = null
        connectedDevices = BehaviorSubject.create()
    }

    override fun getConnectedDevices(context: Context): Observable<BluetoothDeviceSCOEvent> {
        // The subject is read at subscription; a list it already holds is skipped, so each
        // subscriber takes the next list, delivered by its own proxy.
        return Observable.defer {
            // If an earlier call left [A] in the subject, skip(1) drops [A] and waits for the next
            // list; a fresh subject uses skip(0).
            connectedDevices.skip(if (connectedDevices.hasValue()) 1L else 0L)
        }.take(1).flatMap {
            // Close the proxy once the current device list has been emitted
            Observable.fromIterable(it).doOnComplete {
                closeBluetoothSCOProxy()
            }
        }.map { device: BluetoothDevice ->
            BluetoothDeviceSCOEvent(
                bluetoothDevice = device,
                isConnected = true,
                isPaired = true
            )
        }.doOnSubscribe {
            // Runs on every subscription, so each subscriber opens its own proxy.
            openBluetoothSCOProxy(context)
        }
    }
}
