/*
 * Holds INVALID_VALUE, 0xFF converted to Short, which equals 255 rather than -1.
 */
package com.poly.devicesdk.enum_

sealed class TransmitSettingPower {
    companion object {
        const val INVALID_VALUE = 0xFF.toShort()
    }
}
