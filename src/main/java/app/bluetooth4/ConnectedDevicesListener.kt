/*
 * Bridges the callback-based headset profile proxy to the suspending syncBluetoothDevices. The
 * first callback resumes the continuation, either with one connected event per proxy device or
 * with an empty list when the service disconnects. Any later callback finds the continuation
 * already resumed and changes nothing.
 */
package app.bluetooth4

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConnectedDevicesListener(
    private val continuation: Continuation<List<BluetoothDeviceConnectionEvent>>,
    private val observer: BluetoothDevicesObserver
) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        val connectedDevices = proxy.connectedDevices
        try {
            with(observer) {
                try {
                    // Every proxy device is reported as connected, and as paired only when it is
                    // bonded.
                    continuation.resume(connectedDevices.map { device ->
                        BluetoothDeviceConnectionEvent(
                            deviceName = device.name.orEmpty(),
                            macAddress = device.address,
                            isConnected = true,
                            isPaired = device.bondState == BluetoothDevice.BOND_BONDED
                        )
                    })
                } catch (e: IllegalStateException) {
                    // Resuming twice throws IllegalStateException; the exception is logged instead
                    // of propagated, so the finally block still closes the proxy.
                    lensLogger.logErrorTagged(
                        LogScope.USER_SCOPE,
                        LogType.SDK,
                        "AndroidBluetoothDevicesObserver",
                        "Multiple calls to onServiceConnected detected",
                        e
                    )
                }
            }
        } finally {
            // The proxy is closed after every connection callback, even when resuming fails.
            observer.bluetoothAdapter.closeProfileProxy(profile, proxy)
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        try {
            // If onServiceConnected already resumed, the exception is swallowed and the earlier
            // result stands.
            continuation.resume(emptyList())
        } catch (e: IllegalStateException) {
            // We have already invoked resume before
        }
    }

}
