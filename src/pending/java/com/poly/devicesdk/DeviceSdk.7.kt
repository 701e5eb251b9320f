package com.poly.devicesdk

import com.poly.devicesdk.enum_.ActionCommandApplicationId
import com.poly.devicesdk.enum_.AncCommandMode
import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId
import com.poly.devicesdk.enum_.AncTestCommand
import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode
import com.poly.devicesdk.enum_.AncTransparencyCapabilitiesSettingMode
import com.poly.devicesdk.enum_.AnsweringCallVoicePromptModeSetting
import com.poly.devicesdk.enum_.ApplicationConfigurationCommandFeatureId
import com.poly.devicesdk.enum_.ArtificialErrorsCommandErrorId
import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

// Native return codes that have no matching ReturnCode are reported as ERROR.
class DeviceSdk {
    /**
     * Only the native send status comes back from this call; no setting value is returned to the
     * caller.
     */
    fun sendAncMicGainInMemorySetting(brAddress: ByteArray): ReturnCode {
        // brAddress is passed on as given. It is not copied here, and its length and content are
        // not checked in Kotlin.
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mic_gain_in_memory_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * gain takes the whole unsigned byte range, 0..255, and no narrower bound is checked here. The
     * id goes over as its enum value.
     */
    fun sendAncMicGainInPStoreCommand(brAddress: ByteArray, id: AncMicGainInMemoryCommandId, gain: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_id = id.value
        val arg_gain = gain.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_mic_gain_in_p_store_command(arg_brAddress, arg_id, arg_gain)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncMicGainInPStoreSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mic_gain_in_p_store_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncModeCommand(brAddress: ByteArray, mode: AncCommandMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_mode_command(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * duration is one unsigned byte, so 0..255 is all it can express. No unit conversion happens
     * in this method.
     */
    fun sendAncSmartTimerDurationCommand(brAddress: ByteArray, duration: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_duration = duration.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_smart_timer_duration_command(arg_brAddress, arg_duration)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncSmartTimerDurationSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_smart_timer_duration_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * parameter is sent the same way whichever command is chosen, so every command gets a 0..255
     * value.
     */
    fun sendAncTestCommand(brAddress: ByteArray, command: AncTestCommand, parameter: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_command = command.value
        val arg_parameter = parameter.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_test_command(arg_brAddress, arg_command, arg_parameter)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTestSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_test_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTransparencyActiveCommand(brAddress: ByteArray, mode: AncTransparencyActiveCommandMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_transparency_active_command(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTransparencyActiveSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_transparency_active_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Unlike most ...Setting calls here, this one sends a mode as well as the address.
     */
    fun sendAncTransparencyCapabilitiesSetting(brAddress: ByteArray, mode: AncTransparencyCapabilitiesSettingMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_transparency_capabilities_setting(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAnsweringCallVoicePromptModeCommand(brAddress: ByteArray, setting: AnsweringCallVoicePromptModeSetting): ReturnCode {
        val arg_brAddress = brAddress
        val arg_setting = setting.value
        val ret = CDeviceSdk.send_answering_call_voice_prompt_mode_command(arg_brAddress, arg_setting)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAnsweringCallVoicePromptModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_answering_call_voice_prompt_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAntiStartleModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        // A Boolean goes to native as one byte: true becomes 1 and false becomes 0. Every enabled
        // flag in this class uses this encoding.
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_anti_startle_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAntiStartleModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anti_startle_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * operationCode is an Int but goes to native as an unsigned short. Callers should keep it
     * within 0..65535; for example, 0x0102 is 258. toNativeUnsignedShort decides what happens to
     * negative or larger values.
     */
    fun sendApplicationActionCommand(brAddress: ByteArray, applicationId: ActionCommandApplicationId,
                                     operationCode: Int, operatingData: UByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val arg_applicationId = applicationId.value
        val arg_operationCode = operationCode.toNativeUnsignedShort()
        // operatingData is wrapped in a CByteArray before the native call. An empty array is still
        // wrapped and sent, not skipped.
        val arg_operatingData = CByteArray(operatingData)
        val ret = CDeviceSdk.send_application_action_command(arg_brAddress, arg_applicationId,
            arg_operationCode, arg_operatingData)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * featureValue is already a UShort, so any value from 0 to 65535 reaches the native unsigned
     * short without narrowing.
     */
    fun sendApplicationConfigurationCommand(brAddress: ByteArray, featureId: ApplicationConfigurationCommandFeatureId,
                                            featureValue: UShort, configurationData: UByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val arg_featureId = featureId.value
        val arg_featureValue = featureValue.toNativeUnsignedShort()
        // configurationData is wrapped like operatingData in sendApplicationActionCommand. An
        // empty array is sent rather than rejected.
        val arg_configurationData = CByteArray(configurationData)
        val ret = CDeviceSdk.send_application_configuration_command(arg_brAddress, arg_featureId,
            arg_featureValue, arg_configurationData)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * This setting call sends a feature id and a value, not only the address. settingValue covers
     * 0..65535 as a UShort.
     */
    fun sendApplicationConfigurationSetting(brAddress: ByteArray, featureId: ApplicationConfigurationCommandFeatureId,
                                            settingValue: UShort): ReturnCode {
        val arg_brAddress = brAddress
        val arg_featureId = featureId.value
        val arg_settingValue = settingValue.toNativeUnsignedShort()
        val ret = CDeviceSdk.send_application_configuration_setting(arg_brAddress, arg_featureId,
            arg_settingValue)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtifactoryProductNameSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_artifactory_product_name_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtificialErrorsCommand(brAddress: ByteArray, errorId: ArtificialErrorsCommandErrorId): ReturnCode {
        val arg_brAddress = brAddress
        val arg_errorId = errorId.value
        val ret = CDeviceSdk.send_artificial_errors_command(arg_brAddress, arg_errorId)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtificialErrorsSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_artificial_errors_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Both arguments are sent as their enum values. interfaceType uses
     * RingtoneCommandInterfaceType as it stands.
     */
    fun sendAudioBandwidthCommand(brAddress: ByteArray, interfaceType: RingtoneCommandInterfaceType, bandwidth: AudioCommandBandwidth): ReturnCode {
        val arg_brAddress = brAddress
        val arg_interfaceType = interfaceType.value
        val arg_bandwidth = bandwidth.value
        val ret = CDeviceSdk.send_audio_bandwidth_command(arg_brAddress, arg_interfaceType, arg_bandwidth)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * The flag uses the same encoding: 1 for true, 0 for false.
     */
    fun sendAudioSensingModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_audio_sensing_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAudioSensingModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_audio_sensing_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAudioStatusSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_audio_status_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoAnswerOnDonModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_answer_on_don_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoAnswerOnDonModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_answer_on_don_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoConnectToMobileModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_connect_to_mobile_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoConnectToMobileModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_connect_to_mobile_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoLockCallButtonModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_lock_call_button_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoLockCallButtonModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_lock_call_button_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoMuteCallModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_mute_call_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoMuteCallModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_mute_call_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoPauseMediaModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_pause_media_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoPauseMediaModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_pause_media_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoReconnectDaisyChainCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_reconnect_daisy_chain_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoReconnectDaisyChainSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_reconnect_daisy_chain_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoTransferCallModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_transfer_call_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoTransferCallModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_transfer_call_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAuxInterfaceFirmwareVersionSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_aux_interface_firmware_version_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBandwidthsSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_bandwidths_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryAgingDataSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_battery_aging_data_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryChargeLevelSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_battery_charge_level_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Unlike the address-only ...Setting methods, this one also sends an on/off byte, encoded as 1
     * for true and 0 for false.
     */
    fun sendBatteryCycleSummaryCcSetting(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_battery_cycle_summary_cc_setting(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

}
