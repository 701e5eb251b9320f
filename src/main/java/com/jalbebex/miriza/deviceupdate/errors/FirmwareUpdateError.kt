/*
 * Turns a DFU error case into a numeric code string used as the message: five update-component and
 * rule cases give "100", every other case gives "600".
 */
package com.jalbebex.miriza.deviceupdate.errors

class FirmwareUpdateError(private val dfuErrorCase: DfuErrorCase) : UpdateError() {
    /**
     * Worked case: UPDATE_RULES_TRIMMING_FAILED yields "100".
     */
    override val message: String get() {
        return when (dfuErrorCase) {
            DfuErrorCase.MISSING_UPDATE_COMPONENTS,
            DfuErrorCase.NO_VALID_COMPONENTS,
            DfuErrorCase.INVALID_UPDATE_PHASE_PACK,
            DfuErrorCase.POPULATING_UPDATE_RULES_FAILED,
            DfuErrorCase.UPDATE_RULES_TRIMMING_FAILED -> 100
            else -> 600
        }.toString()
    }
}
