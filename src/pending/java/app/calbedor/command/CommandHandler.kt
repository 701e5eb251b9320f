package app.calbedor.command

import app.calbedor.CalbedorAddress
import app.args.ArgumentResolver
import app.cloud.Utils
import app.collections.ArgumentList
import app.fittest2.FitTestUtils
import app.model.NornelinItem
import app.spec.CommandSpec
import app.text.NumberParser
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

/**
 * Each instance serves one entry, chosen by index. Most ids come in pairs: the even index sends a
 * command and the odd one reads the setting back. From 21 on, the odd index is the command and the
 * even one the read. Index 20 has no read.
 */
class CommandHandler(@JvmField val index: Int) : CommandSpec {
	@JvmField
	val messageType: NornelinMessageType = when (index) {
		// Index 15 counts as a read here even though execute takes an eq type argument for it.
		// Indices 20, 21, 23, 25 and 27 are commands. Index 29 is a read, but it has no branch of
		// its own in the other two methods.
		1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 22, 24, 26, 28, 29 -> NornelinMessageType.GET_SETTING_VALUE
		else -> NornelinMessageType.PERFORM_COMMAND
	}

	override fun getMessageType(): NornelinMessageType {
		return when (index) {
			// Both branches return the field, so the result is always the value fixed at
			// construction, whatever the index.
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> messageType
			else -> messageType
		}
	}

	/**
	 * These ids must match the ids that execute passes to checkReturnCode and to the failure
	 * exceptions. For example, index 14 and index 15 both report 3937. Any index without a branch,
	 * 29 included, maps to 3618, the same id used by the fall-through call at the end of execute.
	 */
	override fun getCommandId(): Int {
		return when (index) {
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

	/**
	 * Needed for the ShortArray to UShortArray conversion used by index 14.
	 */
	@OptIn(ExperimentalUnsignedTypes::class)
	override fun execute(list: List<Any?>, calbedorAddress: CalbedorAddress, sdk: DeviceSdk): Any? {
		when (index) {
			0 -> {
				// A missing or non-NornelinItem argument leaves item null. That leads to the
				// "Invalid name value" failure, not an exception from the SDK call.
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val value = item?.parsedValue
				// Byte payloads are only accepted as a name when they are UTF-8 encoded
				val name = if (value is ByteArray && item?.format == "UTF-8") {
					NumberParser.decodeUtf8(value)
				} else if (value is String) {
					value
				} else null
				return if (name != null) {
					FitTestUtils.checkReturnCode(
						sdk.sendBluetoothFriendlyNameCommand(
							calbedorAddress.deviceId, name
						), 1071, list
					)
				} else Utils.wrapFailure(
					RawMessageIllegalArgumentsException(
						1071,
						messageType, list, "Invalid name value"
					)
				)
			}
			1 -> return FitTestUtils.checkReturnCode(
				sdk.sendBluetoothFriendlyNameSetting(calbedorAddress.deviceId),
				1071,
				list
			)
			2 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				return when ((item?.parsedValue as? Number)?.toInt()) {
					// Only 0 and 255 are accepted, so 1 to 254 fail. toInt truncates fractions:
					// 255.9 becomes 255 and is accepted.
					0 -> FitTestUtils.checkReturnCode(
						sdk.sendCallerAnnouncementModeCommand(
							calbedorAddress.deviceId, CallerAnnouncementModeCommandValue.DO_NOT_ANNOUNCE_CALLERS
						), 2052, list
					)
					255 -> FitTestUtils.checkReturnCode(
						sdk.sendCallerAnnouncementModeCommand(
							calbedorAddress.deviceId, CallerAnnouncementModeCommandValue.ANNOUNCE_ALL_CALLERS
						), 2052, list
					)
					else -> Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							2052,
							messageType, list, "Invalid caller announcement mode value"
						)
					)
				}
			}
			3 -> return FitTestUtils.checkReturnCode(
				sdk.sendCallerAnnouncementModeSetting(calbedorAddress.deviceId),
				2052,
				list
			)
			4 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val enable = item?.parsedValue as? Boolean
				// Only a real Boolean is accepted. A numeric 0 or 1 fails the safe cast and
				// produces the failure result.
				return if (enable != null) {
					FitTestUtils.checkReturnCode(
						sdk.sendChargerPlugInVibrationModeCommand(calbedorAddress.deviceId, enable),
						1038,
						list
					)
				} else Utils.wrapFailure(
					RawMessageIllegalArgumentsException(
						1038,
						messageType, list, "Invalid enable value"
					)
				)
			}
			5 -> return FitTestUtils.checkReturnCode(
				sdk.sendChargerPlugInVibrationModeSetting(calbedorAddress.deviceId),
				1038,
				list
			)
			6 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				return when ((item?.parsedValue as? Number)?.toInt()) {
					// Only 0, 1 and 2 are accepted. A Double 1.7 truncates to 1 and selects
					// standard mode.
					0 -> FitTestUtils.checkReturnCode(
						sdk.sendCloseConversationLimitingCommand(
							calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_MAXIMUM_MODE
						), 1074, list
					)
					1 -> FitTestUtils.checkReturnCode(
						sdk.sendCloseConversationLimitingCommand(
							calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_STANDARD_MODE
						), 1074, list
					)
					2 -> FitTestUtils.checkReturnCode(
						sdk.sendCloseConversationLimitingCommand(
							calbedorAddress.deviceId, CloseConversationLimitingCommandMode.CCL_NOLIMITING_MODE
						), 1074, list
					)
					else -> Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1074,
							messageType, list, "Invalid mode value"
						)
					)
				}
			}
			7 -> return FitTestUtils.checkReturnCode(
				sdk.sendCloseConversationLimitingSetting(calbedorAddress.deviceId),
				1074,
				list
			)
			8 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val enable = item?.parsedValue as? Boolean
				// As with index 4, only a Boolean argument reaches the SDK.
				return if (enable != null) {
					FitTestUtils.checkReturnCode(
						sdk.sendConversationDynamicsReportingModeCommand(
							calbedorAddress.deviceId, (enable)
						), 3853, list
					)
				} else Utils.wrapFailure(
					RawMessageIllegalArgumentsException(
						3853,
						messageType, list, "Invalid enable value"
					)
				)
			}
			9 -> return FitTestUtils.checkReturnCode(
				sdk.sendConversationDynamicsReportingModeSetting(calbedorAddress.deviceId),
				3853,
				list
			)
			10 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val timePeriod = (item?.parsedValue as? Number)?.toInt()?.toUShort()
				// toUShort keeps the low 16 bits, so out-of-range numbers wrap instead of failing.
				// 70000 becomes 4464, and -1 becomes 65535. Only a missing or non-numeric argument
				// fails.
				return when {
					timePeriod != null -> FitTestUtils.checkReturnCode(
						sdk.sendConversationDynamicsReportingTimePeriodCommand(
							calbedorAddress.deviceId, timePeriod
						), 3855, list
					)
					else -> Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							3855,
							messageType, list, "Invalid time period value"
						)
					)
				}
			}
			11 -> return FitTestUtils.checkReturnCode(
				sdk.sendConversationDynamicsReportingTimePeriodSetting(calbedorAddress.deviceId),
				3855,
				list
			)
			12 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				return when ((item?.parsedValue as? Number)?.toInt()) {

					// Accepted values are 0 to 18. The same table appears again for index 16's
					// second argument, so both must change together.
					0 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.PLAY_PAUSE
						), 1050, list
					)
					1 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.REDIAL
						), 1050, list
					)
					2 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.VPA
						), 1050, list
					)
					3 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.CLEAR_TDL
						), 1050, list
					)
					4 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.STATUS_CHECK
						), 1050, list
					)
					5 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.HOLD_RESUME_CALL
						), 1050, list
					)
					6 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.CALL_ANSWER_END
						), 1050, list
					)
					7 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.STATUS_LIGHT_ENABLE_DISABLE
						), 1050, list
					)
					8 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.VANITY_LIGHT_ENABLE_DISABLE
						), 1050, list
					)
					9 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.VIDEO_MUTE_ENABLE_DISABLE
						), 1050, list
					)
					10 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.LENS_CAMERA_CONTROLS
						), 1050, list
					)
					11 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.ANC_TRANSPARENCY_MODE
						), 1050, list
					)
					12 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.MUTE
						), 1050, list
					)
					13 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.FORWARD_TRACK_BACK
						), 1050, list
					)
					14 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.VOICE_SERVICES
						), 1050, list
					)
					15 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.VOLUME_CONTROL
						), 1050, list
					)
					16 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.DO_NOTHING
						), 1050, list
					)
					17 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.ANC_MODE
						), 1050, list
					)
					18 -> FitTestUtils.checkReturnCode(
						sdk.sendCustomButtonCommand(
							calbedorAddress.deviceId, CustomButtonCommandMode.MICROSOFT_TEAMS
						), 1050, list
					)
					else -> Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1050,
							messageType, list, "Invalid mode value"
						)
					)
				}
			}
			13 -> return FitTestUtils.checkReturnCode(
				sdk.sendCustomButtonSetting(calbedorAddress.deviceId), 1050, list
			)
			14 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val commit: CustomEqCommandCommit = when ((item?.parsedValue as? Number)?.toInt()) {
					// Any other commit value returns before the gains argument is read. A bad
					// commit therefore masks a bad gains argument.
					0 -> CustomEqCommandCommit.NOT_COMMIT
					1 -> CustomEqCommandCommit.COMMIT
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							3937,
							messageType, list, "Invalid commit value"
						)
					)
				}
				// The gains come from the second argument through ArgumentList, not
				// ArgumentResolver. Each Short is reinterpreted as unsigned, so -1 is sent as
				// 65535. An empty array passes this check.
				val gains = (ArgumentList.getArgument(1, list) as NornelinItem?)?.parsedValue as? ShortArray
				return if (gains != null) {
					FitTestUtils.checkReturnCode(
						sdk.sendCustomEqCommand(calbedorAddress.deviceId, commit, gains.toUShortArray()),
						3937,
						list
					)
				} else Utils.wrapFailure(
					RawMessageIllegalArgumentsException(
						3937,
						messageType, list, "Invalid gains value"
					)
				)
			}
			// This read takes a selector argument, and its failures report 3937 like the command
			// at index 14.
			15 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val type: CustomSettingEqType = when ((item?.parsedValue as? Number)?.toInt()) {
					// The only eq types accepted are 0, 1, 2 and 15. Values 3 to 14 fail.
					0 -> CustomSettingEqType.PRESET0
					1 -> CustomSettingEqType.PRESET1
					2 -> CustomSettingEqType.PRESET2
					15 -> CustomSettingEqType.USER_EQ
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							3937,
							messageType, list, "Invalid eq type value"
						)
					)
				}
				return FitTestUtils.checkReturnCode(
					sdk.sendCustomEqSetting(calbedorAddress.deviceId, type), 3937, list
				)
			}
			// Two arguments are needed. The first is the device state (0 to 3) and the second is
			// the button mode. The state is validated first, so an invalid state is reported even
			// when the mode is also invalid.
			16 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val state: CustomSliderSelectionCommandState = when ((item?.parsedValue as? Number)?.toInt()) {
					0 -> CustomSliderSelectionCommandState.DEVICE_ANY_STATE
					1 -> CustomSliderSelectionCommandState.DEVICE_IDLE_STATE
					2 -> CustomSliderSelectionCommandState.DEVICE_MEDIA_STREAMING_STATE
					3 -> CustomSliderSelectionCommandState.DEVICE_CALL_STATE
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1069,
							messageType, list, "Invalid state value"
						)
					)
				}
				// This mapping must stay identical to index 12's table. A value of 19 or above, or
				// a non-number, fails with 1069.
				val mode: CustomButtonCommandMode =
					when (((ArgumentList.getArgument(1, list) as NornelinItem?)?.parsedValue as? Number)?.toInt()) {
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
						else -> return Utils.wrapFailure(
							RawMessageIllegalArgumentsException(
								1069,
								messageType, list, "Invalid mode value"
							)
						)
					}
				return FitTestUtils.checkReturnCode(
					sdk.sendCustomSliderSelectionCommand(
						calbedorAddress.deviceId, state, mode
					), 1069, list
				)
			}
			// This branch sits between 16 and 17. That is harmless, because when branches with
			// distinct constants do not depend on order.
			22 -> return FitTestUtils.checkReturnCode(
				sdk.sendDeviceConnectivityPromptModeSetting(calbedorAddress.deviceId),
				1042,
				list
			)
			// This read takes a state selector. It uses the same 0 to 3 mapping and the same 1069
			// failure as index 16's first argument.
			17 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val state: CustomSliderSelectionCommandState = when (((item?.parsedValue as? Number)?.toInt())) {
					0 -> CustomSliderSelectionCommandState.DEVICE_ANY_STATE
					1 -> CustomSliderSelectionCommandState.DEVICE_IDLE_STATE
					2 -> CustomSliderSelectionCommandState.DEVICE_MEDIA_STREAMING_STATE
					3 -> CustomSliderSelectionCommandState.DEVICE_CALL_STATE
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1069,
							messageType, list, "Invalid state value"
						)
					)
				}
				return FitTestUtils.checkReturnCode(
					sdk.sendCustomSliderSelectionSetting(calbedorAddress.deviceId, state),
					1069,
					list
				)
			}
			18 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				when ((item?.parsedValue as? Number)?.toInt()) {
					0 -> return FitTestUtils.checkReturnCode(
						sdk.sendDaisyChainAudioCommand(
							calbedorAddress.deviceId,
							DaisyChainAudioCommandMode.PARTY
						), 1052, list
					)
					1 -> return FitTestUtils.checkReturnCode(
						sdk.sendDaisyChainAudioCommand(
							calbedorAddress.deviceId,
							DaisyChainAudioCommandMode.STEREO
						), 1052, list
					)
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1052,
							messageType, list, "Invalid mode value"
						)
					)
				}
			}

			19 -> return FitTestUtils.checkReturnCode(
				sdk.sendDaisyChainAudioSetting(calbedorAddress.deviceId), 1052, list
			)
			// This command takes no argument, so nothing in list is validated before the device is
			// told to delete all pairings.
			20 -> return FitTestUtils.checkReturnCode(
				sdk.sendDeleteAllPairedDevicesCommand(calbedorAddress.deviceId), 4673, list
			)
			21 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				when ((item?.parsedValue as? Number)?.toInt()) {
					// Accepted modes are 0 to 3, in the order unknown, off, voice prompts, tone.
					0 -> return FitTestUtils.checkReturnCode(
						sdk.sendDeviceConnectivityPromptModeCommand(
							calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_UNKNOWN
						), 1042, list
					)
					1 -> return FitTestUtils.checkReturnCode(
						sdk.sendDeviceConnectivityPromptModeCommand(
							calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_OFF
						), 1042, list
					)
					2 -> return FitTestUtils.checkReturnCode(
						sdk.sendDeviceConnectivityPromptModeCommand(
							calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_VOICE_PROMPTS
						), 1042, list
					)
					3 -> return FitTestUtils.checkReturnCode(
						sdk.sendDeviceConnectivityPromptModeCommand(
							calbedorAddress.deviceId, DeviceConnectivityPromptCommandMode.NOTIFICATION_DEVICE_CONNECTION_TONE
						), 1042, list
					)
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1042,
							messageType, list, "Invalid mode value"
						)
					)
				}
			}
			// Only a Boolean is accepted. A null or non-Boolean argument falls to the failure
			// branch.
			23 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				return when ((item?.parsedValue as? Boolean)) {
					(true) -> FitTestUtils.checkReturnCode(
						sdk.sendDoNotDisturbCommand(calbedorAddress.deviceId, true), 1075, list
					)
					(false) -> FitTestUtils.checkReturnCode(
						sdk.sendDoNotDisturbCommand(calbedorAddress.deviceId, false), 1075, list
					)
					else -> Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							1075, messageType, list, "Invalid mode value"
						)
					)
				}
			}
			24 -> return FitTestUtils.checkReturnCode(
				sdk.sendDoNotDisturbSetting(calbedorAddress.deviceId), 1075, list
			)
			25 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				val eqIndex = (item?.parsedValue as? Number)?.toInt()?.toUByte()
				// toUByte keeps the low 8 bits, so 300 is sent as 44 and -1 as 255. Only a missing
				// or non-numeric argument fails.
				return if (eqIndex != null) {
					FitTestUtils.checkReturnCode(
						sdk.sendDspMusicEqCommand(calbedorAddress.deviceId, eqIndex),
						3909,
						list
					)
				} else Utils.wrapFailure(
					RawMessageIllegalArgumentsException(
						3909, messageType, list, "Invalid music EQ index value"
					)
				)
			}
			26 -> return FitTestUtils.checkReturnCode(
				sdk.sendDspMusicEqSetting(calbedorAddress.deviceId), 3909, list
			)
			27 -> {
				val item = ArgumentResolver.resolve(
					calbedorAddress,
					"calbedorAddress",
					sdk,
					"deviceSdk",
					list
				) as NornelinItem?
				when ((item?.parsedValue as? Boolean)) {
					// As with index 23, only a Boolean selects a branch, and numbers are rejected.
					true -> return FitTestUtils.checkReturnCode(
						sdk.sendG616ModeCommand(calbedorAddress.deviceId, true), 3852, list
					)
					false -> return FitTestUtils.checkReturnCode(
						sdk.sendG616ModeCommand(calbedorAddress.deviceId, false), 3852, list
					)
					else -> return Utils.wrapFailure(
						RawMessageIllegalArgumentsException(
							3852, messageType, list, "Invalid enable value"
						)
					)
				}
			}
			28 -> return FitTestUtils.checkReturnCode(
				sdk.sendG616ModeSetting(calbedorAddress.deviceId), 3852, list
			)
			else -> {

			}
		}

		// This call is reached only by indices with no branch above, such as 29 or a negative
		// index. Every listed index returns inside its branch. The id 3618 matches getCommandId's
		// default.
		return FitTestUtils.checkReturnCode(
			sdk.sendHeadsetCallStatusSetting(calbedorAddress.deviceId),
			3618,
			list
		)
	}
}
