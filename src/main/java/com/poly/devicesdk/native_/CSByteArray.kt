/*
 * CByteArray subclass whose only addition is a constructor that wraps existing Memory without
 * copying it.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Memory

class CSByteArray() : CByteArray() {
    constructor(data: Memory): this() {
        this.length = data.size()
        this.bytes = data
        this.isUnsigned = false
    }
}
