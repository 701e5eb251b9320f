/*
 * JNA callback that receives a boolean status and an opaque userData pointer.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_availability_status : Callback {
    operator fun invoke(
        status: Boolean,
        userData: Pointer
    )
}
