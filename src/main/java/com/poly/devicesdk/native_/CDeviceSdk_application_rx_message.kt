/*
 * JNA callback that receives an incoming CMessage and an opaque userData pointer.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_rx_message : Callback {
    operator fun invoke(
        message: CMessage,
        userData: Pointer
    )
}
