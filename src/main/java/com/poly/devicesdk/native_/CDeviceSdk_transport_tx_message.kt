/*
 * JNA callback that receives a flags byte, a data pointer with its length, and userData.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_transport_tx_message : Callback {
    operator fun invoke(
        flags: Byte,
        data: Pointer,
        length: Int,
        userData: Pointer
    )
}
