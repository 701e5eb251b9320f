/*
 * Holds one compile-time limit, exposed through the companion object.
 */
package com.poly.devicesdk.native_

class Constants {

    companion object {
        const val MAX_ADDRESS_POSITIONS: Int = 7
    }
}
