/*
 * Maps a numeric setting index to one device-SDK call, plus the message type and id that describe
 * that call. Indices 1, 3, 5, 7 and 9 are commands: they read a value from the first argument
 * item, check it and send it. Index 0 and the even indices are reads that send only the address.
 * execute passes each SDK return code to checkReturnCode with the same id that nornelinId gives
 * for that index, so id and branch stay paired. encode follows messageType.
 */
package app.calbedor.command

import app.calbedor.CalbedorAddress
import com.jalbebex.miriza.dsdk.exception.RawMessageIllegalArgumentsException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration
import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode
import commands.DeckardCommand
import app.model.NornelinItem
import result.checkReturnCode

class DeviceSettingCommand(@JvmField val settingIndex: Int) : DeckardCommand {
    /**
     * Index 0 has no arm here, so the else makes it a read, like index 11 and above.
     */
    override val messageType: NornelinMessageType = when (settingIndex) {
        1 -> NornelinMessageType.PERFORM_COMMAND   // voip_interface_ringtone_command
        2 -> NornelinMessageType.GET_SETTING_VALUE // voip_interface_ringtone_setting
        3 -> NornelinMessageType.PERFORM_COMMAND   // voip_interface_audio_channels
        4 -> NornelinMessageType.GET_SETTING_VALUE // voip_interface_max_audio_channels_setting
        5 -> NornelinMessageType.PERFORM_COMMAND   // volume_tone
        6 -> NornelinMessageType.GET_SETTING_VALUE // volume_tone_setting
        7 -> NornelinMessageType.PERFORM_COMMAND   // volume_tone_minmax
        8 -> NornelinMessageType.GET_SETTING_VALUE // volume_tone_minmax_setting
        9 -> NornelinMessageType.PERFORM_COMMAND   // wearing_sensor
        10 -> NornelinMessageType.GET_SETTING_VALUE // wearing_sensor_setting
        else -> NornelinMessageType.GET_SETTING_VALUE
    }

    /**
     * Each command index shares its id with the read after it: 1 and 2 give 3862, and 5 and 6 give
     * 1027. Index 10 and any other unlisted index, negatives included, give 532, which matches the
     * else branch of execute.
     */
    override val nornelinId: Int get() {
        return when (settingIndex) {
            0 -> 3899
            1 -> 3862
            2 -> 3862
            3 -> 3898
            4 -> 3898
            5 -> 1027
            6 -> 1027
            7 -> 1048
            8 -> 1048
            9 -> 534
            else -> 532
        }
    }

    fun execute(
        args: List<NornelinItem>,
        calbedorAddress: CalbedorAddress,
        deviceSdk: DeviceSdk
    ): Result<Unit> {
        val address = calbedorAddress.address
        // When an argument is bad, a command branch uses return inside the when. This leaves
        // execute at once with a failure carrying that branch's id, so the SDK is not called.
        return when (settingIndex) {
            0 -> deviceSdk.sendVoIpInterfaceRingtoneModeSetting(address).checkReturnCode(3899, args)

            1 -> {
                // A missing first item, a null parsedValue or a non-number all become null and
                // reach the failure branch. A fractional number is truncated, so 2.9 selects
                // RING_TONE2.
                val ringtone = (args.firstOrNull()?.parsedValue as? Number)?.toInt()
                val ringtones = when (ringtone) {
                    0 -> RingtonesSettingRingTones.RING_TONE0
                    1 -> RingtonesSettingRingTones.RING_TONE1
                    2 -> RingtonesSettingRingTones.RING_TONE2
                    3 -> RingtonesSettingRingTones.RING_TONE_OFF
                    else -> return Result.failure(
                        RawMessageIllegalArgumentsException(3862, messageType, args, "Invalid ringtone value")
                    )
                }
                deviceSdk.sendVoIpInterfaceRingtoneCommand(address, ringtones).checkReturnCode(3862, args)
            }
            2 -> deviceSdk.sendVoIpInterfaceRingtoneSetting(address).checkReturnCode(3862, args)

            3 -> {
                val channels = (args.firstOrNull()?.parsedValue as? Number)?.toInt()
                val numChannels = when (channels) {
                    // Only 1 or 2 channels pass, and the byte is widened to UByte for the SDK call
                    // below.
                    1 -> 1.toByte()
                    2 -> 2.toByte()
                    else -> return Result.failure(
                        RawMessageIllegalArgumentsException(3898, messageType, args, "Invalid channels value")
                    )
                }
                deviceSdk.sendVoIpMaximumAudioChannelsCommand(address, numChannels.toUByte()).checkReturnCode(3898, args)
            }
            4 -> deviceSdk.sendVoIpMaximumAudioChannelsSetting(address).checkReturnCode(3898, args)

            5 -> {
                val config = (args.firstOrNull()?.parsedValue as? Number)?.toInt()
                // Accepted values start at 1 here, so 0 is rejected. The ringtone and min-max
                // branches accept 0.
                val configuration = when (config) {
                    1 -> VolumeToneBehaviorSettingConfiguration.VOLUME_TONE_INCREMENTAL
                    2 -> VolumeToneBehaviorSettingConfiguration.VOLUME_TONE_MIN_MAX_ONLY
                    else -> return Result.failure(
                        RawMessageIllegalArgumentsException(1027, messageType, args, "Invalid configuration value")
                    )
                }
                deviceSdk.sendVolumeToneBehaviorCommand(address, configuration).checkReturnCode(1027, args)
            }
            6 -> deviceSdk.sendVolumeToneBehaviorSetting(address).checkReturnCode(1027, args)

            7 -> {
                val modeValue = (args.firstOrNull()?.parsedValue as? Number)?.toInt()
                val mode = when (modeValue) {
                    // Only 0 and 1 map to a mode; any other number, such as 2, fails.
                    0 -> VolumeToneMinMaxCommandMode.VOLUME_MINMAX_TONE
                    1 -> VolumeToneMinMaxCommandMode.VOLUME_TONE_MINMAX_VOICE_PROMPT
                    else -> return Result.failure(
                        RawMessageIllegalArgumentsException(1048, messageType, args, "Invalid mode value")
                    )
                }
                deviceSdk.sendVolumeToneMinMaxCommand(address, mode).checkReturnCode(1048, args)
            }
            8 -> deviceSdk.sendVolumeToneMinMaxSetting(address).checkReturnCode(1048, args)

            9 -> {
                // Only a real Boolean is accepted. A number such as 1 or a string fails the cast
                // and yields the failure below.
                val state = args.firstOrNull()?.parsedValue as? Boolean
                if (state != null) {
                    deviceSdk.sendWearingSensorModeCommand(address, state).checkReturnCode(534, args)
                } else {
                    Result.failure(
                        RawMessageIllegalArgumentsException(534, messageType, args, "Invalid wearing sensor state value")
                    )
                }
            }
            else -> deviceSdk.sendWearingSensorModeSetting(address).checkReturnCode(532, args)
        }
    }

    // A read sends nothing; a command sends the raw message's items.
    override fun encode(value: Any?): ByteArray =
        if (messageType == NornelinMessageType.GET_SETTING_VALUE) ByteArray(0) else DeckardCommand.encodePayload(value as List<NornelinItem>)

    /**
     * Returns the item list unchanged as the decoded value, for reads and commands alike.
     */
    override fun decode(values: List<NornelinItem>): Any? = values
}
