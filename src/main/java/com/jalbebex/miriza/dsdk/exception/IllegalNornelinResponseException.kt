/*
 * Exception for unexpected nornelin response data, with the described error code, the data map and
 * any message in its text.
 */
package com.jalbebex.miriza.dsdk.exception

import nornelin.NornelinErrorCodes

class IllegalNornelinResponseException(
    errorCode: Int,
    message: String?,
    data: Map<String, Any?>
) : Exception("Unexpected response data for nornelin: ${NornelinErrorCodes.describe(errorCode)}. Data: $data${message?.let { ". $it" } ?: ""}")
