package com.poly.devicesdk

import com.poly.devicesdk.enum_.ControlCommandToneLevel
import com.poly.devicesdk.enum_.EnableDisableCommandTimerId
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import com.poly.devicesdk.enum_.SensorCommandUcs146E0CalibrationStep
import com.poly.devicesdk.enum_.TimeWeightedAverageValueCommandTwa
import com.poly.devicesdk.enum_.TransparencyCommandMode
import com.poly.devicesdk.enum_.TrustedDeviceListGetsClearedCommandMode
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandToneBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask2
import com.poly.devicesdk.enum_.asBitmask
import com.poly.devicesdk.enum_.toCByteArray
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

class DeviceSdk {

    /**
     * This command is sent to encapsulate the Time Weighted Average Value Command Setting [TIME_WEIGHTED_AVERAGE_VALUE_COMMAND].
     * No Time Weighted Average Value Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param twa Determines the time weighted average value to be set.
     */
    fun sendTimeWeightedAverageValueCommand(brAddress: ByteArray, twa: TimeWeightedAverageValueCommandTwa): ReturnCode {
        val result = CDeviceSdk.send_time_weighted_average_value_command(brAddress, twa.value)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Time Weighted Average Value Settings [TIME_WEIGHTED_AVERAGE_VALUE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTimeWeightedAverageValueSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_time_weighted_average_value_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Timer Enable/Disable Command Setting [ENABLE_DISABLE_COMMAND].
     * No Timer Enable/Disable Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param timerId Selects which timer is being enabled/disabled with this command.
     * @param enabled Determines if this command enables/disables the specific timer.
     */
    fun sendTimerEnableDisableCommand(
        brAddress: ByteArray,
        timerId: EnableDisableCommandTimerId,
        enabled: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_timer_enable_disable_command(
            brAddress,
            timerId.value,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Timer Enable/Disable Setting [ENABLE_DISABLE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param timerId Selects which timer is being requested.
     */
    fun sendTimerEnableDisableSetting(
        brAddress: ByteArray,
        timerId: EnableDisableCommandTimerId,
    ): ReturnCode {
        val result = CDeviceSdk.send_timer_enable_disable_setting(
            brAddress,
            timerId.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Tombstone Setting [TOMBSTONE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTombstoneSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tombstone_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Tone Control Setting [RINGTONE_CONTROL_SETTING].
     * No Tone Control Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param interfaceType Identifies the audio interface for the active profile.
     * @param toneLevel Volume setting for Tone.
     */
    fun sendToneControlCommand(
        brAddress: ByteArray,
        interfaceType: RingtoneCommandInterfaceType,
        toneLevel: ControlCommandToneLevel,
    ): ReturnCode {
        val result = CDeviceSdk.send_tone_control_command(
            brAddress,
            interfaceType.value,
            toneLevel.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Tone Control Setting [RINGTONE_CONTROL_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendToneControlsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tone_controls_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Total Connected Headsets Setting [TOTAL_CONNECTED_HEADSETS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTotalConnectedHeadsetsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_total_connected_headsets_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Touchpad Test Mode Command Setting [TOUCHPAD_TEST_MODE_COMMAND].
     * No Touchpad Test Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled True enables Touchpad Test Mode.
     */
    fun sendTouchpadTestModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_touchpad_test_mode_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Training Headset Connection Setting [TRAINING_HEADSET_CONNECTION].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTrainingHeadsetConnectionSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_training_headset_connection_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Transmit Audio State Command Setting [TRANSMIT_AUDIO_STATE_COMMAND].
     * No Transmit Audio State Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Controls the transmitting of audio through the headset.
     */
    fun sendTransmitAudioStateCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_transmit_audio_state_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transmit Audio State Setting [TRANSMIT_AUDIO_STATE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTransmitAudioStateSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_transmit_audio_state_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param powerReportingMode Identifies the transnmit power report mode.
     * @param enabled Enable or disable the power reporting on the device.
     */
    fun sendTransmitPowerReportingModeCommand(
        brAddress: ByteArray,
        powerReportingMode: UByte,
        enabled: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_reporting_mode_command(
            brAddress,
            powerReportingMode.toNativeUnsignedByte(),
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transmit Power Reporting Mode Setting [TRANSMIT_POWER_REPORTING_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param powerReportingMode Identifies the transmit power report mode.
     */
    fun sendTransmitPowerReportingModeSetting(
        brAddress: ByteArray,
        powerReportingMode: UByte,
    ): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_reporting_mode_setting(
            brAddress,
            powerReportingMode.toNativeUnsignedByte(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param transmitPower Value representing mW value of the transmit power.
     */
    fun sendTransmitPowerSetting(brAddress: ByteArray, transmitPower: UByte): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_setting(
            brAddress,
            transmitPower.toNativeUnsignedByte(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Transparency Mode Command Setting [TransparencyMode].
     * No Transparency Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param mode Desired Transparent Mode
     */
    fun sendTransparencyModeCommand(brAddress: ByteArray, mode: TransparencyCommandMode): ReturnCode {
        val result = CDeviceSdk.send_transparency_mode_command(
            brAddress,
            mode.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transparency Mode Setting [TRANSPARENCY_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTransparencyModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_transparency_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to trigger an analog conversion read from the device. The result is sent to the
     * Read Analog Input Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param channels Analog input channels to convert.
     */
    fun sendTriggerAnalogConversionCommand(
        brAddress: ByteArray,
        channels: Set<ReadAnalogInputSettingChannel>,
    ): ReturnCode {
        val cChannel = channels.toCByteArray()
        val result = CDeviceSdk.send_trigger_analog_conversion_command(
            brAddress,
            cChannel,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Trusted Device List Gets Cleared Command Setting [TRUSTED_DEVICE_LIST_GETS_CLEARED_COMMAND].
     * No Trusted Device List Gets Cleared Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param mode Control when device list is cleared.
     */
    fun sendTrustedDeviceListGetsClearedCommand(
        brAddress: ByteArray,
        mode: TrustedDeviceListGetsClearedCommandMode,
    ): ReturnCode {
        val result = CDeviceSdk.send_trusted_device_list_gets_cleared_command(
            brAddress,
            mode.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Trusted Device List Gets Cleared Setting [TRUSTED_DEVICE_LIST_GETS_CLEARED_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTrustedDeviceListGetsClearedSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_trusted_device_list_gets_cleared_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Two Booleans Command Setting [TWO_BOOLEANS_COMMAND].
     * No Two Booleans Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param first True or false.
     * @param second True or false.
     */
    fun sendTwoBooleansCommand(
        brAddress: ByteArray,
        first: Boolean,
        second: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_two_booleans_command(
            brAddress,
            if (first) 1 else 0,
            if (second) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Two Booleans Setting [TWO_BOOLEANS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTwoBooleansSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_two_booleans_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Two Strings Command Setting [TWO_STRINGS_COMMAND].
     * No Two Strings Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param firstValue First string value.
     * @param secondValue Second string value.
     */
    fun sendTwoStringsCommand(brAddress: ByteArray, firstValue: String, secondValue: String): ReturnCode {
        val cFirst = firstValue.toCShortArray()
        val cSecond = secondValue.toCShortArray()
        val result = CDeviceSdk.send_two_strings_command(
            brAddress,
            cFirst,
            cSecond,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Two Strings Setting [TWO_STRINGS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTwoStringsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_two_strings_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the TX Audio Level Meter Mode Command Setting [TX_AUDIO_LEVEL_METER_COMMAND].
     * No TX Audio Level Meter Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables TX Audio Level Meter mode in the BU Base
     */
    fun sendTxAudioLevelMeterCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_tx_audio_level_meter_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the TX Audio Level Meter Mode Setting [TX_AUDIO_LEVEL_METER_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTxAudioLevelMeterSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tx_audio_level_meter_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the TX Mic Count Setting [TX_MIC_COUNT_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTxMicCountSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tx_mic_count_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the UCQ String Mode Command Setting [UCQ_STRING_MODE_COMMAND].
     * No UCQ String Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables UCQ StringMode in the BU Base.
     */
    fun sendUcqStringModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_ucq_string_mode_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the UCQ String Mode Setting [UCQ_STRING_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUcqStringModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_ucq_string_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Ucs146E0 calibration setting.
     * No setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param ucs146E0CalibrationStep Calibration Step to perform
     * @param calibrationValue Value resulted from calibration
     */
    fun sendUcs146E0SensorCalibrationCommand(
        brAddress: ByteArray,
        ucs146E0CalibrationStep: SensorCommandUcs146E0CalibrationStep,
        calibrationValue: UShort,
    ): ReturnCode {
        val result = CDeviceSdk.send_ucs146e0_sensor_calibration_command(
            brAddress,
            ucs146E0CalibrationStep.value,
            calibrationValue.toNativeUnsignedShort(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the UCS146E0 Calibration Setting [UCS146E0_SENSOR_CALIBRATION_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUcs146E0SensorCalibrationSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_ucs146e0_sensor_calibration_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to force-disconnect all Chargers and remove them from the BR's memory.
     * No Unregister Charger Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUnregisterChargerCommand(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_unregister_charger_command(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Updateable Version Components Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUpdateableVersionComponentsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_updateable_version_components_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Upper Layer Content Status Setting [UPPER_LAYER_CONTENT_STATUS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUpperLayerContentStatusSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_upper_layer_content_status_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the USB PID Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUsbPidSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_usb_pid_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the USB Virtual COM Port Enabled Command Setting [USB_VIRTUAL_COM_PORT_ENABLED_COMMAND].
     * No USB Virtual COM Port Enabled Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables the virtual COM Port.
     */
    fun sendUsbVirtualComPortEnabledCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_usb_virtual_com_port_enabled_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the USB Virtual COM Port Enabled Setting [USB_VIRTUAL_COM_PORT_ENABLED_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUsbVirtualComPortEnabledSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_usb_virtual_com_port_enabled_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the User Defined Storage Command Setting [USER_DEFINED_STORAGE_COMMAND].
     * No User Defined Storage Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param data Value of the User defined storage data.
     */
    fun sendUserDefinedStorageCommand(brAddress: ByteArray, data: UByteArray): ReturnCode {
        val cData = CByteArray(data.asByteArray())
        val result = CDeviceSdk.send_user_defined_storage_command(
            brAddress,
            cData,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User Defined Storage Setting [USER_DEFINED_STORAGE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserDefinedStorageSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_defined_storage_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the User ID Command Setting [USER_ID_COMMAND].
     * No User ID Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param userId ID of the user for this session.
     */
    fun sendUserIdCommand(brAddress: ByteArray, userId: String): ReturnCode {
        val byteArray = CByteArray(userId.toByteArray(Charsets.UTF_8))
        val result = CDeviceSdk.send_user_id_command(
            brAddress,
            byteArray,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User ID Setting [USER_ID_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserIdSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_id_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the settings for voice prompt and tone bitmasks.
     * No User Notification Bitmask Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param voicePromptBitmask1 Let the device know which voice prompts to turn on according to bits.
     * @param voicePromptBitmask1Value Unsigned value sent after the first voice prompt bitmask.
     * @param voicePromptBitmask2 Let the device know which voice prompts to turn on according to bits.
     * @param voicePromptBitmask2Value Unsigned value sent after the second voice prompt bitmask.
     * @param toneBitmask1 Let the device know which tones to turn on according to bits.
     * @param toneBitmask1Value Unsigned value sent after the tone bitmask.
     */
    fun sendUserNotificationBitmasksCommand(
        brAddress: ByteArray,
        voicePromptBitmask1: Set<UserNotificationBitmasksCommandVoicePromptBitmask1>,
        voicePromptBitmask1Value: UInt,
        voicePromptBitmask2: Set<UserNotificationBitmasksCommandVoicePromptBitmask2>,
        voicePromptBitmask2Value: UInt,
        toneBitmask1: Set<UserNotificationBitmasksCommandToneBitmask1>,
        toneBitmask1Value: UInt,
    ): ReturnCode {
        val result = CDeviceSdk.send_user_notification_bitmasks_command(
            brAddress,
            voicePromptBitmask1.asBitmask(),
            voicePromptBitmask1Value.toNativeUnsignedInt(),
            voicePromptBitmask2.asBitmask(),
            voicePromptBitmask2Value.toNativeUnsignedInt(),
            toneBitmask1.asBitmask(),
            toneBitmask1Value.toNativeUnsignedInt(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User Notification Bitmasks Setting [USER_NOTIFICATION_BITMASK_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserNotificationBitmasksSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_notification_bitmasks_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }
}
