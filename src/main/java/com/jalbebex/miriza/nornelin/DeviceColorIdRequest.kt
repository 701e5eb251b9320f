/*
 * Turns the reply for nornelin ID 4614 into a ColorId: the first value as an Int, 0 if that value
 * is null, or BLACK's colorId when the list is null or empty.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.cloud.data.DeviceColor
import com.jalbebex.miriza.model.nornelin.ColorId

class DeviceColorIdRequest : EmptyRequest<ColorId>(){

    override fun nornelinID(): Int {
        return 4614
    }

    override fun parse(input: List<NornelinValueType>?): ColorId {
        return if (input?.isNotEmpty() == true) {
            (input[0].value as Int?)?.let {
                ColorId(it)
            } ?: ColorId(0)
        } else {
            ColorId(DeviceColor.BLACK.colorId)
        }

    }
}
