package com.poly.devicesdk

import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId
import com.poly.devicesdk.enum_.ControlCommandStatusLedBehaviorId
import com.poly.devicesdk.enum_.asBitmask
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.StereoAncMicGainCommandStorePlace
import com.poly.devicesdk.enum_.StereoAncMicGainCommandType
import com.poly.devicesdk.enum_.SubscribeToServicesCommandMode
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId
import com.poly.devicesdk.enum_.SystemToneSettingVolume
import com.poly.devicesdk.enum_.TeamsStatusCommandCallEvent
import com.poly.devicesdk.enum_.TeamsStatusCommandNotificationType
import com.poly.devicesdk.enum_.TimeWeightedAveragePeriodCommandTwa
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray

/**
 * Every method hands its arguments to the native CDeviceSdk binding and maps the native result
 * with ReturnCode.from. Any result that maps to no ReturnCode comes back as ReturnCode.ERROR, so
 * callers never receive null.
 */
object DeviceSdk {

    /**
     * The native library loads once, the first time this object is used. If it cannot be found,
     * that first use throws and no method here can run.
     */
    init {
        System.loadLibrary("DeviceSdk")
    }

    fun sendSpotAppModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_spot_app_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * messageID_HB is a UByte, so it covers 0..255 before it is converted to the native unsigned
     * byte.
     */
    fun sendSqifTestCommand(brAddress: ByteArray, messageID_HB: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_sqif_test_command(brAddress, messageID_HB.toNativeUnsignedByte()))
            ?: ReturnCode.ERROR

    fun sendStackVersionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stack_version_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * Boolean arguments throughout this object cross to native as 1 for true and 0 for false.
     */
    fun sendStandbyDisconnectBlueToothCommand(brAddress: ByteArray, mode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_standby_disconnect_blue_tooth_command(brAddress, if (mode) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendStandbyDisconnectBlueToothSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_standby_disconnect_blue_tooth_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The three Int values are passed to native as they are, with no unsigned conversion or range
     * check here.
     */
    fun sendStartGeneratingEventsCommand(
        brAddress: ByteArray,
        eventTypeAnc0EventType0TestParamGenerateEventFlag: Int,
        eventTypeAnc1EventType1TestParamSetIncrement: Int,
        eventTypeTwsParamTwsEvent: Int
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_start_generating_events_command(
                brAddress,
                eventTypeAnc0EventType0TestParamGenerateEventFlag,
                eventTypeAnc1EventType1TestParamSetIncrement,
                eventTypeTwsParamTwsEvent
            )
        ) ?: ReturnCode.ERROR

    fun sendStatisticsDataSetting(brAddress: ByteArray, messageID_LB: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_statistics_data_setting(brAddress, messageID_LB.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    /**
     * A Set cannot hold duplicates, so each behavior id counts once in the bitmask, whatever order
     * it was added in. parameters goes across as a native unsigned int.
     */
    fun sendStatusLedBehaviorControlCommand(
        brAddress: ByteArray,
        statusLedBehaviorId: Set<ControlCommandStatusLedBehaviorId>,
        parameters: UInt,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_status_led_behavior_control_command(
                brAddress,
                statusLedBehaviorId.asBitmask(),
                parameters.toNativeUnsignedInt()
            )
        ) ?: ReturnCode.ERROR

    fun sendStatusLedBehaviorControlSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_status_led_behavior_control_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * gain is wrapped in a CShortArray without any length check here, so the native side sees
     * exactly the array the caller supplied.
     */
    fun sendStereoAncMicGainCommand(
        brAddress: ByteArray,
        type: StereoAncMicGainCommandType,
        storePlace: StereoAncMicGainCommandStorePlace,
        id: AncMicGainInMemoryCommandId,
        gain: ShortArray,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_stereo_anc_mic_gain_command(
                brAddress,
                type.value,
                storePlace.value,
                id.value,
                CShortArray(gain)
            )
        ) ?: ReturnCode.ERROR

    fun sendStereoAncMicGainSetting(
        brAddress: ByteArray,
        type: StereoAncMicGainCommandType,
        storePlace: StereoAncMicGainCommandStorePlace,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_stereo_anc_mic_gain_setting(
                brAddress,
                type.value,
                storePlace.value,
            )
        ) ?: ReturnCode.ERROR

    fun sendStopAutoConnectOnDockModeCommand(brAddress: ByteArray, stopMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stop_auto_connect_on_dock_mode_command(brAddress, if (stopMode) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendStopAutoConnectOnDockModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stop_auto_connect_on_dock_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The arguments go to native in the order serviceId, activityMask_HB, mode, activityMask_LB,
     * so mode sits between the two mask halves. Keep this order when editing. The high half
     * arrives as an Int and the low half as a UShort, but both pass through toNativeUnsignedShort.
     */
    fun sendSubscribeToServicesCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        activityMask_HB: Int,
        mode: SubscribeToServicesCommandMode,
        activityMask_LB: UShort
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_subscribe_to_services_command(
                brAddress,
                serviceId.value,
                activityMask_HB.toNativeUnsignedShort(),
                mode.value,
                activityMask_LB.toNativeUnsignedShort()
            )
        ) ?: ReturnCode.ERROR

    /**
     * length is a signed Short and is passed unconverted, unlike the unsigned parameters
     * elsewhere, so only 0..32767 can be given as a non-negative value.
     */
    fun sendSuccessPacketWithLengthCommand(brAddress: ByteArray, length: Short): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_success_packet_with_length_command(brAddress, length))
            ?: ReturnCode.ERROR

    fun sendSupportedAnalogChannelsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_analog_channels_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedAnalogFormatsSetting(
        brAddress: ByteArray,
        channel: ReadAnalogInputSettingChannel
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_supported_analog_formats_setting(
                brAddress, channel.value
            )
        ) ?: ReturnCode.ERROR

    fun sendSupportedDspCapabilitiesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_dsp_capabilities_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedKwsLanguagesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_kws_languages_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedLanguagesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_languages_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedManufacturingInterfaceMessageIdsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_manufacturing_interface_message_ids_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedTestInterfaceMessageIdsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_test_interface_message_ids_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedTimersSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_timers_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSystemToneVolumeCommand(
        brAddress: ByteArray,
        volume: SystemToneSettingVolume
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_system_tone_volume_command(
                brAddress,
                volume.value
            )
        ) ?: ReturnCode.ERROR

    fun sendSystemToneVolumeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_system_tone_volume_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTargetPartitionCommand(brAddress: ByteArray, messageID_LB: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_target_partition_command(brAddress, messageID_LB.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    fun sendTargetPartitionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_target_partition_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * String.toByteArray() encodes as UTF-8 and appends no terminator. "AB" becomes 2 bytes, while
     * a non-ASCII character such as "é" takes 2 bytes on its own, so the byte count can exceed the
     * character count.
     */
    fun sendTattooBuildCodeCommand(brAddress: ByteArray, buildCode: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_build_code_command(brAddress, CByteArray(buildCode.toByteArray())))
            ?: ReturnCode.ERROR

    fun sendTattooBuildCodeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_build_code_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The serial number is encoded as UTF-8 bytes in the same way as the build code, with no
     * terminator added.
     */
    fun sendTattooSerialNumberCommand(brAddress: ByteArray, serialNumber: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_serial_number_command(brAddress, CByteArray(serialNumber.toByteArray())))
            ?: ReturnCode.ERROR

    fun sendTattooSerialNumberSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_serial_number_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTeamsButtonInvocationModeCommand(brAddress: ByteArray, teamsButtonInvocation: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_button_invocation_mode_command(brAddress, if (teamsButtonInvocation) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendTeamsButtonInvocationModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_button_invocation_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTeamsCallStatusCommand(brAddress: ByteArray, callEvent: TeamsStatusCommandCallEvent): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_call_status_command(brAddress, callEvent.value))
            ?: ReturnCode.ERROR

    fun sendTeamsNotificationStatusCommand(brAddress: ByteArray, notificationType: TeamsStatusCommandNotificationType): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_notification_status_command(brAddress, notificationType.value))
            ?: ReturnCode.ERROR

    fun sendTestInterfaceModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_test_interface_mode_command(brAddress, if (enabled) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendTestInterfaceModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_test_interface_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * Unlike the tattoo commands, the text is not sent as UTF-8 bytes. It goes through
     * toCShortArray as a short array.
     */
    fun sendTextToSpeechTestCommand(brAddress: ByteArray, text: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_text_to_speech_test_command(brAddress, text.toCShortArray()))
            ?: ReturnCode.ERROR

    fun sendThrowExceptionCommand(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_throw_exception_command(brAddress))
            ?: ReturnCode.ERROR

    fun sendThrowExceptionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_throw_exception_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTimeUsedCommand(brAddress: ByteArray, statisticsDataId: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_used_command(brAddress, statisticsDataId.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    fun sendTimeUsedSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_used_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTimeWeightedAveragePeriodCommand(brAddress: ByteArray, twa: TimeWeightedAveragePeriodCommandTwa): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_weighted_average_period_command(brAddress, twa.value))
            ?: ReturnCode.ERROR

    fun sendTimeWeightedAveragePeriodSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_weighted_average_period_setting(brAddress))
            ?: ReturnCode.ERROR

}
