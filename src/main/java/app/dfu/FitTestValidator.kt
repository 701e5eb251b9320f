/*
 * Answers two yes/no questions for update checks: whether a numeric fit test result counts as
 * passed, and whether an update's rules suit the connected device. Both report a rejection by
 * logging through the injected dispatcher and returning false instead of throwing.
 * isUpdateApplicable checks rule validity, then the product id, then the stack sub-version, and
 * returns at the first failure, so one call logs at most one error.
 */
package app.dfu

import com.jalbebex.miriza.logger.DFUNotCriticalError
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import app.renbevex.StackVersion
import logging.LogDispatcher as LensLogger
import product.ProductId
import dfu.UpdateRules
import updates.UpdateRulesValidator

class FitTestValidator(val lensLogger: LensLogger) {

    fun isFitTestPassed(fitTestResult: Int): Boolean {
        // Only 0 passes. 1 and 2 fail without logging, while any other value, such as -1 or 3, is
        // logged as illegal and also fails.
        return when (fitTestResult) {
            0 -> true
            1,
            2 -> false

            else -> {
                lensLogger.logTagged(
                    LogType.APP,
                    LogScope.USER_SCOPE,
                    "FitTestStageMapper",
                    "FitTestResult has illegal value $fitTestResult"
                )
                false
            }
        }
    }

    fun isUpdateApplicable(pid: ProductId, updateRules: UpdateRules, stackVersion: StackVersion?): Boolean {
        if (!UpdateRulesValidator.isValid(updateRules)) {
            lensLogger.logError(
                LogScope.USER_SCOPE,
                LogType.DFU,
                null,
                DFUNotCriticalError("Update rules are not valid!. Update rules: $updateRules")
            )
            return false
        }
        // the update rules carry the product id as a hex string
        val updatePid = updateRules.productId.toInt(16)
        // toInt(16) throws NumberFormatException on a non-hex string, and it is not caught here.
        // For example "1A" parses to 26, which must equal pid.value exactly.
        if (updatePid != pid.value) {
            lensLogger.logError(
                LogScope.USER_SCOPE,
                LogType.DFU,
                null,
                DFUNotCriticalError("Bad ProductID! Device PID: $pid, update PID: $updatePid")
            )
            return false
        }
        // A null stack version and a CSR version (the sub-version) of 0 are both treated as missing.
        if (stackVersion != null && stackVersion.subVersion != 0) {
            return true
        }
        lensLogger.logError(
            LogScope.USER_SCOPE,
            LogType.DFU,
            null,
            DFUNotCriticalError("Missing CSR version! Device stack version: $stackVersion")
        )
        return false
    }

    constructor(validator: UpdateRulesValidator, lensLogger: LensLogger) : this(lensLogger)
}
