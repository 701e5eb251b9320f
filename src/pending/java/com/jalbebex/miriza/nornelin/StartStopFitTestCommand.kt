/*
 * Builds a perform-command message with ID 3930 that carries one unsigned int from the caller, and
 * never parses the reply into a value.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.pdp.protocol.MessageType

open class StartStopFitTestCommand(open val instanceFactory: InstanceFactory) :
    BasicPDPOperation<Unit, Int> {
    override fun messageType(): Int = MessageType.PERFORM_COMMAND_TYPE.messageType
    override fun nornelinID(): Int = 3930

    /**
     * Only the first vararg is sent, so callers must pass at least one value or the index lookup
     * throws.
     */
    override fun prepareRequest(vararg inputParameter: Int): List<NornelinValueType> {
        val list = instanceFactory.provideEmptyListOfGenericItems()
        val item = instanceFactory.provideEmptyGenericItems()
        item.type = "UNSIGNED_INT"
        item.value = inputParameter[0]
        list.add(item)
        return list
    }

    override fun parse(input: List<NornelinValueType>): Unit? {
        return null
    }
}
