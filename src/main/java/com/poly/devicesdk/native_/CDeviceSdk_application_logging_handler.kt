/*
 * JNA callback that receives an integer level and a message string.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback

interface CDeviceSdk_application_logging_handler : Callback {
    operator fun invoke(
        level: Int,
        message: String
    )
}
