/*
 * Bridges the native connected-device status callback to an application callback by turning the
 * raw address pointer and status byte into Kotlin values.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.ConnectionStatus
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationConnectedDeviceStatus for the native library. */
internal class ConnectedDeviceStatusAdapter(
    private val callback: DeviceSdk.ApplicationConnectedDeviceStatus
) : CDeviceSdk.application_connected_device_status {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(address_p: Pointer, status: Byte, sdkContext: Pointer?) {
        // Copies a fixed seven bytes from the pointer as the address; a status byte that
        // ConnectionStatus does not recognise is reported as NOT_CONNECTED.
        val address = address_p.getByteArray(0, 7)
        callback.invoke(
            address,
            ConnectionStatus.from(status.toInt()) ?: ConnectionStatus.NOT_CONNECTED
        )
    }
}
