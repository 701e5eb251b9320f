package com.poly.devicesdk

import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CShortArray

/**
 * Each method forwards one request to CDeviceSdk and turns its integer result into a ReturnCode.
 * No method here checks brAddress; it is passed on untouched, so its length and byte order must
 * already match what the native layer expects.
 */
class DeviceSdk {
    /**
     * Commands the device to turn on or off Mute Off Voice Prompt mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable Mute Off Voice Prompt mode.
     */
    fun sendMuteOffVoicePromptModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        // The native call takes an integer flag, not a Boolean, so true is sent as 1 and false as
        // 0. The other Boolean commands in this class use the same mapping.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_off_voice_prompt_mode_command(brAddress, if (enable) 1 else 0)
        // If ReturnCode.from does not recognise the native result, it returns null and the method
        // reports ReturnCode.ERROR. Callers therefore cannot tell an unrecognised code from an
        // ordinary failure. Every method in this class ends with this fallback.
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Mute Off Voice Prompt mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendMuteOffVoicePromptModeSetting(brAddress: ByteArray): ReturnCode {
        // This method returns only the ReturnCode for sending the request; the setting value is
        // not part of its result. The same holds for every Setting method here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_off_voice_prompt_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute on/off transition prompt mode.
     * @param brAddress The BR address of the device
     * @param type The mute on/off transition prompt mode
     */
    fun sendMuteOnOffTransitionPromptModeCommand(brAddress: ByteArray, type: com.poly.devicesdk.enum_.MuteOnOffTransitionPromptModeSettingType): ReturnCode {
        // The enum's value field is what crosses to the native layer, not its ordinal or name.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_on_off_transition_prompt_mode_command(brAddress, type.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute on/off transition prompt mode setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteOnOffTransitionPromptModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_on_off_transition_prompt_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute reminder mode.
     * @param brAddress The BR address of the device
     * @param mode Mute reminder mode
     */
    fun sendMuteReminderCommand(brAddress: ByteArray, mode: com.poly.devicesdk.enum_.MuteReminderCommandMode): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_command(brAddress, mode.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute reminder setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteReminderSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the interval for Mute Reminder tone.
     *
     * @param brAddress The BR address of the device
     * @param muteReminderTiming The tone playback interval
     */
    fun sendMuteReminderTimingCommand(brAddress: ByteArray, muteReminderTiming: UShort): ReturnCode {
        // As a UShort, muteReminderTiming spans 0 to 65535. It goes through toNativeUnsignedShort
        // before the call rather than being passed straight in.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_timing_command(brAddress, toNativeUnsignedShort(
                    muteReminderTiming))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute reminder timing setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteReminderTimingSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_timing_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to update its mute tone behavior setting.
     * @param brAddress The BR address of the device
     * @param configuration The mute tone behavior setting configuration
     */
    fun sendMuteToneBehaviorCommand(brAddress: ByteArray, configuration: com.poly.devicesdk.enum_.MuteToneBehaviorSettingConfiguration): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_behavior_command(brAddress, configuration.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute tone behavior setting configuration from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteToneBehaviorSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_behavior_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute tone volume setting
     * @param brAddress The BR address of the device
     * @param muteToneVolume The Mute Tone Volume to set
     */
    fun sendMuteToneVolumeCommand(brAddress: ByteArray, muteToneVolume: com.poly.devicesdk.enum_.CommandMuteToneVolume): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_volume_command(brAddress, muteToneVolume.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute tone volume setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteToneVolumeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_volume_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable the mute unmute prompt.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable command
     */
    fun sendMuteUnmutePromptSwitchCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_unmute_prompt_switch_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current mute unmute prompt setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendMuteUnmutePromptSwitchSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_unmute_prompt_switch_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the NFMI attach mode.
     * @param brAddress The BR address of the device
     * @param mode The NFMI attach mode
     */
    fun sendNfmiAttachModeCommand(brAddress: ByteArray, mode: com.poly.devicesdk.enum_.NfmiAttachCommandMode): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_attach_mode_command(brAddress, mode.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI attach mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiAttachModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_attach_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable NFMI report version RSSI mode.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable NFMI report version RSSI mode.
     */
    fun sendNfmiReportVerRssiCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_report_ver_rssi_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI report version RSSI mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiReportVerRssiSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_report_ver_rssi_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable NFMI Stream Audio Mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable mode.
     */
    fun sendNfmiStreamAudioModeCommand(brAddress: ByteArray, enable: com.poly.devicesdk.enum_.NfmiStreamAudioModeCommandEnable): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_stream_audio_mode_command(brAddress, enable.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI Stream Audio Mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiStreamAudioModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_stream_audio_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param nvsTokenId The token type to update
     * @param dataToStore The data to store for the token.
     */
    fun sendNonvolatileStorageDataCommand(brAddress: ByteArray, nvsTokenId: com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId, dataToStore: UByteArray): ReturnCode {
        // asByteArray shares storage with dataToStore instead of copying it, so every byte keeps
        // its bit pattern. For example, 0xFF as a UByte is the same byte as -1 as a Byte. There is
        // no length check here, so an empty array is passed on as an empty CByteArray.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nonvolatile_storage_data_command(brAddress, nvsTokenId.value, CByteArray(dataToStore.asByteArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param nvsTokenId The token type to fetch
     */
    fun sendNonvolatileStorageDataSetting(brAddress: ByteArray, nvsTokenId: com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId): ReturnCode {
        // This fetch takes the same token enum type as the store command, so one enum value serves
        // both storing and fetching a token.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nonvolatile_storage_data_setting(brAddress, nvsTokenId.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to turn on or off Notification Tones mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable Notification Tones
     */
    fun sendNotificationTonesModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_notification_tones_mode_command(brAddress, if (enable) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current notification tones mode setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendNotificationTonesModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_notification_tones_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Number of Events setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNumberOfEventsSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_number_of_events_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Number of Statistics setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNumberOfStatisticsSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_number_of_statistics_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable or disable OLI Feature mode.
     * @param brAddress The BR address of the device
     * @param oliEnable Enable or Disable OLI Feature mode.
     */
    fun sendOliFeatureModeCommand(brAddress: ByteArray, oliEnable: com.poly.devicesdk.enum_.FeatureModeCommandOliEnable): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_oli_feature_mode_command(brAddress, oliEnable.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current OLI feature mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOliFeatureModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_oli_feature_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The boolean value to send
     */
    fun sendOneBooleanCommand(brAddress: ByteArray, input: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_boolean_command(brAddress, if (input) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneBooleanSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_boolean_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The Byte array to send
     */
    fun sendOneByteArrayCommand(brAddress: ByteArray, value: UByteArray): ReturnCode {
        // As with the nonvolatile storage data command, the UByteArray is reinterpreted rather
        // than converted, keeping the same bits. An empty array is not rejected here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_array_command(brAddress, CByteArray(value.asByteArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneByteArraySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_array_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The byte to send
     */
    fun sendOneByteCommand(brAddress: ByteArray, input: UByte): ReturnCode {
        // The unsigned byte (0 to 255) goes through toNativeUnsignedByte first.
        // sendOneShortCommand and sendOneIntCommand, by contrast, pass their signed values
        // directly.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_command(brAddress, toNativeUnsignedByte(
                    input))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneByteSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The int value to send
     */
    fun sendOneIntCommand(brAddress: ByteArray, input: Int): ReturnCode {
        // The signed Int is passed as is, so negative values reach the native layer unchanged.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_int_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneIntSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_int_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The long value to send
     */
    fun sendOneLongCommand(brAddress: ByteArray, input: Long): ReturnCode {
        // The Long is passed directly with no range check or conversion.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_long_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneLongSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_long_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The short array to send
     */
    fun sendOneShortArrayCommand(brAddress: ByteArray, value: UShortArray): ReturnCode {
        // asShortArray likewise reinterprets without copying, so a UShort of 65535 arrives as the
        // Short -1 with identical bits. This differs from sendMuteReminderTimingCommand, where a
        // single UShort goes through toNativeUnsignedShort.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_array_command(brAddress, CShortArray(value.asShortArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneShortArraySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_array_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The short to send
     */
    fun sendOneShortCommand(brAddress: ByteArray, input: Short): ReturnCode {
        // Short is signed (-32768 to 32767) and passed directly, with no unsigned conversion.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneShortSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The string to send
     */
    fun sendOneStringCommand(brAddress: ByteArray, value: String): ReturnCode {
        // The string is handed over as a CShortArray built by toCShortArray, not as a byte array.
        // An empty string is passed on without a check here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_string_command(brAddress, value.toCShortArray())
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneStringSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_string_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current OTA DFU ready setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOtaDfuReadySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_ota_dfu_ready_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable over the air subscription mode.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable over the air subscription mode.
     */
    fun sendOverTheAirSubscriptionModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_over_the_air_subscription_mode_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current over the air subscription mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOverTheAirSubscriptionModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_over_the_air_subscription_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the lid state.
     * @param brAddress The BR address of the device
     * @param state The lid state
     */
    fun sendOverrideLidStateCommand(brAddress: ByteArray, state: com.poly.devicesdk.enum_.OverrideLidCommandState): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_override_lid_state_command(brAddress, state.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

}
