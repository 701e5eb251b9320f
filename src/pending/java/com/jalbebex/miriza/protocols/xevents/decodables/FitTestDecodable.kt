/*
 * Turns an XFitTestEvent into a FitTestResultStatus from its left and right results, and returns
 * null for any other XEvent, so callers must handle null.
 */
package com.jalbebex.miriza.protocols.xevents.decodables

import com.jalbebex.miriza.model.nornelin.FitTestResultStatus
import com.jalbebex.miriza.protocols.xevents.models.XEvent
import com.jalbebex.miriza.protocols.xevents.models.XFitTestEvent

class FitTestDecodable : BaseXEventDecodable<FitTestResultStatus> {
    override fun parse(input: XEvent<*, *>) = input.let {
        if (it is XFitTestEvent) {
            FitTestResultStatus(it.leftResult, it.rightResult)
        } else {
            null
        }
    }
}
