/*
 * Runs one DeviceSdk send for a NornelinSettingCommand at calbedorAddress.address. The call is
 * chosen by commandIndex, and results are collected in result. Boolean branches send the first
 * argument's parsedValue. Numeric branches truncate it with toInt() and look it up in an SDK enum.
 * The mute alert branch also reads a second argument. Successful sends go through checkReturnCode
 * with a per-feature id and the raw arguments. Enum lookups that miss return from execute
 * immediately with wrapFailure, while a bad Boolean or number becomes result. An index outside 0
 * to 28 reads the link quality report mode.
 */
package app.calbedor.command

import com.jalbebex.miriza.dsdk.exception.RawMessageIllegalArgumentsException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.CommandMuteToneVolume
import com.poly.devicesdk.enum_.FeatureModeCommandOliEnable
import com.poly.devicesdk.enum_.MicrophoneWearingCommandLocation
import com.poly.devicesdk.enum_.MuteAlertModeSettingParameter
import com.poly.devicesdk.enum_.MuteAlertSettingMode
import com.poly.devicesdk.enum_.MuteOnOffTransitionPromptModeSettingType
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import app.model.NornelinItem
import app.calbedor.CalbedorAddress
import commands.DeckardCommand
import result.checkReturnCode
import result.sendFailure as wrapFailure

/**
 * Runs the SDK call selected by commandIndex against the device at calbedorAddress. Setting
 * reads take no arguments. Command branches read their value from the first resolved argument.
 * Invalid arguments come back as a failed Result and are never thrown.
 */
fun NornelinSettingCommand.execute(arguments: List<Any>, calbedorAddress: CalbedorAddress, deviceSdk: DeviceSdk): Any? {
    // Enum branches leave through return in their else and bypass result. Every other outcome,
    // including the Boolean failures, is stored here and returned at the end.
    val result = when (commandIndex) {
        0 -> {
            // The item's value has to be a real Boolean. With `as? Boolean`, a numeric 1 or
            // the string "true" is treated as missing and produces the failure. A non-null
            // first argument that is not a NornelinItem throws ClassCastException from the cast
            // instead.
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Only the first entry is read. Extra entries are ignored but still passed on to
            // checkReturnCode or to the exception.
            if (enable != null)  {
                deviceSdk.sendIncomingCallPromptCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(1047, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            1047,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        // Reads the prompt setting with no arguments. arguments reaches only checkReturnCode.
        1 -> {
            deviceSdk.sendIncomingCallPromptSetting(
                    calbedorAddress.address
            ).checkReturnCode(1047, arguments)
        }
        2 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Same pattern as index 0, under 1037, which the read at 3 also uses.
            if (enable != null)  {
                deviceSdk.sendIncomingCallVibrationModeCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(1037, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            1037,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        3 -> {
            deviceSdk.sendIncomingCallVibrationModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1037, arguments)
        }
        4 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Sends under 2610, while the read at index 5 uses 2612.
            if (enable != null)  {
                deviceSdk.sendLyncDialtoneOnCallPressModeCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(2610, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            2610,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        5 -> {
            // Reads the dialtone mode under 2612 with no arguments.
            deviceSdk.sendLyncDialtoneOnCallPressModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(2612, arguments)
        }
        6 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // The number is truncated first, so 1.0 selects left. A Boolean argument is not a
            // Number and is rejected.
            val location = when (enable) {
                0 -> MicrophoneWearingCommandLocation.MIC_POSITION_RIGHT
                1 -> MicrophoneWearingCommandLocation.MIC_POSITION_LEFT
                else -> {
                    // This return leaves execute, not just the when, so the SDK call below is
                    // skipped and result is never assigned.
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1076,
                                    messageType,
                                    arguments,
                                    "Invalid microphone location value"
                            )
                    )
                }
            }

            // Reached only with a valid location. For example, 0 sends MIC_POSITION_RIGHT under
            // 1076.
            deviceSdk.sendMicrophoneWearingLocationCommand(
                    calbedorAddress.address,
                    location
            ).checkReturnCode(1076, arguments)
        }
        7 -> {
            // Reads the wearing location with no arguments.
            deviceSdk.sendMicrophoneWearingLocationSetting(
                    calbedorAddress.address
            ).checkReturnCode(1076, arguments)
        }
        8 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // Bandwidth codes start at 1: 1 is narrowband and 2 is wideband, so 0 is rejected.
            // This matches the bandwidth mapping in DeviceCommand.execute.
            val bandwidth = when (enable) {
                1 -> AudioCommandBandwidth.BANDWIDTH_NARROWBAND
                2 -> AudioCommandBandwidth.BANDWIDTH_WIDEBAND
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    3864,
                                    messageType,
                                    arguments,
                                    "Invalid bandwidth value"
                            )
                    )
                }
            }

            deviceSdk.sendMobileInterfaceAudioBandwidthCommand(
                    calbedorAddress.address,
                    bandwidth
            ).checkReturnCode(3864, arguments)
        }
        9 -> {
            // Reads the mobile interface bandwidth under 3864, the id the command at 8 uses.
            deviceSdk.sendMobileInterfaceAudioBandwidthSetting(
                    calbedorAddress.address
            ).checkReturnCode(3864, arguments)
        }
        10 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Only a Boolean is accepted. The id 3900 is shared with the read at 11.
            if (enable != null)  {
                deviceSdk.sendMobileInterfaceRingtoneModeCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(3900, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            3900,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        11 -> {
            deviceSdk.sendMobileInterfaceRingtoneModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(3900, arguments)
        }
        12 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 0 to 2 pick a tone and 3 selects RING_TONE_OFF. A value of 4 or higher is rejected.
            val tone = when (enable) {
                0 -> RingtonesSettingRingTones.RING_TONE0
                1 -> RingtonesSettingRingTones.RING_TONE1
                2 -> RingtonesSettingRingTones.RING_TONE2
                3 -> RingtonesSettingRingTones.RING_TONE_OFF
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    3861,
                                    messageType,
                                    arguments,
                                    "Invalid ringtone value"
                            )
                    )
                }
            }

            deviceSdk.sendMobileInterfaceRingtoneCommand(
                    calbedorAddress.address,
                    tone
            ).checkReturnCode(3861, arguments)
        }
        13 -> {
            // Reads the mobile ringtone under 3861 with no arguments.
            deviceSdk.sendMobileInterfaceRingtoneSetting(
                    calbedorAddress.address
            ).checkReturnCode(3861, arguments)
        }
        14 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 0 disables the alert, 1 selects the time-interval reminder and 2 the voice-detect
            // reminder.
            val mode = when (enable) {
                0 -> MuteAlertSettingMode.DISABLED
                1 -> MuteAlertSettingMode.TIME_INTERVAL_REMINDER
                2 -> MuteAlertSettingMode.VOICE_DETECT_REMINDER
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1034,
                                    messageType,
                                    arguments,
                                    "Invalid mute alert mode value"
                            )
                    )
                }
            }

            // The second argument is read by raw position 1. A missing or non-numeric entry falls to the error
            // branch below. The mode is validated first, so when both are bad, only the mode
            // error is reported.
            val param = ((arguments.getOrNull(1) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 0 to 2 select visible and audible, visible only, or audible only.
            val settingParameter = when (param) {
                0 -> MuteAlertModeSettingParameter.VISIBLE_AND_AUDIBLE_MUTE_ALERT
                1 -> MuteAlertModeSettingParameter.VISIBLE_ONLY_MUTE_ALERT
                2 -> MuteAlertModeSettingParameter.AUDIBLE_ONLY_MUTE_ALERT
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1034,
                                    messageType,
                                    arguments,
                                    "Invalid mute alert setting parameter value"
                            )
                    )
                }
            }

            // Mode and parameter go out in one call. For example, arguments 1 and 2 send
            // TIME_INTERVAL_REMINDER with AUDIBLE_ONLY_MUTE_ALERT.
            deviceSdk.sendMuteAlertModeCommand(
                    calbedorAddress.address,
                    mode,
                    settingParameter
            ).checkReturnCode(1034, arguments)
        }
        15 -> {
            // Reads the mute alert mode with no arguments, under 1034.
            deviceSdk.sendMuteAlertModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1034, arguments)
        }
        16 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 0 is a voice prompt, 1 a tone and 2 discreet. Any other value fails with 1035.
            val type = when (enable) {
                0 -> MuteOnOffTransitionPromptModeSettingType.VOICE_PROMPT
                1 -> MuteOnOffTransitionPromptModeSettingType.TONE
                2 -> MuteOnOffTransitionPromptModeSettingType.DISCREET
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1035,
                                    messageType,
                                    arguments,
                                    "Invalid type value"
                            )
                    )
                }
            }
            deviceSdk.sendMuteOnOffTransitionPromptModeCommand(
                    calbedorAddress.address,
                    type
            ).checkReturnCode(1035, arguments)
        }
        17 -> {
            deviceSdk.sendMuteOnOffTransitionPromptModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1035, arguments)
        }
        18 -> {
            val value = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number
            // Any Number passes here. toInt().toUShort() then keeps the low 16 bits, so 70000 is
            // sent as 4464 and -5 as 65531 instead of failing.
            if (value != null)  {
                deviceSdk.sendMuteReminderTimingCommand(
                        calbedorAddress.address,
                        value.toInt().toUShort()
                ).checkReturnCode(2592, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            2592,
                            messageType,
                            arguments,
                            "Invalid seconds value"
                    )
            )
        }
        19 -> {
            // This read uses 2594, while the timing command at 18 uses 2592.
            deviceSdk.sendMuteReminderTimingSetting(
                    calbedorAddress.address
            ).checkReturnCode(2594, arguments)
        }
        20 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 0 is off, 1 is low and 2 is standard. Values from 3 up are rejected.
            val volume = when (enable) {
                0 -> CommandMuteToneVolume.VOLUME_OFF
                1 -> CommandMuteToneVolume.VOLUME_LOW
                2 -> CommandMuteToneVolume.VOLUME_STANDARD
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1024,
                                    messageType,
                                    arguments,
                                    "Invalid mute tone volume value"
                            )
                    )
                }
            }

            deviceSdk.sendMuteToneVolumeCommand(
                    calbedorAddress.address,
                    volume
            ).checkReturnCode(1024, arguments)
        }
        21 -> {
            // This read uses 1026, while the volume command at 20 uses 1024.
            deviceSdk.sendMuteToneVolumeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1026, arguments)
        }
        22 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Only a Boolean is accepted. The id 1059 is shared with the read at 23.
            if (enable != null)  {
                deviceSdk.sendMuteUnmutePromptSwitchCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(1059, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            1059,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        23 -> {
            deviceSdk.sendMuteUnmutePromptSwitchSetting(
                    calbedorAddress.address
            ).checkReturnCode(1059, arguments)
        }
        24 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Only a Boolean is accepted. The id 1041 is shared with the read at 25.
            if (enable != null)  {
                deviceSdk.sendNotificationTonesModeCommand(
                        calbedorAddress.address, enable
                ).checkReturnCode(1041, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            1041,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        25 -> {
            deviceSdk.sendNotificationTonesModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1041, arguments)
        }
        26 -> {
            val enable = ((arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Number)?.toInt()
            // 1 maps to ENABLE and 0 to DISABLE. A Boolean true is not a Number and is rejected.
            val value = when (enable) {
                1 -> FeatureModeCommandOliEnable.ENABLE
                0 -> FeatureModeCommandOliEnable.DISABLE
                else -> {
                    return wrapFailure(
                            RawMessageIllegalArgumentsException(
                                    1033,
                                    messageType,
                                    arguments,
                                    "Invalid OLI enable value"
                            )
                    )
                }
            }

            deviceSdk.sendOliFeatureModeCommand(
                    calbedorAddress.address,
                    value
            ).checkReturnCode(1033, arguments)
        }
        27 -> {
            deviceSdk.sendOliFeatureModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(1033, arguments)
        }
        28 -> {
            val enable = (arguments.getOrNull(0) as NornelinItem?)?.parsedValue as? Boolean
            // Only a Boolean is accepted. The id 3924 is also used by the fallback read below.
            if (enable != null)  {
                deviceSdk.sendPortablePartLinkQualityReportModeCommand(
                        calbedorAddress.address,
                        enable
                ).checkReturnCode(3924, arguments)
            } else wrapFailure(
                    RawMessageIllegalArgumentsException(
                            3924,
                            messageType,
                            arguments,
                            "Invalid enable value"
                    )
            )
        }
        else -> {
            // Any commandIndex outside 0 to 28, such as 29 or -1, lands here and reads the link
            // quality report mode.
            deviceSdk.sendPortablePartLinkQualityReportModeSetting(
                    calbedorAddress.address
            ).checkReturnCode(3924, arguments)
        }
    }

    // Holds the branch value for every path that did not return early.
    return result
}
