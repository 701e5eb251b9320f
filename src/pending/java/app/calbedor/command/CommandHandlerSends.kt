/*
 * Turns a CommandHandler's index into one DeviceSdk send for the device at
 * calbedorAddress.deviceId. Command branches read values from the positional NornelinItem
 * arguments in list. Those values are a string or UTF-8 bytes, a Boolean, a number mapped to an
 * SDK enum, a wrapped unsigned value, or a ShortArray of gains. Most setting reads take no
 * arguments. The EQ and slider reads at 15 and 17 take a selector. Every SDK result goes through
 * checkReturnCode with a per-feature message id and the list. Bad arguments return wrapFailure
 * around a RawMessageIllegalArgumentsException with that same id, messageType and list, and no SDK
 * call is made.
 */
package app.calbedor.command

import app.calbedor.CalbedorAddress
import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.exception.RawMessageIllegalArgumentsException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.CallerAnnouncementModeCommandValue
import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.CustomEqCommandCommit
import com.poly.devicesdk.enum_.CustomSettingEqType
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState
import com.poly.devicesdk.enum_.DaisyChainAudioCommandMode
import com.poly.devicesdk.enum_.DeviceConnectivityPromptCommandMode
import commands.DeckardCommand
import result.checkReturnCode
import result.sendFailure as wrapFailure

@OptIn(ExperimentalUnsignedTypes::class)
fun CommandHandler.execute(list: List<Any?>, calbedorAddress: CalbedorAddress, sdk: DeviceSdk): Any? {
	// The when is used as a statement, so each branch must return explicitly. A branch that
	// finished without return would drop through to the headset call status read at the end.
	when (index) {
		0 -> {
			// A missing or non-NornelinItem argument leaves item null. That leads to the
			// "Invalid name value" failure, not an exception from the SDK call.
			val item = list.getOrNull(0) as NornelinItem?
			val value = item?.parsedValue
			// Byte payloads are only accepted as a name when they are UTF-8 encoded
			val name = if (value is ByteArray && item?.format == "UTF-8") {
				// A ByteArray whose format is anything other than "UTF-8", including null, is not
				// decoded and ends in the failure below.
				value.decodeToString()
			} else if (value is String) {
				value
			} else null
			// Only a null name is rejected. Length and content are not checked before the send.
			return if (name != null) {
				sdk.sendBluetoothFriendlyNameCommand(
						calbedorAddress.deviceId, name
					).checkReturnCode(1071, list)
			} else wrapFailure(
				RawMessageIllegalArgumentsException(
					1071,
					messageType, list, "Invalid name value"
				)
			)
		}
		// Reads the stored friendly name with no arguments. list only reaches checkReturnCode.
		1 -> return sdk.sendBluetoothFriendlyNameSetting(calbedorAddress.deviceId).checkReturnCode(1071, list)
		2 -> {
			// A non-null first entry that is not a NornelinItem makes this cast throw
			// ClassCastException instead of returning a failure.
			val item = list.getOrNull(0) as NornelinItem?
			return when ((item?.parsedValue as? Number)?.toInt()) {
				// Only 0 and 255 are accepted, so 1 or 254 reaches the failure. The match is made
				// after toInt(), so a Double 255.7 also selects ANNOUNCE_ALL_CALLERS, while a
				// signed Byte of -1 becomes -1 and is rejected.
				0 -> sdk.sendCallerAnnouncementModeCommand(
						calbedorAddress.deviceId, CallerAnnouncementModeCommandValue.DO_NOT_ANNOUNCE_CALLERS
					).checkReturnCode(2052, list)
				255 -> sdk.sendCallerAnnouncementModeCommand(
						calbedorAddress.deviceId, CallerAnnouncementModeCommandValue.ANNOUNCE_ALL_CALLERS
					).checkReturnCode(2052, list)
				else -> wrapFailure(
					RawMessageIllegalArgumentsException(
						2052,
						messageType, list, "Invalid caller announcement mode value"
					)
				)
			}
		}
		// Reads the announcement mode under 2052, the same id the command at index 2 uses.
		3 -> return sdk.sendCallerAnnouncementModeSetting(calbedorAddress.deviceId).checkReturnCode(2052, list)
		4 -> {
			// Only a real Boolean passes. A numeric 0 or 1 is not a Boolean and produces the
			// failure.
			val item = list.getOrNull(0) as NornelinItem?
			val enable = item?.parsedValue as? Boolean
			return if (enable != null) {
				sdk.sendChargerPlugInVibrationModeCommand(calbedorAddress.deviceId, enable).checkReturnCode(1038, list)
			} else wrapFailure(
				RawMessageIllegalArgumentsException(
					1038,
					messageType, list, "Invalid enable value"
				)
			)
		}
		5 -> return sdk.sendChargerPlugInVibrationModeSetting(calbedorAddress.deviceId).checkReturnCode(1038, list)
		// 0, 1 and 2 select maximum, standard and no limiting. Any other number, or a non-number,
		// is rejected with 1074.
		6 -> {
			val item = list.getOrNull(0) as NornelinItem?
			return when ((item?.parsedValue as? Number)?.toInt()) {
				0 -> sdk.sendCloseConversationLimitingCommand(
						calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_MAXIMUM_MODE
					).checkReturnCode(1074, list)
				1 -> sdk.sendCloseConversationLimitingCommand(
						calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_STANDARD_MODE
					).checkReturnCode(1074, list)
				2 -> sdk.sendCloseConversationLimitingCommand(
						calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_NOLIMITING_MODE
					).checkReturnCode(1074, list)
				else -> wrapFailure(
					RawMessageIllegalArgumentsException(
						1074,
						messageType, list, "Invalid mode value"
					)
				)
			}
		}
		7 -> return sdk.sendCloseConversationLimitingSetting(calbedorAddress.deviceId).checkReturnCode(1074, list)
		8 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val enable = item?.parsedValue as? Boolean
			return if (enable != null) {
				// The Boolean is sent as parsed. Failures carry 3853, the id the read at index 9
				// also uses.
				sdk.sendConversationDynamicsReportingModeCommand(
						calbedorAddress.deviceId, (enable)
					).checkReturnCode(3853, list)
			} else wrapFailure(
				RawMessageIllegalArgumentsException(
					3853,
					messageType, list, "Invalid enable value"
				)
			)
		}
		9 -> return sdk.sendConversationDynamicsReportingModeSetting(calbedorAddress.deviceId).checkReturnCode(3853, list)
		10 -> {
			// toUShort keeps the low 16 bits, so 70000 is sent as 4464 and -1 as 65535 instead of
			// being rejected. A Double such as 30.9 is truncated to 30 first.
			val item = list.getOrNull(0) as NornelinItem?
			val timePeriod = (item?.parsedValue as? Number)?.toInt()?.toUShort()
			return when {
				timePeriod != null -> sdk.sendConversationDynamicsReportingTimePeriodCommand(
						calbedorAddress.deviceId, timePeriod
					).checkReturnCode(3855, list)
				else -> wrapFailure(
					RawMessageIllegalArgumentsException(
						3855,
						messageType, list, "Invalid time period value"
					)
				)
			}
		}
		11 -> return sdk.sendConversationDynamicsReportingTimePeriodSetting(calbedorAddress.deviceId).checkReturnCode(3855, list)
		12 -> {
			val item = list.getOrNull(0) as NornelinItem?
			return when ((item?.parsedValue as? Number)?.toInt()) {

				// Values 0 through 18 each select one CustomButtonCommandMode. The same table is
				// repeated for the slider mode at index 16, so the two must be changed together.
				0 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.PLAY_PAUSE
					).checkReturnCode(1050, list)
				1 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.REDIAL
					).checkReturnCode(1050, list)
				2 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.VPA
					).checkReturnCode(1050, list)
				3 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.CLEAR_TDL
					).checkReturnCode(1050, list)
				4 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.STATUS_CHECK
					).checkReturnCode(1050, list)
				5 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.HOLD_RESUME_CALL
					).checkReturnCode(1050, list)
				6 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.CALL_ANSWER_END
					).checkReturnCode(1050, list)
				7 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.STATUS_LIGHT_ENABLE_DISABLE
					).checkReturnCode(1050, list)
				8 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.VANITY_LIGHT_ENABLE_DISABLE
					).checkReturnCode(1050, list)
				9 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.VIDEO_MUTE_ENABLE_DISABLE
					).checkReturnCode(1050, list)
				10 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.LENS_CAMERA_CONTROLS
					).checkReturnCode(1050, list)
				11 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.ANC_TRANSPARENCY_MODE
					).checkReturnCode(1050, list)
				12 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.MUTE
					).checkReturnCode(1050, list)
				13 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.FORWARD_TRACK_BACK
					).checkReturnCode(1050, list)
				14 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.VOICE_SERVICES
					).checkReturnCode(1050, list)
				15 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.VOLUME_CONTROL
					).checkReturnCode(1050, list)
				16 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.DO_NOTHING
					).checkReturnCode(1050, list)
				17 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.ANC_MODE
					).checkReturnCode(1050, list)
				18 -> sdk.sendCustomButtonCommand(
						calbedorAddress.deviceId, CustomButtonCommandMode.MICROSOFT_TEAMS
					).checkReturnCode(1050, list)
				else -> wrapFailure(
					RawMessageIllegalArgumentsException(
						1050,
						messageType, list, "Invalid mode value"
					)
				)
			}
		}
		// Reads the custom button assignment with no arguments.
		13 -> return sdk.sendCustomButtonSetting(calbedorAddress.deviceId).checkReturnCode(1050, list)
		14 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val commit: CustomEqCommandCommit = when ((item?.parsedValue as? Number)?.toInt()) {
				// The commit flag is checked before the gains. When both arguments are bad, only
				// the commit error comes back, and no SDK call is made in either case.
				0 -> CustomEqCommandCommit.NOT_COMMIT
				1 -> CustomEqCommandCommit.COMMIT
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						3937,
						messageType, list, "Invalid commit value"
					)
				)
			}
			// The gains come from the second argument. Each Short is reinterpreted as unsigned, so -1 is sent as
			// 65535. An empty array passes this check.
			val gains = (list.getOrNull(1) as NornelinItem?)?.parsedValue as? ShortArray
			return if (gains != null) {
				// Commit and gains go out in one call under 3937, the id the EQ read at index 15
				// also uses.
				sdk.sendCustomEqCommand(calbedorAddress.deviceId, commit, gains.toUShortArray()).checkReturnCode(3937, list)
			} else wrapFailure(
				RawMessageIllegalArgumentsException(
					3937,
					messageType, list, "Invalid gains value"
				)
			)
		}
		15 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val type: CustomSettingEqType = when ((item?.parsedValue as? Number)?.toInt()) {
				// Only 0, 1, 2 and 15 are valid. The values 3 through 14 fall to the failure.
				0 -> CustomSettingEqType.PRESET0
				1 -> CustomSettingEqType.PRESET1
				2 -> CustomSettingEqType.PRESET2
				15 -> CustomSettingEqType.USER_EQ
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						3937,
						messageType, list, "Invalid eq type value"
					)
				)
			}
			// This read takes the selected EQ type as a parameter, so it needs a valid first
			// argument.
			return sdk.sendCustomEqSetting(calbedorAddress.deviceId, type).checkReturnCode(3937, list)
		}
		16 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val state: CustomSliderSelectionCommandState = when ((item?.parsedValue as? Number)?.toInt()) {
				// The state comes from the first argument and the button mode from the second. The
				// state is checked first, and both failures carry 1069.
				0 -> CustomSliderSelectionCommandState.DEVICE_ANY_STATE
				1 -> CustomSliderSelectionCommandState.DEVICE_IDLE_STATE
				2 -> CustomSliderSelectionCommandState.DEVICE_MEDIA_STREAMING_STATE
				3 -> CustomSliderSelectionCommandState.DEVICE_CALL_STATE
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						1069,
						messageType, list, "Invalid state value"
					)
				)
			}
			// The mode uses the same 0–18 mapping as index 12, but it is read from position 1. An
			// out-of-range value returns early without sending.
			val mode: CustomButtonCommandMode =
				when (((list.getOrNull(1) as NornelinItem?)?.parsedValue as? Number)?.toInt()) {
					0 -> CustomButtonCommandMode.PLAY_PAUSE
					1 -> CustomButtonCommandMode.REDIAL
					2 -> CustomButtonCommandMode.VPA
					3 -> CustomButtonCommandMode.CLEAR_TDL
					4 -> CustomButtonCommandMode.STATUS_CHECK
					5 -> CustomButtonCommandMode.HOLD_RESUME_CALL
					6 -> CustomButtonCommandMode.CALL_ANSWER_END
					7 -> CustomButtonCommandMode.STATUS_LIGHT_ENABLE_DISABLE
					8 -> CustomButtonCommandMode.VANITY_LIGHT_ENABLE_DISABLE
					9 -> CustomButtonCommandMode.VIDEO_MUTE_ENABLE_DISABLE
					10 -> CustomButtonCommandMode.LENS_CAMERA_CONTROLS
					11 -> CustomButtonCommandMode.ANC_TRANSPARENCY_MODE
					12 -> CustomButtonCommandMode.MUTE
					13 -> CustomButtonCommandMode.FORWARD_TRACK_BACK
					14 -> CustomButtonCommandMode.VOICE_SERVICES
					15 -> CustomButtonCommandMode.VOLUME_CONTROL
					16 -> CustomButtonCommandMode.DO_NOTHING
					17 -> CustomButtonCommandMode.ANC_MODE
					18 -> CustomButtonCommandMode.MICROSOFT_TEAMS
					else -> return wrapFailure(
						RawMessageIllegalArgumentsException(
							1069,
							messageType, list, "Invalid mode value"
						)
					)
				}
			// The SDK call is reached only when both lookups matched. For example, arguments 2 and
			// 12 send DEVICE_MEDIA_STREAMING_STATE with MUTE.
			return sdk.sendCustomSliderSelectionCommand(
					calbedorAddress.deviceId, state, mode
				).checkReturnCode(1069, list)
		}
		// The when matches by value, so placing 22 ahead of 17 does not change dispatch. This
		// reads the prompt mode that index 21 sets.
		22 -> return sdk.sendDeviceConnectivityPromptModeSetting(calbedorAddress.deviceId).checkReturnCode(1042, list)
		17 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val state: CustomSliderSelectionCommandState = when (((item?.parsedValue as? Number)?.toInt())) {
				// The state uses the same 0–3 mapping as index 16. The read returns the slider
				// selection for that one state.
				0 -> CustomSliderSelectionCommandState.DEVICE_ANY_STATE
				1 -> CustomSliderSelectionCommandState.DEVICE_IDLE_STATE
				2 -> CustomSliderSelectionCommandState.DEVICE_MEDIA_STREAMING_STATE
				3 -> CustomSliderSelectionCommandState.DEVICE_CALL_STATE
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						1069,
						messageType, list, "Invalid state value"
					)
				)
			}
			return sdk.sendCustomSliderSelectionSetting(calbedorAddress.deviceId, state).checkReturnCode(1069, list)
		}
		18 -> {
			val item = list.getOrNull(0) as NornelinItem?
			when ((item?.parsedValue as? Number)?.toInt()) {
				// Each branch returns, including else, so this when never reaches the trailing
				// call.
				0 -> return sdk.sendDaisyChainAudioCommand(
						calbedorAddress.deviceId,
						DaisyChainAudioCommandMode.PARTY
					).checkReturnCode(1052, list)
				1 -> return sdk.sendDaisyChainAudioCommand(
						calbedorAddress.deviceId,
						DaisyChainAudioCommandMode.STEREO
					).checkReturnCode(1052, list)
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						1052,
						messageType, list, "Invalid mode value"
					)
				)
			}
		}

		// Reads the daisy-chain mode with no arguments, under 1052.
		19 -> return sdk.sendDaisyChainAudioSetting(calbedorAddress.deviceId).checkReturnCode(1052, list)
		// Takes no arguments. Any entries in list are ignored apart from being passed to
		// checkReturnCode.
		20 -> return sdk.sendDeleteAllPairedDevicesCommand(calbedorAddress.deviceId).checkReturnCode(4673, list)
		21 -> {
			val item = list.getOrNull(0) as NornelinItem?
			when ((item?.parsedValue as? Number)?.toInt()) {
				// 0 to 3 select unknown, off, voice prompts or tone. Any other value fails with
				// 1042.
				0 -> return sdk.sendDeviceConnectivityPromptModeCommand(
						calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_UNKNOWN
					).checkReturnCode(1042, list)
				1 -> return sdk.sendDeviceConnectivityPromptModeCommand(
						calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_OFF
					).checkReturnCode(1042, list)
				2 -> return sdk.sendDeviceConnectivityPromptModeCommand(
						calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_VOICE_PROMPTS
					).checkReturnCode(1042, list)
				3 -> return sdk.sendDeviceConnectivityPromptModeCommand(
						calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_TONE
					).checkReturnCode(1042, list)
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						1042,
						messageType, list, "Invalid mode value"
					)
				)
			}
		}
		23 -> {
			// The Boolean chooses the true or false call. A missing or non-Boolean value is null
			// and reaches the else.
			val item = list.getOrNull(0) as NornelinItem?
			return when ((item?.parsedValue as? Boolean)) {
				(true) -> sdk.sendDoNotDisturbCommand(calbedorAddress.deviceId, true).checkReturnCode(1075, list)
				(false) -> sdk.sendDoNotDisturbCommand(calbedorAddress.deviceId, false).checkReturnCode(1075, list)
				else -> wrapFailure(
					RawMessageIllegalArgumentsException(
						1075, messageType, list, "Invalid mode value"
					)
				)
			}
		}
		// Reads the do-not-disturb state under 1075.
		24 -> return sdk.sendDoNotDisturbSetting(calbedorAddress.deviceId).checkReturnCode(1075, list)
		25 -> {
			val item = list.getOrNull(0) as NornelinItem?
			val eqIndex = (item?.parsedValue as? Number)?.toInt()?.toUByte()
			return if (eqIndex != null) {
				sdk.sendDspMusicEqCommand(calbedorAddress.deviceId, eqIndex).checkReturnCode(3909, list)
			} else wrapFailure(
				RawMessageIllegalArgumentsException(
					3909, messageType, list, "Invalid music EQ index value"
				)
			)
		}
		// Reads the music EQ index under 3909.
		26 -> return sdk.sendDspMusicEqSetting(calbedorAddress.deviceId).checkReturnCode(3909, list)
		27 -> {
			val item = list.getOrNull(0) as NornelinItem?
			when ((item?.parsedValue as? Boolean)) {
				// Same shape as index 23, with id 3852 shared by the read at index 28.
				true -> return sdk.sendG616ModeCommand(calbedorAddress.deviceId, true).checkReturnCode(3852, list)
				false -> return sdk.sendG616ModeCommand(calbedorAddress.deviceId, false).checkReturnCode(3852, list)
				else -> return wrapFailure(
					RawMessageIllegalArgumentsException(
						3852, messageType, list, "Invalid enable value"
					)
				)
			}
		}
		// Reads the mode set by index 27, with no arguments.
		28 -> return sdk.sendG616ModeSetting(calbedorAddress.deviceId).checkReturnCode(3852, list)
		else -> {

		}
	}

	// This call is reached only by indices with no branch above, such as 29 or a negative
	// index. Every listed index returns inside its branch. The id 3618 matches nornelinId's
	// default.
	return sdk.sendHeadsetCallStatusSetting(calbedorAddress.deviceId).checkReturnCode(3618, list)
}
