/*
 * Sends outgoing transport data through the application callback, copying exactly length bytes
 * from the native buffer and passing them with the address type.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.TransportTxMessage callback for the native library. */
internal class TransportTxMessageAdapter(
    private val callback: DeviceSdk.TransportTxMessage
) : CDeviceSdk.transport_tx_message {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(addressType: Byte, address: Pointer, length: Int, sdkContext: Pointer?) {
        // A length of zero yields an empty array.
        val data = address.getByteArray(0, length)
        callback.invoke(addressType, data)
    }
}
