package com.poly.devicesdk

import com.poly.devicesdk.enum_.CallerAnnouncementModeCommandValue
import com.poly.devicesdk.enum_.CameraStatusQuerySettingMode
import com.poly.devicesdk.enum_.CapsenseTestCommand
import com.poly.devicesdk.enum_.ChargeCommsTestCommandEarbud
import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode
import com.poly.devicesdk.enum_.CommandColorCode
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId
import com.poly.devicesdk.enum_.OutputVoltageCommandChargerType
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.SimulationCommandButtonAction
import com.poly.devicesdk.enum_.SimulationCommandButtonIds
import com.poly.devicesdk.enum_.VersionSettingComponentId
import com.poly.devicesdk.enum_.toCShortArray
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray

// ====================================================================================
// C data type converters
// ====================================================================================
fun String.toCShortArray(): CShortArray {
	// Converts a String through fromStringToCShortArray and wraps the result in a CShortArray for
	// the native calls. It is used for the dateTime arguments below. An empty string is not
	// rejected here.
	return CShortArray(this.fromStringToCShortArray())
}

/**
 * This class wraps the native CDeviceSdk interface with a more Java-friendly interface.
 *
 */
class DeviceSdk {

	// ====================================================================================
	// DeviceSDK direct functions
	// ====================================================================================
	fun sendButtonCapabilitiesSetting(
		brAddress: ByteArray,
		buttonId: SimulationCommandButtonIds
	): ReturnCode {
		// Every wrapper maps the native result through ReturnCode.from and falls back to
		// ReturnCode.ERROR, so a native code with no matching ReturnCode comes back as ERROR,
		// never null. Enum arguments are sent by their value property, not their ordinal, so
		// reordering enum entries does not change what is sent. The brAddress array is handed over
		// as is, with no length check in this class.
		return ReturnCode.from(CDeviceSdk.send_button_capabilities_setting(brAddress, buttonId.value))
			?: ReturnCode.ERROR
	}

	fun sendButtonSimulationCapabilitiesSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_button_simulation_capabilities_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendButtonSimulationCommand(
		brAddress: ByteArray,
		buttonAction: SimulationCommandButtonAction,
		buttonIds: Set<SimulationCommandButtonIds>
	): ReturnCode {
		// Because buttonIds is a Set, each button appears at most once in the array sent to the
		// native call. An empty set is not rejected here and is converted like any other.
		return ReturnCode.from(
			CDeviceSdk.send_button_simulation_command(
				brAddress, buttonAction.value, buttonIds.toCShortArray()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallAnnouncementPromptModeCommand(
		brAddress: ByteArray,
		isEnabled: Boolean
	): ReturnCode {
		// The flag is sent as a single byte, 1 for enabled and 0 for disabled. Every method here
		// that takes isEnabled uses the same encoding.
		return ReturnCode.from(
			CDeviceSdk.send_call_announcement_prompt_mode_command(
				brAddress,
				if (isEnabled)
					1.toByte()
				else
					0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallAnnouncementPromptModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_announcement_prompt_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallAnswerCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_answer_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallEndCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_end_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallOnHoldPromptModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_call_on_hold_prompt_mode_command(
				brAddress,
				if (isEnabled)
					1.toByte()
				else
					0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallOnHoldPromptModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_on_hold_prompt_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallStatusSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_status_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallerAnnouncementModeCommand(
		brAddress: ByteArray,
		value: CallerAnnouncementModeCommandValue
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_caller_announcement_mode_command(brAddress, value.value))
			?: ReturnCode.ERROR
	}

	fun sendCallerAnnouncementModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_caller_announcement_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCameraModeStatusQuerySetting(
		brAddress: ByteArray,
		mode: CameraStatusQuerySettingMode
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_camera_mode_status_query_setting(brAddress, mode.value))
			?: ReturnCode.ERROR
	}

	fun sendCapsenseFirmwareVersionSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_capsense_firmware_version_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCapsenseTestCommand(
		brAddress: ByteArray,
		command: CapsenseTestCommand,
		value: UByte
	): ReturnCode {
		// The UByte goes through toNativeUnsignedByte before the call. No range check is applied
		// here, so any value from 0 to 255 is passed on.
		return ReturnCode.from(
			CDeviceSdk.send_capsense_test_command(
				brAddress,
				command.value,
				value.toNativeUnsignedByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCaptureAnalogTraceCommand(
		brAddress: ByteArray,
		channel: ReadAnalogInputSettingChannel,
		value: UByte
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_capture_analog_trace_command(
				brAddress,
				channel.value,
				value.toNativeUnsignedByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeCommsTestCommand(
		brAddress: ByteArray,
		earbud: ChargeCommsTestCommandEarbud
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_comms_test_command(brAddress, earbud.value))
			?: ReturnCode.ERROR
	}

	fun sendChargeStandUsageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_stand_usage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * The current is a UShort from 0 to 65535 and is converted with toNativeUnsignedShort. No
	 * limit is applied here, and the voltage commands below work the same way.
	 */
	fun sendChargeTerminateCurrentCommand(brAddress: ByteArray, current: UShort): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charge_terminate_current_command(
				brAddress,
				current.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeTerminateCurrentSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_terminate_current_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargeTerminateVoltageCommand(brAddress: ByteArray, voltage: UShort): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charge_terminate_voltage_command(
				brAddress,
				voltage.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeTerminateVoltageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_terminate_voltage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerOutputVoltageCommand(
		brAddress: ByteArray,
		chargerType: OutputVoltageCommandChargerType,
		voltage: UShort
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_output_voltage_command(
				brAddress,
				chargerType.value,
				voltage.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerOutputVoltageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_output_voltage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerPlugInVibrationModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_plug_in_vibration_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerPlugInVibrationModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_plug_in_vibration_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerShippingModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_shipping_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerShippingModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_shipping_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingInfoSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charging_info_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charging_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargingModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charging_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingTestNtcModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charging_test_ntc_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendClearAndSetStatisticsTimeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_and_set_statistics_time_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * The utc bytes are wrapped in a CByteArray with no length or content check. The caller is
	 * responsible for the size the native call needs. The matching setting method above takes no
	 * time argument.
	 */
	fun sendClearAndSetStatsticsTimeCommand(brAddress: ByteArray, utc: UByteArray): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_clear_and_set_statstics_time_command(
				brAddress,
				CByteArray(utc)
			)
		) ?: ReturnCode.ERROR
	}

	/**
	 * The dateTime text is neither parsed nor validated here. It reaches the native call through
	 * String.toCShortArray exactly as the caller wrote it.
	 */
	fun sendClearEventDataCommand(brAddress: ByteArray, dateTime: String): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_event_data_command(brAddress, dateTime.toCShortArray()))
			?: ReturnCode.ERROR
	}

	fun sendClearStatisticsDataCommand(brAddress: ByteArray, dateTime: String): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_clear_statistics_data_command(
				brAddress,
				dateTime.toCShortArray()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendClearTombstoneCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_tombstone_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCloseConversationLimitingCommand(
		brAddress: ByteArray,
		mode: CloseConversationLimitingCommandMode
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_conversation_limiting_command(brAddress, mode.value))
			?: ReturnCode.ERROR
	}

	fun sendCloseConversationLimitingSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_conversation_limiting_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * Unlike the unsigned current and voltage parameters, connectionId is a signed Short passed
	 * without conversion. Negative values reach the native call unchanged.
	 */
	fun sendClosePhysicalConnectionCommand(brAddress: ByteArray, connectionId: Short): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_physical_connection_command(brAddress, connectionId))
			?: ReturnCode.ERROR
	}

	fun sendColorCodeCommand(brAddress: ByteArray, colorCode: CommandColorCode): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_color_code_command(brAddress, colorCode.value))
			?: ReturnCode.ERROR
	}

	fun sendColorCodeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_color_code_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendComponentVersionCommand(
		brAddress: ByteArray,
		componentId: VersionSettingComponentId
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_component_version_command(brAddress, componentId.value))
			?: ReturnCode.ERROR
	}

	/**
	 * This takes the same VersionSettingComponentId as sendComponentVersionCommand but calls the
	 * setting entry point, not the command one. Swapping the two sends a different request for the
	 * same component.
	 */
	fun sendComponentVersionSetting(
		brAddress: ByteArray,
		componentId: VersionSettingComponentId
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_component_version_setting(brAddress, componentId.value))
			?: ReturnCode.ERROR
	}

	fun sendConfigurationDefaultsSetting(
		brAddress: ByteArray,
		settingId: ConfigurationTrackingSettingId
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_configuration_defaults_setting(
				brAddress,
				settingId.value
			)
		) ?: ReturnCode.ERROR
	}

}
