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
data class RawSetting(
    var nornelinId: Int,
    var setNornelinValues: List<NornelinValueType>,
    val getNornelinValues: List<NornelinValueType>? = null
) : BasicPDPOperation<List<NornelinValueType>, List<NornelinValueType>> {

    /**
     * @return the id of the setting.
     */
    override fun nornelinID(): Int {
        return nornelinId
    }

    /**
     * @return the message type of the operation.
     */
    override fun messageType(): Int {
        return MessageType.SETTINGS_REQUEST_TYPE.messageType
    }

    /**
     * Prepares an operation request for sending to the headset.
     * @param inputParameter Optional list of input parameters.
     * @return operation request values.
     */
    override fun prepareRequest(vararg inputParameter: List<NornelinValueType>?): List<NornelinValueType> =
        inputParameter.firstOrNull()?.toMutableList() ?: mutableListOf()

    override fun parse(input: List<NornelinValueType>): List<NornelinValueType> = input
}
