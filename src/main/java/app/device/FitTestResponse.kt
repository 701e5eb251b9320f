package app.device

import app.model.NornelinMessage2

/**
 * A fit test's result as the headset reports it on the fit-test command's id: each ear's code
 * (FitTestResult's GOOD, BAD or FAIL), left then right.
 */
data class FitTestResponse(val leftResult: Int, val rightResult: Int) {

    companion object {
        /** Null for a message that does not hold both ears' codes. */
        fun of(message: NornelinMessage2): FitTestResponse? {
            val codes = message.data.mapNotNull { (it.parsedValue as? Number)?.toInt() }
            return if (codes.size < 2) null else FitTestResponse(codes[0], codes[1])
        }
    }
}
