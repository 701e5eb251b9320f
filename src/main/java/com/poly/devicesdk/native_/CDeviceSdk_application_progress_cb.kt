/*
 * JNA callback that receives a name, userData, and current and total counts.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_progress_cb : Callback {
    operator fun invoke(
        name: String,
        userData: Pointer,
        current: Int,
        total: Int
    )
}
