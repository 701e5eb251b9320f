/*
 * Forwards the native library's availability callback to a
 * DeviceSdk.ApplicationAvailabilityStatus, passing only the boolean flag and dropping the native
 * context pointer.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationAvailabilityStatus for the native library. */
internal class AvailabilityStatusAdapter(
    private val callback: DeviceSdk.ApplicationAvailabilityStatus
) : CDeviceSdk.application_availability_status {
    override fun invoke(available: Boolean, sdkContext: Pointer?) {
        callback.invoke(available)
    }
}
