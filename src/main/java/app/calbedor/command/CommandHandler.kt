/*
 * Maps an index to a message type and id; reads send an empty payload, commands encode items, and
 * replies come back as the same item list.
 */
package app.calbedor.command

import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import commands.DeckardCommand

class CommandHandler(@JvmField val index: Int) : DeckardCommand {
	override val messageType: NornelinMessageType = when (index) {
		// Odd indices up to 19 are reads, then the pairing shifts: 21 performs and 22 reads, both
		// with id 1042.
		1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 22, 24, 26, 28, 29 -> NornelinMessageType.GET_SETTING_VALUE
		else -> NornelinMessageType.PERFORM_COMMAND
	}

	override val nornelinId: Int get() {
		return when (index) {
			// Each pair shares one id, so 4 and 5 both map to 1038; any unlisted index falls to
			// 3618.
			0, 1 -> 1071
			2, 3 -> 2052
			4, 5 -> 1038
			6, 7 -> 1074
			8, 9 -> 3853
			10, 11 -> 3855
			12, 13 -> 1050
			14, 15 -> 3937
			16, 17 -> 1069
			18, 19 -> 1052
			20 -> 4673
			21, 22 -> 1042
			23, 24 -> 1075
			25, 26 -> 3909
			27, 28 -> 3852
			else -> 3618
		}
	}

	// A read sends nothing; a command sends the raw message's items.
	override fun encode(value: Any?): ByteArray =
		if (messageType == NornelinMessageType.GET_SETTING_VALUE) ByteArray(0) else DeckardCommand.encodePayload(value as List<NornelinItem>)

	override fun decode(values: List<NornelinItem>): Any? = values
}
