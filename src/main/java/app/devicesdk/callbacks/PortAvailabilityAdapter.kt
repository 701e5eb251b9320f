/*
 * Forwards port availability changes from the native library unchanged: the port byte and the
 * availability flag go straight to the application callback, and the context pointer is ignored.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.native_.CDeviceSdk
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationPortAvailability for the native library. */
internal class PortAvailabilityAdapter(
    private val callback: DeviceSdk.ApplicationPortAvailability
) : CDeviceSdk.application_port_availability {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(port: Byte, available: Boolean, sdkContext: Pointer?) {
        callback.invoke(port, available)
    }
}
