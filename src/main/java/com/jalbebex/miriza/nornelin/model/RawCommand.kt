package com.jalbebex.miriza.nornelin.model

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.BasicPDPOperation
import com.jalbebex.miriza.nornelin.NornelinValueType
import com.jalbebex.pdp.protocol.MessageType

/**
 * Provides implementation of the @PDPOperation interface
 * used to parse read/write operations.
 */
@Generated
data class RawCommand(
    var nornelinId: Int,
    var nornelinValues: List<NornelinValueType>
) : BasicPDPOperation<List<NornelinValueType>, List<NornelinValueType>> {

    /**
     * @return the id of the command.
     */
    override fun nornelinID(): Int {
        return nornelinId
    }

    /**
     * @return the message type of the operation.
     */
    override fun messageType(): Int {
        return MessageType.PERFORM_COMMAND_TYPE.messageType
    }

    /**
     * Prepares an operation request for sending to the headset.
     * @return operation request values.
     */
    override fun prepareRequest(vararg inputParameter: List<NornelinValueType>): List<NornelinValueType> =
        nornelinValues

    /**
     * Parses the operation response.
     * @return parsed operation response.
     */
    override fun parse(input: List<NornelinValueType>): List<NornelinValueType> = input
}
