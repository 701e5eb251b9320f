package app.calbedor.command

import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import app.model.NornelinItem
import commands.DeckardCommand

/**
 * Maps command ids to Nornelin message ids, message types and DeviceSdk calls.
 *
 * Parameters are read from the argument list by index; a missing or invalid
 * parameter yields a failure wrapping [RawMessageIllegalArgumentsException].
 */
class DeviceCommand(
    val commandId: Int
) : DeckardCommand {

    /**
     * Ids in this list only read a value from the device and send no parameters. Every other id,
     * including any id not listed, is sent as a command. A read and its matching command can share
     * one message id (3841, 789, …), so only this type tells them apart.
     */
    override val messageType: NornelinMessageType = when (commandId) {
        // Commands ending with "Setting"
        1, 3, 5, 7, 9, 11, 13, 15, 17, 20, 22, 24, 26, 27, 29 -> NornelinMessageType.GET_SETTING_VALUE
        else -> NornelinMessageType.PERFORM_COMMAND
    }

    /**
     * Each command id maps to a Nornelin message id. Some read/command pairs share one id, such as
     * 2/3 → 3841. Others use separate ids, such as 0 → 2572 and 1 → 2574.
     */
    override val nornelinId: Int get() = when (commandId) {
        0 -> 2572
        1 -> 2574
        2 -> 3841
        3 -> 3841
        4 -> 3847
        5 -> 3847
        6 -> 3849
        7 -> 3849
        8 -> 539
        9 -> 539
        10 -> 789
        11 -> 789
        12 -> 1039
        13 -> 1039
        14 -> 1072
        15 -> 1072
        16 -> 1036
        17 -> 1036
        18 -> 3844
        19 -> 516
        20 -> 518
        21 -> 528
        22 -> 530
        23 -> 520
        24 -> 522
        25 -> 524
        26 -> 526
        27 -> 3844
        // Any id above 28, or a negative id, also maps to 1051. This matches the fallback branch
        // in execute, which reads the battery level prompt setting.
        28 -> 1051
        else -> 1051
    }

    // A read sends nothing; a command sends the raw message's items.
    override fun encode(value: Any?): ByteArray =
        if (messageType == NornelinMessageType.GET_SETTING_VALUE) ByteArray(0) else DeckardCommand.encodePayload(value as List<NornelinItem>)

    override fun decode(values: List<NornelinItem>): Any? = values
}
