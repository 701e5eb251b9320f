/*
 * JNA callback that receives a name, userData and an integer error code.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_progress_error_cb : Callback {
    operator fun invoke(
        name: String,
        userData: Pointer,
        error: Int
    )
}
