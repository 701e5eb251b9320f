/*
 * JNA callback that receives a session pointer, a state and a type, three CShortArray lists, a
 * CByteArray and userData.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Pointer

interface CDeviceSdk_application_session_status : Callback {
    operator fun invoke(
        session: Pointer,
        state: Int,
        type: Byte,
        uint16Values: CShortArray,
        uint32Values: CShortArray,
        flagsValues: CShortArray,
        data: CByteArray,
        userData: Pointer
    )
}
