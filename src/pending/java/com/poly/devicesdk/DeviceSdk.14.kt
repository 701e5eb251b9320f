package com.poly.devicesdk

import com.poly.devicesdk.enum_.LcdDisplayCommandIcon
import com.poly.devicesdk.enum_.LcdDisplayDataCommandFormat
import com.poly.devicesdk.enum_.LedManufacturingTestCommandColor
import com.poly.devicesdk.enum_.LedManufacturingTestCommandId
import com.poly.devicesdk.enum_.LedManufacturingTestCommandMode
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandId
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandState
import com.poly.devicesdk.enum_.LedStatusGenericSettingColor
import com.poly.devicesdk.enum_.LedStatusGenericSettingId
import com.poly.devicesdk.enum_.LedStatusGenericSettingState
import com.poly.devicesdk.enum_.SimulationCommandIndirectEvent
import com.poly.devicesdk.enum_.asByteArray
import com.poly.devicesdk.enum_.toCByteArray
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

// Public send methods for incoming call prompts, volume control, simulation,
// LED, LCD and date settings. Each passes its arguments to the native SDK and
// maps the returned code to a ReturnCode, falling back to ERROR.
class DeviceSdk {
    /**
     * true is sent as byte 1 and false as 0, the same encoding every enable flag in this class
     * uses. A code that ReturnCode.from cannot map also yields ERROR, so ERROR alone does not show
     * that the native call reported a failure.
     */
    fun sendIncomingCallPromptCommand(brAddress: BrAddress, enablePrompt: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_prompt_command(brAddress, if (enablePrompt) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIncomingCallPromptSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_prompt_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIncomingCallVibrationModeCommand(brAddress: BrAddress, enableVibrationMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_vibration_mode_command(brAddress, if (enableVibrationMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIncomingCallVibrationModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_vibration_mode_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIndependentVolumeControlCommand(brAddress: BrAddress, enableIndependentVolumeControl: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_independent_volume_control_command(brAddress, if (enableIndependentVolumeControl) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIndependentVolumeControlSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_independent_volume_control_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIndirectEventSimulationCapabilitiesSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_indirect_event_simulation_capabilities_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Because eventParameter is a Set, a value given twice collapses to one before the bytes are
     * built. indirectEvent goes as a separate argument, using its enum value.
     */
    fun sendIndirectEventSimulationCommand(brAddress: BrAddress, indirectEvent: SimulationCommandIndirectEvent, eventParameter: Set<Int>): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_indirect_event_simulation_command(brAddress, indirectEvent.value, CByteArray(eventParameter.asByteArray()))) ?: ReturnCode.ERROR

    fun sendIntellistandAutoAnswerModeCommand(brAddress: BrAddress, enableIntellistandAutoAnswerMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_intellistand_auto_answer_mode_command(brAddress, if (enableIntellistandAutoAnswerMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIntellistandAutoAnswerModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_intellistand_auto_answer_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * The payload bytes are forwarded as they are. This layer adds no length prefix and no framing
     * of its own.
     */
    fun sendInterprocessorCommunicationCommand(brAddress: BrAddress, interprocessorCommunication: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_interprocessor_communication_command(brAddress, CByteArray(interprocessorCommunication.asByteArray()))) ?: ReturnCode.ERROR

    fun sendIqsChipDataSetting(brAddress: BrAddress, appearance: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_iqs_chip_data_setting(brAddress, appearance.toNativeUnsignedShort())) ?: ReturnCode.ERROR

    fun sendJackSenseDetectionModeCommand(brAddress: BrAddress, enableJackSenseDetectionMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_jack_sense_detection_mode_command(brAddress, if (enableJackSenseDetectionMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendJackSenseDetectionModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_jack_sense_detection_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * The indicator is a single unsigned byte, limited to 0 to 255 by its type.
     */
    fun sendKpiReportSetupCommand(brAddress: BrAddress, sampleBestAndWorstCallQualityEnergyIndicator: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_report_setup_command(brAddress, sampleBestAndWorstCallQualityEnergyIndicator.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    fun sendKpiReportSetupSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_report_setup_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendKpiStoredReportSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_stored_report_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Day and month go as native unsigned shorts and year as a native unsigned int. None is
     * range-checked here, so a month of 13 is forwarded as it stands.
     */
    fun sendLastDateConnectedCommand(brAddress: BrAddress, day: UShort, month: UShort, year: UInt): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_connected_command(brAddress, day.toNativeUnsignedShort(), month.toNativeUnsignedShort(), year.toNativeUnsignedInt())) ?: ReturnCode.ERROR

    fun sendLastDateConnectedSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_connected_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Same field layout and conversions as sendLastDateConnectedCommand.
     */
    fun sendLastDateUsedCommand(brAddress: BrAddress, day: UShort, month: UShort, year: UInt): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_used_command(brAddress, day.toNativeUnsignedShort(), month.toNativeUnsignedShort(), year.toNativeUnsignedInt())) ?: ReturnCode.ERROR

    fun sendLastDateUsedSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_used_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * format goes as its enum value, in a separate argument from the data bytes.
     */
    fun sendLcdDisplayDataCommand(brAddress: BrAddress, format: LcdDisplayDataCommandFormat, data: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_data_command(brAddress, format.value, CByteArray(data.asByteArray()))) ?: ReturnCode.ERROR

    fun sendLcdDisplayIconCommand(brAddress: BrAddress, icon: LcdDisplayCommandIcon): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_icon_command(brAddress, icon.value)) ?: ReturnCode.ERROR

    fun sendLcdDisplayIconSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_icon_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLcdDisplaySizeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_size_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLeaAudioConnectionGroupSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lea_audio_connection_group_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Unlike most setting methods in this class, this one sends a status byte in addition to the
     * address.
     */
    fun sendLeaAudioConnectionStatusSetting(brAddress: BrAddress, status: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lea_audio_connection_status_setting(brAddress, status.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    /**
     * This method and sendLedControlModeSetting take an LED id. The other LED setting methods take
     * only the address.
     */
    fun sendLedCapabilitiesSetting(brAddress: BrAddress, ledId: LedStatusGenericSettingId): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_capabilities_setting(brAddress, ledId.value)) ?: ReturnCode.ERROR

    /**
     * Unlike ledId and color, mode is a raw UByte rather than an enum, so any value from 0 to 255
     * is accepted and forwarded.
     */
    fun sendLedControlModeCommand(brAddress: BrAddress, ledId: LedStatusGenericSettingId, color: LedStatusGenericSettingColor, mode: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_control_mode_command(brAddress, ledId.value, color.value, mode.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    fun sendLedControlModeSetting(brAddress: BrAddress, ledId: LedStatusGenericSettingId): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_control_mode_setting(brAddress, ledId.value)) ?: ReturnCode.ERROR

    /**
     * id, color and mode travel as their enum values. pattern is forwarded as a separate byte
     * array.
     */
    fun sendLedManufacturingTestCommand(brAddress: BrAddress, id: LedManufacturingTestCommandId, color: LedManufacturingTestCommandColor, mode: LedManufacturingTestCommandMode, pattern: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_manufacturing_test_command(brAddress, id.value, color.value, mode.value, CByteArray(pattern.asByteArray()))) ?: ReturnCode.ERROR

    fun sendLedManufacturingTestSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_manufacturing_test_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLedStatusEngineeringCommand(brAddress: BrAddress, id: LedStatusEngineeringCommandId, state: LedStatusEngineeringCommandState): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_engineering_command(brAddress, id.value, state.value)) ?: ReturnCode.ERROR

    fun sendLedStatusEngineeringSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_engineering_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Each of the three sets is turned into its own byte array independently. Nothing here pairs
     * an id with a colour or a state by position, and the sets may differ in size.
     */
    fun sendLedStatusGenericCommand(brAddress: BrAddress, id: Set<LedStatusGenericSettingId>, color: Set<LedStatusGenericSettingColor>, state: Set<LedStatusGenericSettingState>): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_generic_command(brAddress, id.toCByteArray(), color.toCByteArray(), state.toCByteArray())) ?: ReturnCode.ERROR

    fun sendLedStatusGenericSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_generic_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLedStatusSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLicenseFeatureSetting(brAddress: BrAddress, licenseId: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_license_feature_setting(brAddress, licenseId.toNativeUnsignedShort())) ?: ReturnCode.ERROR

    fun sendLidStateModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lid_state_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * speakerVolume is a signed kotlin.Short and goes to the native call as it is, without the
     * unsigned conversion the other numeric parameters get, so negative values reach the device
     * unchanged.
     */
    fun sendLineInSpeakerVolumeCommand(brAddress: BrAddress, speakerVolume: kotlin.Short): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_line_in_speaker_volume_command(brAddress, speakerVolume)) ?: ReturnCode.ERROR

    fun sendLineInSpeakerVolumeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_line_in_speaker_volume_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLyncDialtoneOnCallPressModeCommand(brAddress: BrAddress, enableLyncDialtoneOnCallPressMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lync_dialtone_on_call_press_mode_command(brAddress, if (enableLyncDialtoneOnCallPressMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendLyncDialtoneOnCallPressModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lync_dialtone_on_call_press_mode_setting(brAddress)) ?: ReturnCode.ERROR
}
