/*
 * JNA callback that receives a device pointer, a state byte and an opaque userData pointer.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_connected_device_status : Callback {
    operator fun invoke(
        device: Pointer,
        state: Byte,
        userData: Pointer
    )
}
