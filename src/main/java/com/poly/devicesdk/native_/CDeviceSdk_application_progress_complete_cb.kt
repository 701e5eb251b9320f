/*
 * JNA callback that receives a name, userData and a CByteArray holding the result.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_progress_complete_cb : Callback {
    operator fun invoke(
        name: String,
        userData: Pointer,
        result: CByteArray
    )
}
