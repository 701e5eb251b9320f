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
import app.cloud.Utils
import app.command.CommandSpec
import app.calbedor.CalbedorAddress
import app.fittest2.FitTestUtils
import app.model.NornelinItem

/**
 * Maps command ids to Nornelin message ids, message types and DeviceSdk calls.
 *
 * Parameters are read from the argument list by index; a missing or invalid
 * parameter yields a failure wrapping [RawMessageIllegalArgumentsException].
 */
class DeviceCommand(
    val commandId: Int
) : CommandSpec {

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
    override fun getMessageId(): Int = when (commandId) {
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

    /**
     * Only the argument positions each branch reads are checked; extra arguments are ignored. Each
     * branch returns either the result of checkReturnCode or a wrapped failure carrying the same
     * message id as getMessageId.
     */
    override fun execute(args: List<NornelinItem>, calbedorAddress: CalbedorAddress, deviceSdk: DeviceSdk): Any? {
        return when (commandId) {
            0 -> {
                // parsedValue must already be a Boolean. A string "true" or the number 1 fails the
                // cast and produces the failure below.
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(2572, messageType, args, "Invalid enable value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendA2DpModeCommand(calbedorAddress.value, enable), 2572, args)
            }
            1 -> FitTestUtils.checkReturnCode(deviceSdk.sendA2DpModeSetting(calbedorAddress.value), 2574, args)
            2 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(3841, messageType, args, "Invalid enable value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAalAcousticIncidentReportingModeCommand(calbedorAddress.value, enable), 3841, args)
            }
            3 -> FitTestUtils.checkReturnCode(deviceSdk.sendAalAcousticIncidentReportingModeSetting(calbedorAddress.value), 3841, args)
            4 -> {
                val on = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(3847, messageType, args, "Invalid enable value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAalTwaReportingModeCommand(calbedorAddress.value, on), 3847, args)
            }
            5 -> FitTestUtils.checkReturnCode(deviceSdk.sendAalTwaReportingModeSetting(calbedorAddress.value), 3847, args)
            6 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(3849, messageType, args, "Invalid time period value"))
                // A non-integer Number is truncated toward zero, so 2.7 is sent as 2.
                FitTestUtils.checkReturnCode(deviceSdk.sendAalTwaReportingTimePeriodCommand_Qn1smSk(calbedorAddress.value, value.toInt()), 3849, args)
            }
            7 -> FitTestUtils.checkReturnCode(deviceSdk.sendAalTwaReportingTimePeriodSetting(calbedorAddress.value), 3849, args)
            8 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(539, messageType, args, "Invalid action value"))
                // 0, 1 and 2 select a doff action, and any other value is rejected. The value is
                // truncated first, so 1.9 selects TRANSFER_AUDIO_TO_MOBILE.
                FitTestUtils.checkReturnCode(deviceSdk.sendActiveCallAudioOnDoffModeCommand(calbedorAddress.value, when (value.toInt()) {
                        0 -> ActiveCallAudioOnDoffModeCommandAction.DO_NOTHING
                        1 -> ActiveCallAudioOnDoffModeCommandAction.TRANSFER_AUDIO_TO_MOBILE
                        2 -> ActiveCallAudioOnDoffModeCommandAction.MUTE_MIC
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(539, messageType, args, "Invalid action value"))
                    }), 539, args)
            }
            9 -> FitTestUtils.checkReturnCode(deviceSdk.sendActiveCallAudioOnDoffModeSetting(calbedorAddress.value), 539, args)
            10 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(789, messageType, args, "Invalid mode value"))
                // Only 0 to 5 are accepted, each mapping to one ANC mode. The `return` inside this
                // `when` exits execute before the SDK call is made.
                FitTestUtils.checkReturnCode(deviceSdk.sendAncModeCommand(calbedorAddress.value, when (value.toInt()) {
                        0 -> AncCommandMode.ANC_BYPASS
                        1 -> AncCommandMode.ANC_FEEDBACK
                        2 -> AncCommandMode.ANC_FEEDFORWARD
                        3 -> AncCommandMode.ANC_HYBRID
                        4 -> AncCommandMode.ANC_ADAPTIVE
                        5 -> AncCommandMode.ANC_STANDARD
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(789, messageType, args, "Invalid mode value"))
                    }), 789, args)
            }
            11 -> FitTestUtils.checkReturnCode(deviceSdk.sendAncModeSetting(calbedorAddress.value), 789, args)
            12 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(1039, messageType, args, "Invalid duration value"))
                // toByte keeps only the low 8 bits, so 300 is sent as 44 and 200 as -56. No range
                // check rejects such values.
                FitTestUtils.checkReturnCode(deviceSdk.sendAncSmartTimerDurationCommand_EK_6454(calbedorAddress.value, value.toInt().toByte()), 1039, args)
            }
            13 -> FitTestUtils.checkReturnCode(deviceSdk.sendAncSmartTimerDurationSetting(calbedorAddress.value), 1039, args)
            14 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(1072, messageType, args, "Invalid mode value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAncTransparencyActiveCommand(calbedorAddress.value, when (value.toInt()) {
                        0 -> AncTransparencyActiveCommandMode.ANC_ACTIVE_MODE
                        1 -> AncTransparencyActiveCommandMode.TRANSPARENCY_ACTIVE_MODE
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(1072, messageType, args, "Invalid mode value"))
                    }), 1072, args)
            }
            15 -> FitTestUtils.checkReturnCode(deviceSdk.sendAncTransparencyActiveSetting(calbedorAddress.value), 1072, args)
            16 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(1036, messageType, args, "Invalid setting value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAnsweringCallVoicePromptModeCommand(calbedorAddress.value, when (value.toInt()) {
                        0 -> AnsweringCallVoicePromptModeSetting.ANSWERING_CALL_DISABLED
                        1 -> AnsweringCallVoicePromptModeSetting.ANSWERING_CALL_ENABLED
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(1036, messageType, args, "Invalid setting value"))
                    }), 1036, args)
            }
            17 -> FitTestUtils.checkReturnCode(deviceSdk.sendAnsweringCallVoicePromptModeSetting(calbedorAddress.value), 1036, args)
            18 -> {
                val value = args.getOrNull(0)?.parsedValue as? Number
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid ringtone interface type value"))
                // Two arguments are needed: index 0 is the interface type (0–2) and index 1 is the
                // bandwidth. The interface type is validated first, so its error is reported
                // before a bandwidth error.
                FitTestUtils.checkReturnCode(deviceSdk.sendAudioBandwidthCommand(calbedorAddress.value, when (value.toInt()) {
                        0 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_PSTN
                        1 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_VOIP
                        2 -> RingtoneCommandInterfaceType.INTERFACE_TYPE_MOBILE
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid ringtone interface type value"))
                    }, when ((args.getOrNull(1)?.parsedValue as? Number)?.toInt()) {
                        1 -> AudioCommandBandwidth.BANDWIDTH_NARROWBAND
                        2 -> AudioCommandBandwidth.BANDWIDTH_WIDEBAND
                        else -> return Utils.wrapFailure(RawMessageIllegalArgumentsException(3844, messageType, args, "Invalid bandwidth value"))
                    }), 3844, args)
            }
            19 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(516, messageType, args, "Invalid enable value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAutoAnswerOnDonModeCommand(calbedorAddress.value, enable), 516, args)
            }
            // This read uses 518 while its command (19) uses 516. The same split applies to 21/22,
            // 23/24 and 25/26.
            20 -> FitTestUtils.checkReturnCode(deviceSdk.sendAutoAnswerOnDonModeSetting(calbedorAddress.value), 518, args)
            21 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(528, messageType, args, "Invalid auto-lock call button mode value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAutoLockCallButtonModeCommand(calbedorAddress.value, enable), 528, args)
            }
            22 -> FitTestUtils.checkReturnCode(deviceSdk.sendAutoLockCallButtonModeSetting(calbedorAddress.value), 530, args)
            23 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(520, messageType, args, "Invalid auto-pause media value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAutoPauseMediaModeCommand(calbedorAddress.value, enable), 520, args)
            }
            24 -> FitTestUtils.checkReturnCode(deviceSdk.sendAutoPauseMediaModeSetting(calbedorAddress.value), 522, args)
            25 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(524, messageType, args, "Invalid auto-transfer call value"))
                FitTestUtils.checkReturnCode(deviceSdk.sendAutoTransferCallModeCommand(calbedorAddress.value, enable), 524, args)
            }
            26 -> FitTestUtils.checkReturnCode(deviceSdk.sendAutoTransferCallModeSetting(calbedorAddress.value), 526, args)
            // This read shares message id 3844 with the bandwidth command (18), while the command
            // id passed to checkReturnCode stays 3844 for both.
            27 -> FitTestUtils.checkReturnCode(deviceSdk.sendBandwidthsSetting(calbedorAddress.value), 3844, args)
            28 -> {
                val enable = args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return Utils.wrapFailure(RawMessageIllegalArgumentsException(1051, messageType, args, "Invalid enable value"))
                // The fallback branch below also covers every id outside 0..28, not only 29.
                FitTestUtils.checkReturnCode(deviceSdk.sendBatteryLevelPromptCommand(calbedorAddress.value, enable), 1051, args)
            }
            else -> FitTestUtils.checkReturnCode(deviceSdk.sendBatteryLevelPromptSetting(calbedorAddress.value), 1051, args)
        }
    }
}
