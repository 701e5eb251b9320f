package com.jalbebex.miriza.deviceupdate.errors

/**
 * Wrapper class for the accessories errors.
 *
 * @property dfuErrorCase: The DFU error case, which will be mapped into an error code.
 */
class DeviceUpdateManagerError(private val dfuErrorCase: DfuErrorCase) : UpdateError() {

    val errorCode: Int
        get() = when (dfuErrorCase) {
            // The five data-related cases map to 100; every other case, including any case added
            // later, maps to 600.
            DfuErrorCase.INVALID_UPDATE_PHASE_PACK,
            DfuErrorCase.POPULATING_UPDATE_RULES_FAILED,
            DfuErrorCase.MISSING_UPDATE_COMPONENTS,
            DfuErrorCase.UPDATE_RULES_TRIMMING_FAILED,
            DfuErrorCase.NO_VALID_COMPONENTS -> {
                100
            } // Data error
            else -> 600 // Other error
        }

    /**
     * The message is only the code, such as "100".
     */
    override val message: String
        get() = errorCode.toString()
}
