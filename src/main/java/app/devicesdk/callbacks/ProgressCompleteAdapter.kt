/*
 * Relays the completion of a progress operation, copying the seven-byte device address and
 * converting the optional native result into a ByteArray.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/**
 * Adapts a DeviceSdk.ApplicationProgressCompleteCb callback for the native library.
 */
internal class ProgressCompleteAdapter(
    private val callback: DeviceSdk.ApplicationProgressCompleteCb
) : CDeviceSdk.application_progress_complete_cb {
    override fun invoke(
        what: String,
        addressPointer: Pointer,
        result: CByteArray?
    ) {
        val address = addressPointer.getByteArray(0, 7)
        // A missing native result stays null rather than becoming an empty array.
        val byteArray = result?.asByteArray()
        callback.invoke(what, address, byteArray)
    }
}
