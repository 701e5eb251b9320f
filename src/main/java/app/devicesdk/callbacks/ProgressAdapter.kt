/*
 * Relays progress reports from the native library to the application callback along with the
 * operation name and the progress and total counts.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationProgressCb for the native library. */
internal class ProgressAdapter(
    private val callback: DeviceSdk.ApplicationProgressCb
) : CDeviceSdk.application_progress_cb {
    override fun invoke(
        what: String,
        addressPointer: Pointer,
        progress: Int,
        total: Int
    ) {
        // Copies the address out of native memory as a plain seven-byte array.
        val address = addressPointer.getByteArray(0, 7)
        callback.invoke(what, address, progress, total)
    }
}
