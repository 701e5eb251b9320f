/*
 * Implements one NornelinCommand whose whole behaviour is chosen by variant: each value from 0 to
 * 9 picks a setting read or device command, and any other value takes the tattoo build code
 * branches. send calls the matching DeviceSdk request for the peer's address and turns its
 * ReturnCode into a Result, while encode builds the same request as a list of NornelinItems. On
 * the way back, decode turns the reply's positional items into a map of named fields and hands it
 * to parseArgs, which parse also wraps, so every reply ends as this variant's model or a failure.
 * messageType and messageId depend on variant alone, and no state is kept between calls.
 */
package nornelin.settings

import app.renbevex.EncryptionStatus
import app.renbevex.TattooBuildCode
import app.devicetype.GenesGuid
import app.peer.PeerConnectionStatus
import app.calbedor.CalbedorAddress
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.ConnectionStatus
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import com.jalbebex.miriza.dsdk.nornelin.model.ButtonId
import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import com.jalbebex.miriza.model.nornelin.MuteState
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.AudioStatusEventCodec
import com.poly.devicesdk.enum_.CommandColorCode
import com.poly.devicesdk.enum_.CurrentCommandLanguageId
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.CustomEqCommandCommit
import com.poly.devicesdk.enum_.PeerConnectSettingStatus
import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice
import com.poly.devicesdk.enum_.SimulationCommandButtonIds
import hex.toHex
import errors.deckardError
import firmware.SetID as SetId
import gains.GainsCommandParameters
import commands.DeckardCommand as NornelinCommand
import app.model.NornelinItem
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.poly.devicesdk.ReturnCode
import kotlin.Result
import result.checkReturnCode
import result.sendFailure
import app.components.RenbeVexCount

/**
 * variant never changes after construction, and values outside 0 to 9 all land in the else
 * branches, so variant 12 reads the tattoo build code with id 2563.
 */
class SettingCommand2(val variant: Int) : NornelinCommand {
    /**
     * Only variants 2 and 5 are commands the device performs; every other variant, unknown ones
     * included, reads a setting value.
     */
    override val messageType: NornelinMessageType
        get() = when (variant) {
            2 -> NornelinMessageType.PERFORM_COMMAND
            5 -> NornelinMessageType.PERFORM_COMMAND
            9 -> NornelinMessageType.GET_SETTING_VALUE
            8 -> NornelinMessageType.GET_SETTING_VALUE
            1 -> NornelinMessageType.GET_SETTING_VALUE
            7 -> NornelinMessageType.GET_SETTING_VALUE
            3 -> NornelinMessageType.GET_SETTING_VALUE
            4 -> NornelinMessageType.GET_SETTING_VALUE
            6 -> NornelinMessageType.GET_SETTING_VALUE
            0 -> NornelinMessageType.GET_SETTING_VALUE
            else -> NornelinMessageType.GET_SETTING_VALUE
        }
    /**
     * The id is also put into every NornelinSendException and deckardError raised below, so each
     * failure names its variant.
     */
    override val nornelinId get() = messageId

    /**
     * Each variant has its own id, and every unmatched variant shares 2563.
     */
    val messageId: Int
        get() = when (variant) {
            2 -> 3937
            5 -> 2056
            9 -> 2589
            8 -> 3641
            1 -> 3610
            7 -> 3614
            3 -> 4614
            4 -> 2647
            6 -> 2590
            0 -> 3632
            else -> 2563
        }

    /**
     * Sends this variant's request to the peer through the DeviceSdk. args must match the variant:
     * LedAlertArgs for 5, GainsCommandParameters for 2, ButtonId for 0, PeerDeviceType for 8 and
     * Unit for every other variant. A null input for 5, 2, 0 or 8 returns a 'Missing input'
     * failure without calling the SDK.
     */
    fun send(args: Any?, peerAddress: CalbedorAddress, deviceSdk: DeviceSdk): Result<Any> {
        return when (variant) {
            5 -> {
                // A cast to a nullable type lets null through to the 'Missing input' check, while
                // a non-null value of another type throws ClassCastException.
                val input = args as LedAlertArgs?
                if (input == null) {
                    sendFailure(NornelinSendException(messageId, input, null, "Missing input"))
                } else {
                    // toUByte keeps only the low eight bits of the timeout, so 300 goes out as 44.
                    nornelinResult(
                        deviceSdk.sendFindHeadsetLedAlertModeCommand(peerAddress.address, input.enable, input.timeout.toUByte()),
                        messageId,
                        input
                    )
                }
            }
            4 -> {
                // args must be exactly Unit; any other value, null included, fails the cast.
                args as Unit
                nornelinResult(deviceSdk.sendDeviceEncryptionSetting(peerAddress.address), messageId, null)
            }
            2 -> {
                val input = args as GainsCommandParameters?
                if (input == null) {
                    sendFailure(NornelinSendException(messageId, input, null, "Missing input"))
                } else {
                    val commitSetting = if (input.commit) {
                        CustomEqCommandCommit.DATA_COMMIT
                    } else {
                        CustomEqCommandCommit.UPDATE_COMPLETE
                    }
                    // Each gain is truncated to an Int and then reinterpreted as an unsigned
                    // short, so -3 is sent as 65533, the bit pattern 0xFFFD that encode also
                    // writes with toShort.
                    nornelinResult(
                        deviceSdk.sendCustomEqCommand(
                            peerAddress.address,
                            commitSetting,
                            input.gains.map { (it as Number).toInt().toUShort() }.toUShortArray()
                        ),
                        messageId,
                        input
                    )
                }
            }
            1 -> {
                args as Unit
                nornelinResult(deviceSdk.sendCurrentLanguageSetting(peerAddress.address), messageId, null)
            }
            0 -> {
                val buttonId = args as ButtonId?
                if (buttonId == null) {
                    sendFailure(NornelinSendException(messageId, buttonId, null, "Missing input"))
                } else {
                    // The ButtonId is matched by its numeric id against the SDK's button enum; an
                    // id with no SDK entry fails with 'Invalid input' and nothing is sent.
                    val commandButtonId = SimulationCommandButtonIds
                        .entries.firstOrNull { it.value == buttonId.buttonId }
                    if (commandButtonId == null) {
                        sendFailure(
                            NornelinSendException(
                                messageId,
                                buttonId,
                                null,
                                "Invalid input, couldn't find button with given id"
                            )
                        )
                    } else {
                        // Unlike variants 5 and 2, variants 0 and 8 pass null rather than their
                        // input to the return code check.
                        nornelinResult(
                            deviceSdk.sendButtonCapabilitiesSetting(
                                peerAddress.address,
                                commandButtonId
                            ),
                            messageId,
                            null
                        )
                    }
                }
            }
            3 -> {
                args as Unit
                nornelinResult(deviceSdk.sendColorCodeSetting(peerAddress.address), messageId, null)
            }
            6 -> {
                args as Unit
                nornelinResult(deviceSdk.sendGenesGuidSetting(peerAddress.address), messageId, null)
            }
            7 -> {
                args as Unit
                nornelinResult(deviceSdk.sendAudioStatusSetting(peerAddress.address), messageId, null)
            }
            8 -> {
                val input = args as PeerDeviceType?
                if (input == null) {
                    sendFailure(NornelinSendException(messageId, input, null, "Missing input"))
                } else {
                    // The when has no else branch, so a new PeerDeviceType entry will not compile
                    // until it is mapped here and in encode.
                    nornelinResult(
                        deviceSdk.sendPeerConnectStatusSetting(
                            peerAddress.address, when (input) {
                                PeerDeviceType.LEFT_EARBUD -> PeerConnectStatusSettingDevice.LEFT_DEVICE
                                PeerDeviceType.RIGHT_EARBUD -> PeerConnectStatusSettingDevice.RIGHT_DEVICE
                                PeerDeviceType.UNKNOWN -> PeerConnectStatusSettingDevice.UNKNOWN_DEVICE
                            }
                        ),
                        messageId,
                        null
                    )
                }
            }
            9 -> {
                args as Unit
                nornelinResult(deviceSdk.sendSetIdSetting(peerAddress.address), messageId, null)
            }
            else -> {
                args as Unit
                nornelinResult(deviceSdk.sendTattooBuildCodeSetting(peerAddress.address), messageId, null)
            }
        }
    }

    /**
     * Turns a reply's named fields into this variant's model. A required field that is missing or
     * of the wrong type goes to deckardError with this variant's id and the whole map, and
     * variants 5 and 2 read nothing and give Unit.
     */
    fun parseArgs(args: Map<String, Any?>): Any {
        return when (variant) {
            5 -> {
                Unit
            }
            4 -> {
                // as? yields null both for a missing key and for a non-Boolean value, and both end
                // in deckardError.
                val rawEncryptionStatus = args["state"] as? Boolean
                if (rawEncryptionStatus != null) {
                    EncryptionStatus(rawEncryptionStatus)
                } else {
                    deckardError(messageId, null, args)
                }
            }
            2 -> {
                Unit
            }
            1 -> {
                // Only the language enum's numeric value is kept, wrapped in RenbeVexCount.
                val rawLanguageId = args["language_id"] as? CurrentCommandLanguageId
                if (rawLanguageId != null) {
                    RenbeVexCount(rawLanguageId.value)
                } else {
                    deckardError(messageId, null, args)
                }
            }
            0 -> {
                // The SDK's button enum is mapped back to ButtonId by value; a value with no
                // ButtonId entry counts as missing.
                val rawButtonId = args["button_id"] as? SimulationCommandButtonIds
                val buttonId = rawButtonId?.let { id ->
                    ButtonId.entries.firstOrNull { it.buttonId == id.value }
                }
                // Mode values are narrowed to shorts in the set's iteration order; an empty set
                // still passes and gives an empty array.
                val rawSupportedModes = args["supported_button_modes"] as? Set<CustomButtonCommandMode>
                val supportedButtonModes = rawSupportedModes?.map {
                    it.value.toShort()
                }?.toShortArray()
                // DeviceCapabilities is built only when both the button and its modes were read.
                if (buttonId == null || supportedButtonModes == null) deckardError(messageId, null, args) else
                    DeviceCapabilities(buttonId, supportedButtonModes)
            }
            3 -> {
                val rawColorId = args["color_code"] as? CommandColorCode
                val colorId = rawColorId?.value
                // Two failures stay apart: a code with no DeviceColor entry reports 'No matching
                // color', while a missing or mistyped color_code reaches the null-message
                // deckardError below.
                val deviceColor = colorId?.let { id ->
                    DeviceColor.entries.firstOrNull { deviceColor ->
                        deviceColor.colorId == id
                    } ?: deckardError(messageId, "No matching color", args)
                }
                deviceColor ?: deckardError(messageId, null, args)
            }
            9 -> {
                // All four keys must be present, and decode leaves out any part it could not read,
                // so a short reply fails here. The values are then cast with as, so a non-UShort
                // value throws instead of reaching deckardError.
                if (args.containsKey("major") && args.containsKey("minor") &&
                    args.containsKey("revision") && args.containsKey("build")
                ) {
                    val rawMajor = (args["major"] as UShort).toInt()
                    val rawMinor = (args["minor"] as UShort).toInt()
                    val rawRevision = (args["revision"] as UShort).toInt()
                    val rawBuild = (args["build"] as UShort).toInt()
                    // Each part is decoded from BCD nibbles: minor 0x0012 gives 12 and revision
                    // 0x0105 gives 105. A part with a nibble above 9 becomes -1, and SetId is
                    // still built.
                    val major = rawMajor.bcdToInt()
                    val minor = rawMinor.bcdToInt()
                    val revision = rawRevision.bcdToInt()
                    val build = rawBuild.bcdToInt()
                    SetId(major, minor, revision, build)
                } else {
                    deckardError(messageId, null, args)
                }
            }
            8 -> {
                val rawDeviceType = args["device"] as? PeerConnectStatusSettingDevice
                val rawPrimary = args["primary"] as? Boolean
                val rawConnected = args["status"] as? PeerConnectSettingStatus
                // All three fields are required; primary is passed on as read.
                if (rawDeviceType == null || rawPrimary == null || rawConnected == null) {
                    deckardError(messageId, null, args)
                } else {
                        val deviceType = when (rawDeviceType) {
                            PeerConnectStatusSettingDevice.UNKNOWN_DEVICE -> PeerDeviceType.UNKNOWN
                            PeerConnectStatusSettingDevice.RIGHT_DEVICE -> PeerDeviceType.RIGHT_EARBUD
                            PeerConnectStatusSettingDevice.LEFT_DEVICE -> PeerDeviceType.LEFT_EARBUD
                        }
                        val connectionStatus = when (rawConnected) {
                            PeerConnectSettingStatus.DISCONNECTED -> ConnectionStatus.DISCONNECTED
                            PeerConnectSettingStatus.CONNECTED -> ConnectionStatus.CONNECTED
                        }
                        // The two-state status becomes a Boolean that is true only for CONNECTED.
                        PeerConnectionStatus(deviceType, rawPrimary, connectionStatus == ConnectionStatus.CONNECTED)
                }
            }
            7 -> {
                val rawCodec = args["codec"] as? AudioStatusEventCodec
                val codec = rawCodec?.value
                val rawPort = args["port"] as? UByte
                val port = rawPort?.toInt()
                val rawGain = args["speaker_gain"] as? UByte
                val gain = rawGain?.toInt()
                val rawMicGain = args["mic_gain"] as? UByte
                val micGain = rawMicGain?.toInt()
                // All four audio fields must be present, and the mute state is then derived from
                // the codec value and mic gain through MuteState.fromAudioState.
                if (codec == null || port == null || gain == null || micGain == null) {
                    deckardError(messageId, null, args)
                } else {
                    MuteState.fromAudioState(codec, micGain)
                }
            }
            6 -> {
                val rawGuid = args["guid"] as? ByteArray
                // The GUID bytes become a hex string through toHex, and only that string is kept
                // in GenesGuid.
                val guid = rawGuid?.toHex(false)
                if (guid == null) {
                    deckardError(messageId, null, args)
                } else {
                    GenesGuid(guid)
                }
            }
            else -> {
                val buildCode = args["build_code"] as? String
                if (buildCode == null) {
                    deckardError(messageId, null, args)
                } else {
                    // Kotlin's default UTF-8 turns the string back into bytes, reversing the UTF-8
                    // decoding done in decode.
                    TattooBuildCode(buildCode.toByteArray())
                }
            }
        }
    }

    /**
     * The request's payload: the LED alert's switch and timeout (5), the eq commit flag and gains
     * (2), the button id (0) and the peer (8); the other variants send none.
     */
    override fun encode(value: Any?): ByteArray = NornelinCommand.encodePayload(
        when (variant) {
            // The alert takes two items in this order: enable as a BOOLEAN, then the timeout
            // masked to its low byte.
            5 -> (value as LedAlertArgs).let { listOf(NornelinItem(NornelinTypes.BOOLEAN, it.enable, null), NornelinItem(NornelinTypes.BYTE, it.timeout and 0xff, null)) }
            // The commit flag is written as the SDK enum's byte value ahead of the gains, which go
            // out as one SHORT_ARRAY item, each narrowed to 16 bits by toShort.
            2 -> (value as GainsCommandParameters).let { gains ->
                listOf(NornelinItem(NornelinTypes.BYTE, if (gains.commit) CustomEqCommandCommit.DATA_COMMIT.value else CustomEqCommandCommit.UPDATE_COMPLETE.value, null),
                    NornelinItem(NornelinTypes.SHORT_ARRAY, gains.gains.map { (it as Number).toShort() }.toShortArray(), null))
            }
            // The ButtonId's numeric id is the only item.
            0 -> listOf(NornelinItem(NornelinTypes.BYTE, (value as ButtonId).buttonId, null))
            // The peer side maps to the same SDK enum as in send, and only that entry's value is
            // written. Variants without input, and any unknown variant, encode an empty payload.
            8 -> listOf(NornelinItem(NornelinTypes.BYTE, when (value as PeerDeviceType) {
                PeerDeviceType.LEFT_EARBUD -> PeerConnectStatusSettingDevice.LEFT_DEVICE
                PeerDeviceType.RIGHT_EARBUD -> PeerConnectStatusSettingDevice.RIGHT_DEVICE
                PeerDeviceType.UNKNOWN -> PeerConnectStatusSettingDevice.UNKNOWN_DEVICE
            }.value, null))
            else -> emptyList()
        }
    )

    /**
     * The reply's values in order, under the field names and types of the device SDK's payload
     * for this setting, as parseArgs reads them.
     */
    override fun decode(values: List<NornelinItem>): Any? {
        // Each item is reduced to its parsedValue, so a value's position alone decides which field
        // it fills.
        val items = values.map { it.parsedValue }
        // number reads position i as an Int when it holds any Number, and gives null for any other
        // value or an index past the end.
        val number = { index: Int -> (items.getOrNull(index) as? Number)?.toInt() }
        // flag reads true for the Boolean true or the Int 1, false for any other present value,
        // and null past the end, so a short reply leaves state or primary missing.
        val flag = { index: Int -> items.getOrNull(index)?.let { it == true || it == 1 } }
        // Field names and value types match what parseArgs reads; the else branch reads the tattoo
        // build code as UTF-8 text from a ByteArray.
        val fields: Map<String, Any?> = when (variant) {
            // Each mode byte is masked to 0 to 255 before lookup, so the byte -1 looks up 255.
            // Modes for which from returns null are dropped, and toSet keeps reply order while
            // removing duplicates.
            0 -> mapOf("button_id" to number(0)?.let { SimulationCommandButtonIds.from(it) },
                "supported_button_modes" to (items.getOrNull(1) as? ByteArray)?.toList()?.mapNotNull { CustomButtonCommandMode.from(it.toInt() and 0xff) }?.toSet())
            1 -> mapOf("language_id" to number(0)?.let { CurrentCommandLanguageId.from(it) })
            3 -> mapOf("color_code" to number(0)?.let { CommandColorCode.from(it) })
            4 -> mapOf("state" to flag(0))
            6 -> mapOf("guid" to items.getOrNull(0))
            // toUByte keeps the low byte, so a port of 300 is read as 44.
            7 -> mapOf("codec" to number(0)?.let { AudioStatusEventCodec.from(it) }, "port" to number(1)?.toUByte(),
                "speaker_gain" to number(2)?.toUByte(), "mic_gain" to number(3)?.toUByte())
            8 -> mapOf("device" to number(0)?.let { PeerConnectStatusSettingDevice.from(it) }, "primary" to flag(1),
                "status" to number(2)?.let { PeerConnectSettingStatus.from(it) })
            // The four version parts stay in raw BCD form here, and parseArgs decodes them.
            9 -> mapOf("major" to number(0)?.toUShort(), "minor" to number(1)?.toUShort(), "revision" to number(2)?.toUShort(), "build" to number(3)?.toUShort())
            // Performed commands have no reply fields, and parseArgs returns Unit for them.
            2, 5 -> emptyMap()
            else -> mapOf("build_code" to (items.getOrNull(0) as? ByteArray)?.let { String(it, Charsets.UTF_8) })
        }
        // Dropping null values makes an unreadable field look absent, which the containsKey check
        // for variant 9 depends on.
        return parseArgs(fields.filterValues { it != null })
    }

    /** The reply's fields read as this variant's model, or the failure that names what is wrong. */
    fun parse(values: Map<String, Any?>): Result<Any> = runCatching { parseArgs(values) }

    /**
     * Every SDK call in send passes through this shared checkReturnCode with this variant's id and
     * either the input that was sent or null.
     */
    private fun nornelinResult(code: ReturnCode, id: Int, input: Any?): Result<Any> = code.checkReturnCode(id, input)

    /** The four BCD digits as a number: 0x0123 gives 123; -1 when a digit is above 9. */
    private fun Int.bcdToInt(): Int {
        var result = 0
        // Nibbles are read from bit 12 down to bit 0, so only the low 16 bits count: 0x10009 gives
        // 9.
        for (place in 3 downTo 0) {
            val digit = (this shr (place * 4)) and 0x0F
            if (digit > 9) return -1
            result = result * 10 + digit
        }
        return result
    }
}
