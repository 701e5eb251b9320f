package com.poly.devicesdk

import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.CommandPowerLevel
import com.poly.devicesdk.enum_.PSensorCalibrationCommandDistance
import com.poly.devicesdk.enum_.PassThroughCommandProtocolId
import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice
import com.poly.devicesdk.enum_.PioTestCommandDirection
import com.poly.devicesdk.enum_.PowerChangePromptCommandMode
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

/**
 * Each method forwards to one CDeviceSdk call for the device at brAddress and maps the raw result
 * through ReturnCode.from; any result that ReturnCode.from does not recognise becomes
 * ReturnCode.ERROR, so callers never receive null. No argument is checked here, and an empty or
 * wrong-length address is passed on unchanged.
 */
class DeviceSdk {

    fun sendProductNameCommand(brAddress: ByteArray, productNameString: String): ReturnCode {
        // The name reaches the native call as the array built by toCShortArray, not as a String;
        // an empty name is sent as given, with no length or empty check on this side.
        return ReturnCode.from(CDeviceSdk.send_product_name_command(brAddress, productNameString.toCShortArray())) ?: ReturnCode.ERROR
    }

    fun sendProductNameTestEngineeringCommand(brAddress: ByteArray, productName: String): ReturnCode {
        // Converted through toCShortArray in the same way as sendProductNameCommand.
        return ReturnCode.from(CDeviceSdk.send_product_name_test_engineering_command(brAddress, productName.toCShortArray())) ?: ReturnCode.ERROR
    }

    /**
     * The plain Setting variants send only the address; the one Setting that carries a value is
     * sendPsKeyUtilizationReportSetting.
     */
    fun sendProductNameSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_product_name_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendOverrideLidStateSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_override_lid_state_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPeerConnectStatusSetting(brAddress: ByteArray, device: PeerConnectStatusSettingDevice): ReturnCode {
        // The enum's value property is what gets sent, not its ordinal, so reordering the enum
        // constants does not change the data sent.
        return ReturnCode.from(CDeviceSdk.send_peer_connect_status_setting(brAddress, device.value)) ?: ReturnCode.ERROR
    }

    fun sendPairedDeviceListSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_paired_device_list_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPairingModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pairing_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPartitionExtendedInformationSetting_i8woANY(brAddress: ByteArray, partition: UShort): ReturnCode {
        // The partition covers the whole UShort range 0..65535 and goes through
        // toNativeUnsignedShort rather than a signed cast.
        return ReturnCode.from(CDeviceSdk.send_partition_extended_information_setting(brAddress, partition.toNativeUnsignedShort_xj2QHRw())) ?: ReturnCode.ERROR
    }

    fun sendPartitionInformationSetting_i8woANY(brAddress: ByteArray, partition: UShort): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_partition_information_setting(brAddress, partition.toNativeUnsignedShort_xj2QHRw())) ?: ReturnCode.ERROR
    }

    fun sendPartNumberSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_part_number_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceDeviceModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_device_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendJalbebexNameModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_jalbebex_name_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPlatformIdSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_platform_id_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorCalibrationSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_calibration_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorStatusReportModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_status_report_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorVerifyChipIdSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_verify_chip_id_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPairedDeviceInfoSetting_VU_fvBY(brAddress: ByteArray, bdAddress: ByteArray): ReturnCode {
        // bdAddress is wrapped in CByteArray while brAddress is passed as a raw ByteArray; neither
        // length is checked here.
        return ReturnCode.from(CDeviceSdk.send_paired_device_info_setting(brAddress, CByteArray(bdAddress))) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
        // true is sent as byte 1 and false as byte 0, and no other byte value can reach the native
        // side; every Boolean-taking method below uses the same encoding.
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_mode_command(brAddress, if (isEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPairingModeCommand(brAddress: ByteArray, isPairingEnabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pairing_mode_command(brAddress, if (isPairingEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceDeviceModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_device_mode_command(brAddress, if (isEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendJalbebexNameModeCommand(brAddress: ByteArray, value: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_jalbebex_name_mode_command(brAddress, if (value) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPSensorStatusReportModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_status_report_mode_command(brAddress, if (enabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPartNumberCommand_Qn1smSk(brAddress: ByteArray, partNumber: UInt): ReturnCode {
        // partNumber spans the full UInt range 0..4294967295 and goes through toNativeUnsignedInt.
        return ReturnCode.from(CDeviceSdk.send_part_number_command(brAddress, partNumber.toNativeUnsignedInt_WZ4Q5Ns())) ?: ReturnCode.ERROR
    }

    fun sendPowerChangePromptModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_change_prompt_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerDeliveryMonitorBypassSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_delivery_monitor_bypass_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerLevelSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_level_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPioTestSetting_EK_6454(brAddress: ByteArray, value: UByte): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pio_test_setting(brAddress, value.toNativeUnsignedByte_7apg3OU())) ?: ReturnCode.ERROR
    }

    fun sendPioTestCommand_SgRZJnQ(brAddress: ByteArray, pIONumber: UByte, direction: PioTestCommandDirection, pIOValue: UByte): ReturnCode {
        // The native call takes pin number, direction and pin value in this order; swapping the
        // two UByte arguments would still compile but would send the wrong fields.
        return ReturnCode.from(CDeviceSdk.send_pio_test_command(brAddress, pIONumber.toNativeUnsignedByte_7apg3OU(), direction.value, pIOValue.toNativeUnsignedByte_7apg3OU())) ?: ReturnCode.ERROR
    }

    fun sendPlatformSpecificInstrumentationMessageCommand_VU_fvBY(brAddress: ByteArray, data: ByteArray): ReturnCode {
        // The data bytes are wrapped as they are, and an empty array is passed on rather than
        // rejected.
        return ReturnCode.from(CDeviceSdk.send_platform_specific_instrumentation_message_command(brAddress, CByteArray(data))) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportModeCommand(brAddress: ByteArray, mode: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_report_mode_command(brAddress, if (mode) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportingPeriodCommand_i8woANY(brAddress: ByteArray, portablePartLinkQualityReportingMilliSeconds: UShort): ReturnCode {
        // The period is in milliseconds and limited by UShort, so the longest period is 65535 ms,
        // about 65.5 seconds.
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_reporting_period_command(brAddress, portablePartLinkQualityReportingMilliSeconds.toNativeUnsignedShort_xj2QHRw())) ?: ReturnCode.ERROR
    }

    fun sendPrepareForImageCommand_VU_fvBY(brAddress: ByteArray, wfpHeader: ByteArray): ReturnCode {
        // The header is wrapped in CByteArray unchanged; its size and content are not checked on
        // this side.
        return ReturnCode.from(CDeviceSdk.send_prepare_for_image_command(brAddress, CByteArray(wfpHeader))) ?: ReturnCode.ERROR
    }

    fun sendPassThroughProtocolCommand_7tiRaYo(brAddress: ByteArray, protocolId: PassThroughCommandProtocolId, data: ByteArray): ReturnCode {
        // The protocol id goes before the payload, and the payload may be empty.
        return ReturnCode.from(CDeviceSdk.send_pass_through_protocol_command(brAddress, protocolId.value, CByteArray(data))) ?: ReturnCode.ERROR
    }

    fun sendPeripheralTestCommand(brAddress: ByteArray, mode: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_peripheral_test_command(brAddress, if (mode) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportingPeriodSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_reporting_period_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_report_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerChangePromptModeCommand(brAddress: ByteArray, mode: PowerChangePromptCommandMode): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_change_prompt_mode_command(brAddress, mode.value)) ?: ReturnCode.ERROR
    }

    fun sendPowerDeliveryMonitorBypassCommand(brAddress: ByteArray, powerDelivery: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_delivery_monitor_bypass_command(brAddress, if (powerDelivery) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPowerLevelCommand(brAddress: ByteArray, powerLevel: CommandPowerLevel): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_level_command(brAddress, powerLevel.value)) ?: ReturnCode.ERROR
    }

    fun sendPSensorCalibrationCommand(brAddress: ByteArray, distance: PSensorCalibrationCommandDistance): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_calibration_command(brAddress, distance.value)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceAudioBandwidthCommand(brAddress: ByteArray, bandwidth: AudioCommandBandwidth): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_audio_bandwidth_command(brAddress, bandwidth.value)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceAudioBandwidthSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_audio_bandwidth_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceRingtoneCommand(brAddress: ByteArray, ringTone: RingtonesSettingRingTones): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_ringtone_command(brAddress, ringTone.value)) ?: ReturnCode.ERROR
    }

    fun sendPsKeyUtilizationReportSetting(brAddress: ByteArray, bool: Boolean): ReturnCode {
        // This is the only Setting method that carries a flag, sent as 1 or 0 in the same way as
        // the Command methods.
        return ReturnCode.from(CDeviceSdk.send_ps_key_utilization_report_setting(brAddress,if (bool) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }
}
