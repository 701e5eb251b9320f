/*
 * Relays progress failures from the native library, handing the application the operation name, a
 * seven-byte copy of the device address and the integer error code unchanged.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationProgressErrorCb callback for the native library. */
internal class ProgressErrorAdapter(
    private val callback: DeviceSdk.ApplicationProgressErrorCb
) : CDeviceSdk.application_progress_error_cb {
    override fun invoke(
        what: String,
        addressPointer: Pointer,
        errorCode: Int
    ) {
        val address = addressPointer.getByteArray(0, 7)
        callback.invoke(what, address, errorCode)
    }
}
