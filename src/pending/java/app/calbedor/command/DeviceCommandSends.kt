/*
 * Maps a DeviceCommand's commandId to one DeviceSdk send for the device at calbedorAddress.value.
 * The when expression's value is returned directly. Command branches take a Boolean or Number from
 * args and turn numbers into an SDK enum, a Byte or an Int. Setting branches send no argument.
 * Argument errors return early with wrapFailure around a RawMessageIllegalArgumentsException built
 * from the id, messageType and args, so the SDK is not called. Any commandId outside 0 to 28 falls
 * to the battery level prompt read.
 */
package app.calbedor.command

import com.jalbebex.miriza.dsdk.exception.RawMessageIllegalArgumentsException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction
import com.poly.devicesdk.enum_.AncCommandMode
import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode
import com.poly.devicesdk.enum_.AnsweringCallVoicePromptModeSetting
import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import app.calbedor.CalbedorAddress
import app.model.NornelinItem
import commands.DeckardCommand
import result.checkReturnCode
import result.sendFailure as wrapFailure

/**
 * Only the argument positions each branch reads are checked; extra arguments are ignored. Each
 * branch returns either the result of checkReturnCode or a wrapped failure carrying the same
 * message id as nornelinId.
 */
fun DeviceCommand.execute(args: List<NornelinItem>, calbedorAddress: CalbedorAddress, deviceSdk: DeviceSdk): Any? {
    // The when is an expression whose value is the result. The elvis and else returns inside
    // branches leave execute before any SDK call.
    return when (commandId) {
        0 -> {
            // Only a Boolean parsedValue passes. A missing first argument, or a number such as 1,
            // takes the elvis return.
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(2572, messageType, args, "Invalid enable value"))
            deviceSdk.sendA2DpModeCommand(calbedorAddress.value, enable).checkReturnCode(2572, args)
        }
        // This read uses 2574, while the command at 0 uses 2572. The reads paired with 19, 21, 23
        // and 25 are likewise two above their command ids.
        1 -> deviceSdk.sendA2DpModeSetting(calbedorAddress.value).checkReturnCode(2574, args)
        2 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(3841, messageType, args, "Invalid enable value"))
            deviceSdk.sendAalAcousticIncidentReportingModeCommand(calbedorAddress.value, enable).checkReturnCode(3841, args)
        }
        // Reads the acoustic incident reporting mode with no arguments.
        3 -> deviceSdk.sendAalAcousticIncidentReportingModeSetting(calbedorAddress.value).checkReturnCode(3841, args)
        4 -> {
            val on = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(3847, messageType, args, "Invalid enable value"))
            // Only a Boolean is accepted. The failure uses 3847, the same id as the read at 5.
            deviceSdk.sendAalTwaReportingModeCommand(calbedorAddress.value, on).checkReturnCode(3847, args)
        }
        5 -> deviceSdk.sendAalTwaReportingModeSetting(calbedorAddress.value).checkReturnCode(3847, args)
        6 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(3849, messageType, args, "Invalid time period value"))
            // toInt() truncates a fractional Number, so 10.8 is sent as 10. No range check is
            // made.
            deviceSdk.sendAalTwaReportingTimePeriodCommand_Qn1smSk(calbedorAddress.value, value.toInt()).checkReturnCode(3849, args)
        }
        7 -> deviceSdk.sendAalTwaReportingTimePeriodSetting(calbedorAddress.value).checkReturnCode(3849, args)
        8 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(539, messageType, args, "Invalid action value"))
            // The return in the else leaves execute while the argument list is still being built,
            // so an unknown action such as 3 never reaches the SDK.
            deviceSdk.sendActiveCallAudioOnDoffModeCommand(calbedorAddress.value, when (value.toInt()) {
                    0 -> ActiveCallAudioOnDoffModeCommandAction.DO_NOTHING
                    1 -> ActiveCallAudioOnDoffModeCommandAction.TRANSFER_AUDIO_TO_MOBILE
                    2 -> ActiveCallAudioOnDoffModeCommandAction.MUTE_MIC
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(539, messageType, args, "Invalid action value"))
                }).checkReturnCode(539, args)
        }
        9 -> deviceSdk.sendActiveCallAudioOnDoffModeSetting(calbedorAddress.value).checkReturnCode(539, args)
        10 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(789, messageType, args, "Invalid mode value"))
            // 0 to 5 map to bypass, feedback, feedforward, hybrid, adaptive and standard. A value
            // of 6 or a negative value is rejected.
            deviceSdk.sendAncModeCommand(calbedorAddress.value, when (value.toInt()) {
                    0 -> AncCommandMode.ANC_BYPASS
                    1 -> AncCommandMode.ANC_FEEDBACK
                    2 -> AncCommandMode.ANC_FEEDFORWARD
                    3 -> AncCommandMode.ANC_HYBRID
                    4 -> AncCommandMode.ANC_ADAPTIVE
                    5 -> AncCommandMode.ANC_STANDARD
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(789, messageType, args, "Invalid mode value"))
                }).checkReturnCode(789, args)
        }
        11 -> deviceSdk.sendAncModeSetting(calbedorAddress.value).checkReturnCode(789, args)
        12 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(1039, messageType, args, "Invalid duration value"))
            // toByte keeps the low 8 bits as a signed value, so 200 is sent as -56 and 256 as 0.
            deviceSdk.sendAncSmartTimerDurationCommand_EK_6454(calbedorAddress.value, value.toInt().toByte()).checkReturnCode(1039, args)
        }
        13 -> deviceSdk.sendAncSmartTimerDurationSetting(calbedorAddress.value).checkReturnCode(1039, args)
        14 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(1072, messageType, args, "Invalid mode value"))
            // 0 selects ANC active and 1 selects transparency. Anything else fails with 1072.
            deviceSdk.sendAncTransparencyActiveCommand(calbedorAddress.value, when (value.toInt()) {
                    0 -> AncTransparencyActiveCommandMode.ANC_ACTIVE_MODE
                    1 -> AncTransparencyActiveCommandMode.TRANSPARENCY_ACTIVE_MODE
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(1072, messageType, args, "Invalid mode value"))
                }).checkReturnCode(1072, args)
        }
        15 -> deviceSdk.sendAncTransparencyActiveSetting(calbedorAddress.value).checkReturnCode(1072, args)
        16 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(1036, messageType, args, "Invalid setting value"))
            // 0 disables and 1 enables the answering-call prompt. A Boolean argument is not a
            // Number and is rejected.
            deviceSdk.sendAnsweringCallVoicePromptModeCommand(calbedorAddress.value, when (value.toInt()) {
                    0 -> AnsweringCallVoicePromptModeSetting.ANSWERING_CALL_DISABLED
                    1 -> AnsweringCallVoicePromptModeSetting.ANSWERING_CALL_ENABLED
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(1036, messageType, args, "Invalid setting value"))
                }).checkReturnCode(1036, args)
        }
        17 -> deviceSdk.sendAnsweringCallVoicePromptModeSetting(calbedorAddress.value).checkReturnCode(1036, args)
        18 -> {
            val value = args.getOrNull(0)?.parsedValue as? Number
                ?: return wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid ringtone interface type value"))
            // Arguments are evaluated left to right. The interface type at position 0 is checked
            // before the bandwidth at position 1, so only the first bad one is reported. Bandwidth
            // accepts 1 and 2 but not 0.
            deviceSdk.sendAudioBandwidthCommand(calbedorAddress.value, when (value.toInt()) {
                    0 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_PSTN
                    1 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_VOIP
                    2 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_MOBILE
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid ringtone interface type value"))
                }, when ((args.getOrNull(1)?.parsedValue as? Number)?.toInt()) {
                    1 -> AudioCommandBandwidth.BANDWIDTH_NARROWBAND
                    2 -> AudioCommandBandwidth.BANDWIDTH_WIDEBAND
                    else -> return wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid bandwidth value"))
                }).checkReturnCode(3844, args)
        }
        19 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(516, messageType, args, "Invalid enable value"))
            // Failures use 516, while the read at 20 uses 518.
            deviceSdk.sendAutoAnswerOnDonModeCommand(calbedorAddress.value, enable).checkReturnCode(516, args)
        }
        20 -> deviceSdk.sendAutoAnswerOnDonModeSetting(calbedorAddress.value).checkReturnCode(518, args)
        21 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(528, messageType, args, "Invalid auto-lock call button mode value"))
            // Sends the lock mode under 528. A non-Boolean first argument returns the failure with
            // the same id.
            deviceSdk.sendAutoLockCallButtonModeCommand(calbedorAddress.value, enable).checkReturnCode(528, args)
        }
        22 -> deviceSdk.sendAutoLockCallButtonModeSetting(calbedorAddress.value).checkReturnCode(530, args)
        23 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(520, messageType, args, "Invalid auto-pause media value"))
            // Sends the auto-pause mode under 520. A non-Boolean first argument returns the
            // failure with the same id.
            deviceSdk.sendAutoPauseMediaModeCommand(calbedorAddress.value, enable).checkReturnCode(520, args)
        }
        24 -> deviceSdk.sendAutoPauseMediaModeSetting(calbedorAddress.value).checkReturnCode(522, args)
        25 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(524, messageType, args, "Invalid auto-transfer call value"))
            // Sends the auto-transfer mode under 524. A non-Boolean first argument returns the
            // failure with the same id.
            deviceSdk.sendAutoTransferCallModeCommand(calbedorAddress.value, enable).checkReturnCode(524, args)
        }
        26 -> deviceSdk.sendAutoTransferCallModeSetting(calbedorAddress.value).checkReturnCode(526, args)
        // Reads bandwidths with no arguments under 3844, the id the command at 18 uses for all of
        // its failures.
        27 -> deviceSdk.sendBandwidthsSetting(calbedorAddress.value).checkReturnCode(3844, args)
        28 -> {
            val enable = args.getOrNull(0)?.parsedValue as? Boolean
                ?: return wrapFailure(RawMessageIllegalArgumentsException(1051, messageType, args, "Invalid enable value"))
            // Only a Boolean is accepted. The failure and the fallback read share 1051.
            deviceSdk.sendBatteryLevelPromptCommand(calbedorAddress.value, enable).checkReturnCode(1051, args)
        }
        else -> deviceSdk.sendBatteryLevelPromptSetting(calbedorAddress.value).checkReturnCode(1051, args)
    }
}
