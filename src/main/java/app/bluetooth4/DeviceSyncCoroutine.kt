package app.bluetooth4

import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Represents [BluetoothDeviceConnectionEvent] event as a Kotlin Flow.
 *
 * **Important:** avoid collecting this Flow multiple times concurrently as it can cause multiple statuses for the
 * same device.
 */
@Throws(IllegalStateException::class)
internal suspend fun FlowCollector<BluetoothDeviceConnectionEvent>.syncBluetoothDevices(
    observer: BluetoothDevicesObserver
) {
    // Suspends until ConnectedDevicesListener resumes, with the connected headset-profile devices
    // or an empty list on service disconnect; a refused proxy request calls no listener, so it
    // resumes at once with an empty list.
    val connectedDevices = suspendCoroutine { continuation ->
        if (!observer.bluetoothAdapter.getProfileProxy(
            observer.context,
            ConnectedDevicesListener(continuation, observer),
            BluetoothProfile.HEADSET
        )) continuation.resume(emptyList())
    }
    // Emitted in the collector's context after the proxy callback has returned.
    connectedDevices.forEach { emit(it) }
}
