/*
 * Holds a phase, status data and an update-or-error flag.
 */
package com.jalbebex.miriza.model.messages

data class FTPStatus (
        val phase: String,
        val updateOrError: Boolean,
        val statusData: StatusData
) {
    /**
     * true gives UPDATE; false gives ERROR.
     */
    val isUpdateOrError: StatusType get() = if (updateOrError) StatusType.UPDATE else StatusType.ERROR
}
