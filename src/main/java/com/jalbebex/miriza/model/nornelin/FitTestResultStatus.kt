/*
 * Pairs one fit test outcome per earbud, each decoded from an integer code.
 */
package com.jalbebex.miriza.model.nornelin

data class FitTestResultStatus(val leftResult: FitTestEarbudResult,
                               val rightResult: FitTestEarbudResult) {

    enum class FitTestEarbudResult(val value: Int) {

        GOOD(0),
        BAD(1),
        ERROR(2),
        ABORT(3);

        companion object {
            /**
             * Unknown codes yield null rather than throwing.
             */
            fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
        }
    }

}
