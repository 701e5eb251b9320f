/*
 * Holds per-side fit test outcomes as integers, with three named constant codes.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

data class FitTestResult(
    val leftResult: Int,
    val rightResult: Int
) {
    companion object {
        const val GOOD = 0
        const val BAD = 1
        const val FAIL = 2
    }
}
