/*
 * JNA callback that receives a port byte, an availability flag and an opaque userData pointer.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_port_availability : Callback {
    operator fun invoke(
        port: Byte,
        available: Boolean,
        userData: Pointer
    )
}
