/*
 * Wraps one string of status data, carried inside FTPStatus.
 */
package com.jalbebex.miriza.model.messages

data class StatusData(
        val data: String
)
