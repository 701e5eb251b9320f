/*
 * Keeps the command's request building, ID 3930 and null parse, but sends the message with the
 * event type.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.pdp.protocol.MessageType

class StartStopFitTestEvent(override val instanceFactory: InstanceFactory) :
    StartStopFitTestCommand(instanceFactory) {

    override fun messageType(): Int = MessageType.EVENT_TYPE.messageType

    override fun nornelinID(): Int = 3930
}
