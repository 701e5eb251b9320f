/*
 * Parses a fit test status reply into FitTestResultStatus from its first two values, substituting
 * FAIL for either one that is null; fewer than two values throws.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.nornelin.FitTestResultStatus

internal open class FitTestStatusRequest :
    EmptyRequest<FitTestResultStatus>() {

    override fun parse(input: List<NornelinValueType>) =
        FitTestResultStatus(
            input[0].value as Int? ?: FAIL,
            input[1].value as Int? ?: FAIL
        )

    override fun nornelinID(): Int = 0x00000f5a

    companion object {
        private const val FAIL = 0x02
    }
}
