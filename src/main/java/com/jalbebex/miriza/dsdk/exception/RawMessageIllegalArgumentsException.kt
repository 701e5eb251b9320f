package com.jalbebex.miriza.dsdk.exception

import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import nornelin.NornelinErrorCodes

/**
 * The message holds the error description, message type and raw data. A null message adds no
 * suffix.
 */
class RawMessageIllegalArgumentsException(
    errorCode: Int,
    messageType: NornelinMessageType,
    rawData: List<Any?>,
    message: String?
) : Exception("Raw message couldn't be send for nornelin: ${NornelinErrorCodes.describe(errorCode)}, message type: $messageType, and data: $rawData${message?.let { ". $it" } ?: ""}")
