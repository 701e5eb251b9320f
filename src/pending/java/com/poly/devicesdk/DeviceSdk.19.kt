package com.poly.devicesdk

import com.poly.devicesdk.enum_.SecondInboundCallCommandRingType
import com.poly.devicesdk.enum_.SetCounterCommandTimerMode
import com.poly.devicesdk.enum_.SideToneSettingLevel
import com.poly.devicesdk.enum_.SinglePsKeyReadSettingMemoryStoreType
import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId
import com.poly.devicesdk.enum_.SpeakerCommandVolumeValueType
import com.poly.devicesdk.enum_.SpeakerTrackingCommandMode
import com.poly.devicesdk.enum_.SpotModeCommandAppValidityMask
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId
import com.poly.devicesdk.enum_.asBitmask
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

class DeviceSdk {

    // Commands

    /**
     * Send ScoOpenToneModeCommand command
     */
    fun sendScoOpenToneModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sco_open_tone_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send ScoOpenToneModeSetting command
     */
    fun sendScoOpenToneModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sco_open_tone_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecondInboundCallRingTypeCommand command
     */
    fun sendSecondInboundCallRingTypeCommand(
        brAddress: ByteArray,
        ringType: SecondInboundCallCommandRingType,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_second_inbound_call_ring_type_command(brAddress, ringType.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecondInboundCallRingTypeSetting command
     */
    fun sendSecondInboundCallRingTypeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_second_inbound_call_ring_type_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecureConnectionCommand command
     */
    fun sendSecureConnectionCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_secure_connection_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecureConnectionSetting command
     */
    fun sendSecureConnectionSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_secure_connection_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceCalibrationCommand command
     */
    fun sendServiceCalibrationCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
        calibrationData: UByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_calibration_command(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort(),
            CByteArray(calibrationData)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceCalibrationSetting command
     */
    fun sendServiceCalibrationSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_calibration_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceDataSetting command
     */
    fun sendServiceDataSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_data_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServicesConfigurationCommand command
     */
    fun sendServicesConfigurationCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
        configurationData: UByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_services_configuration_command(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort(),
            CByteArray(configurationData)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServicesConfigurationSetting command
     */
    fun sendServicesConfigurationSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_services_configuration_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdCommand command
     */
    fun sendSetIdCommand(
        brAddress: ByteArray,
        value1: UShort,
        value2: UShort,
        value3: UShort,
        value4: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_command(
            brAddress,
            value1.toNativeUnsignedShort(),
            value2.toNativeUnsignedShort(),
            value3.toNativeUnsignedShort(),
            value4.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdSetting command
     */
    fun sendSetIdSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdWriteModeCommand command
     */
    fun sendSetIdWriteModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_write_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdWriteModeSetting command
     */
    fun sendSetIdWriteModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_write_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetTimerCounterCommand command
     */
    fun sendSetTimerCounterCommand(
        brAddress: ByteArray,
        payload: UByte,
        timerMode: SetCounterCommandTimerMode,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_timer_counter_command(
            brAddress,
            payload.toNativeUnsignedByte(),
            timerMode.value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ShutdownReasonSetting command
     */
    fun sendShutdownReasonSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_shutdown_reason_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SideToneLevelCommand command
     */
    fun sendSideToneLevelCommand(
        brAddress: ByteArray,
        level: SideToneSettingLevel,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_side_tone_level_command(brAddress, level.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SideToneLevelSetting command
     */
    fun sendSideToneLevelSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_side_tone_level_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SignalPathStatusSetting command
     */
    fun sendSignalPathStatusSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_signal_path_status_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyDeleteCommand command
     */
    fun sendSinglePsKeyDeleteCommand(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_delete_command(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyReadSetting command
     */
    fun sendSinglePsKeyReadSetting(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_read_setting(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyWriteCommand command
     */
    fun sendSinglePsKeyWriteCommand(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
        psKeyContents: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_write_command(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt(),
            CByteArray(psKeyContents)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SkuIdCommand command
     */
    fun sendSkuIdCommand(
        brAddress: ByteArray,
        payload: UByte,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sku_id_command(
            brAddress,
            payload.toNativeUnsignedByte()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SkuIdSetting command
     */
    fun sendSkuIdSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sku_id_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryDiagCommand command
     */
    fun sendSoftwareBatteryDiagCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_diag_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryDiagSetting command
     */
    fun sendSoftwareBatteryDiagSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_diag_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryMeterCalibrationsSetting command
     */
    fun sendSoftwareBatteryMeterCalibrationsSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_meter_calibrations_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareCoulombCounterSetting command
     */
    fun sendSoftwareCoulombCounterSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_coulomb_counter_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialAudioCommand command
     */
    fun sendSpatialAudioCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        bool2: Boolean,
        sceneId: SpatialAudioCommandSceneId,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_audio_command(
            brAddress,
            if (bool1) 1 else 0,
            if (bool2) 1 else 0,
            sceneId.value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialAudioSetting command
     */
    fun sendSpatialAudioSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_audio_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataHeadTrackingImuCommand command
     */
    fun sendSpatialDataHeadTrackingImuCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        intervalMs: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_head_tracking_imu_command(
            brAddress,
            if (bool1) 1 else 0,
            intervalMs.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataHeadTrackingImuSetting command
     */
    fun sendSpatialDataHeadTrackingImuSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_head_tracking_imu_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataRawImuCommand command
     */
    fun sendSpatialDataRawImuCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        intervalMs: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_raw_imu_command(
            brAddress,
            if (bool1) 1 else 0,
            intervalMs.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataRawImuSetting command
     */
    fun sendSpatialDataRawImuSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_raw_imu_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerTrackingCommand command
     */
    fun sendSpeakerTrackingCommand(
        brAddress: ByteArray,
        mode: SpeakerTrackingCommandMode,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_tracking_command(brAddress, mode.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerTrackingSetting command
     */
    fun sendSpeakerTrackingSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_tracking_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerVolumeCommand command
     */
    fun sendSpeakerVolumeCommand(
        brAddress: ByteArray,
        volumeValueType: SpeakerCommandVolumeValueType,
        value: Short,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_volume_command(
            brAddress,
            volumeValueType.value,
            value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerVolumeSetting command
     */
    fun sendSpeakerVolumeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_volume_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpokenAnswerIgnorePromptModeCommand command
     */
    fun sendSpokenAnswerIgnorePromptModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spoken_answer_ignore_prompt_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpokenAnswerIgnorePromptModeSetting command
     */
    fun sendSpokenAnswerIgnorePromptModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spoken_answer_ignore_prompt_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpotAppModeCommand command
     */
    fun sendSpotAppModeCommand(
        brAddress: ByteArray,
        appValidityMask: Set<SpotModeCommandAppValidityMask>,
        byteSize: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spot_app_mode_command(
            brAddress,
            appValidityMask.asBitmask(),
            byteSize.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR

}
