package com.poly.devicesdk

/**
 * A headset's Bluetooth address as the native calls take it.
 */
typealias BrAddress = ByteArray
