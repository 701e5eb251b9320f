package commands

import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.nornelin.NornelinTypes
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * One Nornelin request of the headset client: the setting or command id, its message type, the
 * payload it sends for a value, and what it makes of the values of the reply.
 */
interface DeckardCommand {
    val nornelinId: Int
    val messageType: NornelinMessageType
    fun encode(value: Any?): ByteArray
    fun decode(values: List<NornelinItem>): Any?

    companion object {
        /**
         * Packs items the way DsdkCalbedorClient.parseMessage reads them back: a scalar as its
         * width in bytes, high byte first (a BOOLEAN as 1 or 0); an array as a two byte element
         * count followed by its elements (text in the item's format when that names a charset,
         * else UTF-8).
         */
        fun encodePayload(items: List<NornelinItem>): ByteArray {
            val out = ByteArrayOutputStream()
            for (item in items) {
                val value = item.parsedValue
                when (item.type) {
                    NornelinTypes.BYTE_ARRAY, NornelinTypes.PAYLOAD -> {
                        val bytes = if (value is String) value.toByteArray(item.format?.takeIf { Charset.isSupported(it) }?.let { charset(it) } ?: Charsets.UTF_8) else value as ByteArray
                        writeNumber(out, bytes.size, 2)
                        out.write(bytes)
                    }
                    NornelinTypes.SHORT_ARRAY -> {
                        val shorts = value as ShortArray
                        writeNumber(out, shorts.size, 2)
                        shorts.forEach { writeNumber(out, it.toInt(), 2) }
                    }
                    else -> {
                        val number = when (value) {
                            is Boolean -> if (value) 1 else 0
                            is Number -> value.toInt()
                            else -> value.toString().toInt()
                        }
                        writeNumber(out, number, item.type.type)
                    }
                }
            }
            return out.toByteArray()
        }

        private fun writeNumber(out: ByteArrayOutputStream, number: Int, width: Int) {
            for (shift in (width - 1) downTo 0) out.write(number shr (shift * 8) and 0xff)
        }
    }
}

/**
 * A command that always sends the given items and hands the reply's values back as they are.
 */
fun DeckardCommand(nornelinId: Int, messageType: NornelinMessageType, items: List<NornelinItem>): DeckardCommand =
    object : DeckardCommand {
        override val nornelinId = nornelinId
        override val messageType = messageType
        override fun encode(value: Any?) = DeckardCommand.encodePayload(items)
        override fun decode(values: List<NornelinItem>): Any? = values
    }
