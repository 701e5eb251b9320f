/*
 * Holds one DFU image and its rules component index, and copies both to and from the native
 * CDfuImageEntry. The native constructor fills the fields, and toCDfuImageEntry builds a new
 * by-reference entry.
 */
package com.poly.devicesdk

import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDfuImageEntry

class DfuImageEntry(

    var rulesComponentIdx: Int = 0,

    var dfuImage: ByteArray? = null
) {

    constructor(c: CDfuImageEntry?) : this() {
        fromCDfuImageEntry(c)
    }

    internal fun fromCDfuImageEntry(c: CDfuImageEntry?) {
        // A null native entry leaves the defaults of 0 and null in place.
        c?.apply {
            rulesComponentIdx = c.rules_component_idx
            dfuImage = c.dfu_image?.asByteArray()
        }
    }

    internal fun toCDfuImageEntry(): CDfuImageEntry.ByReference {
        val c = CDfuImageEntry.ByReference()
        c.rules_component_idx = rulesComponentIdx
        // The image is wrapped in a CByteArray even when it is null.
        c.dfu_image = CByteArray(dfuImage)
        return c
    }
}
