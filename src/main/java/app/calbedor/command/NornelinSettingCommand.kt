/*
 * Maps an integer index to a message type and a numeric id for a setting command, and carries
 * payloads to and from the device. messageType is fixed once when the object is built, while
 * nornelinId is worked out again on each read. encode relies on messageType: a GET_SETTING_VALUE
 * command yields an empty byte array, and any other casts its value to a List of NornelinItem and
 * hands it to DeckardCommand.encodePayload.
 */
package app.calbedor.command

import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import app.model.NornelinItem
import commands.DeckardCommand

// Odd indices (and 0 for the default) pair a perform-command with its get-setting counterpart.
class NornelinSettingCommand(val commandIndex: Int) : DeckardCommand {

    /**
     * Odd indices 1 through 29 give GET_SETTING_VALUE. Index 0, every even index and anything
     * outside 1..29 (negative values too) fall to PERFORM_COMMAND.
     */
    override val messageType = when (commandIndex) {
        1 -> NornelinMessageType.GET_SETTING_VALUE
        2 -> NornelinMessageType.PERFORM_COMMAND
        3 -> NornelinMessageType.GET_SETTING_VALUE
        4 -> NornelinMessageType.PERFORM_COMMAND
        5 -> NornelinMessageType.GET_SETTING_VALUE
        6 -> NornelinMessageType.PERFORM_COMMAND
        7 -> NornelinMessageType.GET_SETTING_VALUE
        8 -> NornelinMessageType.PERFORM_COMMAND
        9 -> NornelinMessageType.GET_SETTING_VALUE
        10 -> NornelinMessageType.PERFORM_COMMAND
        11 -> NornelinMessageType.GET_SETTING_VALUE
        12 -> NornelinMessageType.PERFORM_COMMAND
        13 -> NornelinMessageType.GET_SETTING_VALUE
        14 -> NornelinMessageType.PERFORM_COMMAND
        15 -> NornelinMessageType.GET_SETTING_VALUE
        16 -> NornelinMessageType.PERFORM_COMMAND
        17 -> NornelinMessageType.GET_SETTING_VALUE
        18 -> NornelinMessageType.PERFORM_COMMAND
        19 -> NornelinMessageType.GET_SETTING_VALUE
        20 -> NornelinMessageType.PERFORM_COMMAND
        21 -> NornelinMessageType.GET_SETTING_VALUE
        22 -> NornelinMessageType.PERFORM_COMMAND
        23 -> NornelinMessageType.GET_SETTING_VALUE
        24 -> NornelinMessageType.PERFORM_COMMAND
        25 -> NornelinMessageType.GET_SETTING_VALUE
        26 -> NornelinMessageType.PERFORM_COMMAND
        27 -> NornelinMessageType.GET_SETTING_VALUE
        28 -> NornelinMessageType.PERFORM_COMMAND
        29 -> NornelinMessageType.GET_SETTING_VALUE
        else -> NornelinMessageType.PERFORM_COMMAND
    }

    /**
     * Most even indices share an id with the odd index after them, so 2 and 3 both give 1037. The
     * pairs 4/5, 18/19 and 20/21 differ: 4 gives 2610, while 5 gives 2612. Index 29 and any
     * unlisted index reach else, giving 3924, the same as 28.
     */
    override val nornelinId: Int get() {
        return when(this.commandIndex) {
            0 -> 1047
            1 -> 1047
            2 -> 1037
            3 -> 1037
            4 -> 2610
            5 -> 2612
            6 -> 1076
            7 -> 1076
            8 -> 3864
            9 -> 3864
            10 -> 3900
            11 -> 3900
            12 -> 3861
            13 -> 3861
            14 -> 1034
            15 -> 1034
            16 -> 1035
            17 -> 1035
            18 -> 2592
            19 -> 2594
            20 -> 1024
            21 -> 1026
            22 -> 1059
            23 -> 1059
            24 -> 1041
            25 -> 1041
            26 -> 1033
            27 -> 1033
            28 -> 3924
            else -> 3924
        }
    }

    // A read sends nothing; a command sends the raw message's items.
    override fun encode(value: Any?): ByteArray =
        if (messageType == NornelinMessageType.GET_SETTING_VALUE) ByteArray(0) else DeckardCommand.encodePayload(value as List<NornelinItem>)

    /**
     * Hands back the received list itself as Any?, without any conversion.
     */
    override fun decode(values: List<NornelinItem>): Any? = values
}
