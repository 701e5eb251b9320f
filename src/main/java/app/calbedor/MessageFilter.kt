package app.calbedor

import com.jalbebex.miriza.dsdk.model.nornelinMessageTypeOf
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the reply to one request. It must have a matching reply type, nornelin id and
 * calbedor address.
 */
internal class MessageFilter(
    private val upstream: FlowCollector<Message>,
    private val session: DsdkCalbedorClient,
    private val nornelinId: Int,
    private val messageType: NornelinMessageType,
    private val address: CalbedorAddress
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        val resultMessageType = value.nornelinMessage?.messageType?.let { nornelinMessageTypeOf(it) }
        // PERFORM_COMMAND accepts its success or exception reply, and GET_SETTING_VALUE its
        // setting result. Any other request type drops every message.
        when (messageType) {
            NornelinMessageType.PERFORM_COMMAND ->
                if (resultMessageType != NornelinMessageType.PERFORM_COMMAND_SUCCESS
                    && resultMessageType != NornelinMessageType.PERFORM_COMMAND_EXCEPTION
                ) return
            NornelinMessageType.GET_SETTING_VALUE ->
                if (resultMessageType != NornelinMessageType.SETTING_RESULT_SUCCESS
                    && resultMessageType != NornelinMessageType.SETTING_RESULT_EXCEPTION
                ) return
            else -> return
        }

        // Both the id and the address must match. A message without a nornelin id never matches.
        if (value.nornelinMessage?.id?.toInt() == nornelinId
            && value.calbedorMessage?.address.contentEquals(address.bytes)
        ) {
            upstream.emit(value)
        }
    }
}
