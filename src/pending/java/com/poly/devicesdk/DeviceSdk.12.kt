package com.poly.devicesdk

import com.poly.devicesdk.enum_.AudioStatusEventCodec
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.CommandFitTest
import com.poly.devicesdk.enum_.EarbudPairingCommandMode
import com.poly.devicesdk.enum_.EnableDtsCommandMode
import com.poly.devicesdk.enum_.ExternalMcuControlCommandOperation
import com.poly.devicesdk.enum_.ModeCommandDspProcessing
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray

// Wrappers that send DSP, DUT, ear-cushion, firmware and related commands or settings
// to the native layer and turn each native result code into a ReturnCode, falling back
// to ReturnCode.ERROR when the code is not recognised.
public object DeviceSdk {
    /**
     * The UByte type keeps eqValue within 0..255. It is converted with toNativeUnsignedByte before
     * the call.
     */
    public fun sendDspMusicEqCommand(brAddress: ByteArray, eqValue: UByte): ReturnCode {
        val result = CDeviceSdk.send_dsp_music_eq_command(brAddress, eqValue.toNativeUnsignedByte())
        // ReturnCode.from yields null for a native code it does not recognise, so every wrapper in
        // this object reports such a code as ReturnCode.ERROR instead of failing. Callers cannot
        // tell an unrecognised code from a real ERROR.
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * Setting wrappers in this object take only brAddress and carry no value of their own.
     */
    public fun sendDspMusicEqSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_dsp_music_eq_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspParametersCommand(brAddress: ByteArray, codec: AudioStatusEventCodec, cancelNoiseEnabled: Boolean, userEqSetting: Short, payload: UShortArray): ReturnCode {
        // cancelNoiseEnabled crosses as one byte, either 1 or 0. userEqSetting stays a signed
        // Short, while the unsigned payload is wrapped in CShortArray before the call.
        val result = CDeviceSdk.send_dsp_parameters_command(brAddress, codec.`value`, (if (cancelNoiseEnabled) 1 else 0).toByte(), userEqSetting, CShortArray(payload))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspParametersSetting(brAddress: ByteArray, codec: AudioStatusEventCodec, cancelNoiseEnabled: Boolean, userEqSetting: Short): ReturnCode {
        val result = CDeviceSdk.send_dsp_parameters_setting(brAddress, codec.`value`, (if (cancelNoiseEnabled) 1 else 0).toByte(), userEqSetting)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspProcessingModeCommand(brAddress: ByteArray, dspProcessing: ModeCommandDspProcessing): ReturnCode {
        // Enum arguments in this object reach the native layer only through their `value`
        // property.
        val result = CDeviceSdk.send_dsp_processing_mode_command(brAddress, dspProcessing.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspProcessingModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_dsp_processing_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspTelephonyEqCommand(brAddress: ByteArray, eqValue: UByte): ReturnCode {
        val result = CDeviceSdk.send_dsp_telephony_eq_command(brAddress, eqValue.toNativeUnsignedByte())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspTelephonyEqSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_dsp_telephony_eq_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspTuningMessageCommand(brAddress: ByteArray, data: UByteArray): ReturnCode {
        // data is wrapped whole in CByteArray. This wrapper does no length check, so an empty
        // array is passed on as it is.
        val result = CDeviceSdk.send_dsp_tuning_message_command(brAddress, CByteArray(data))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDspUpdateParametersCommand(brAddress: ByteArray, codec: AudioStatusEventCodec): ReturnCode {
        val result = CDeviceSdk.send_dsp_update_parameters_command(brAddress, codec.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDutTestModeCommand(brAddress: ByteArray, enable: Boolean, device: BatteryLevelSettingDevice): ReturnCode {
        val result = CDeviceSdk.send_dut_test_mode_command(brAddress, (if (enable) 1 else 0).toByte(), device.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendDutTestModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_dut_test_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendEarCushionTypeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_ear_cushion_type_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendEarbudPairingCommand(brAddress: ByteArray, mode: EarbudPairingCommandMode): ReturnCode {
        val result = CDeviceSdk.send_earbud_pairing_command(brAddress, mode.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendElapsedTimeSinceBootSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_elapsed_time_since_boot_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendEnableDtsModeCommand(brAddress: ByteArray, mode: EnableDtsCommandMode, device: BatteryLevelSettingDevice): ReturnCode {
        val result = CDeviceSdk.send_enable_dts_mode_command(brAddress, mode.`value`, device.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendEnableIcuOverSppCommand(brAddress: ByteArray, enableOrDisable: Boolean): ReturnCode {
        val result = CDeviceSdk.send_enable_icu_over_spp_command(brAddress, (if (enableOrDisable) 1 else 0).toByte())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendEventStringSetting(brAddress: ByteArray, eventId: UShort): ReturnCode {
        // eventId can run from 0 to 65535 and reaches the native call through
        // toNativeUnsignedShort.
        val result = CDeviceSdk.send_event_string_setting(brAddress, eventId.toNativeUnsignedShort())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * Unlike the UShort parameters elsewhere, packetLength is a signed Short. It therefore spans
     * -32768..32767, and nothing here rejects negative values.
     */
    public fun sendExceptionPacketWithLengthCommand(brAddress: ByteArray, packetLength: Short): ReturnCode {
        val result = CDeviceSdk.send_exception_packet_with_length_command(brAddress, packetLength)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendExtendedCallStatusSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_extended_call_status_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendExternalChargerTypeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_external_charger_type_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendExternalMcuControlCommand(brAddress: ByteArray, operation: ExternalMcuControlCommandOperation, inputData: UByteArray): ReturnCode {
        val result = CDeviceSdk.send_external_mcu_control_command(brAddress, operation.`value`, CByteArray(inputData))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendExternalMcuControlSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_external_mcu_control_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFactoryTestModeCommand(brAddress: ByteArray, disableEnable: Boolean): ReturnCode {
        // disableEnable is encoded the same way as the other boolean arguments: true as 1, false
        // as 0.
        val result = CDeviceSdk.send_factory_test_mode_command(brAddress, (if (disableEnable) 1 else 0).toByte())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFactoryTestModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_factory_test_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * Its UShort type limits chargeCurrentMa to 0..65535, and it gets no further range check
     * before the native call.
     */
    public fun sendFastChargeCurrentCommand(brAddress: ByteArray, chargeCurrentMa: UShort): ReturnCode {
        val result = CDeviceSdk.send_fast_charge_current_command(brAddress, chargeCurrentMa.toNativeUnsignedShort())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFastChargeCurrentSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_fast_charge_current_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * Every UShort in commands is carried into a CShortArray. The wrapper never inspects the count
     * or the contents, so an empty array is also passed on.
     */
    public fun sendFeatureLockCommand(brAddress: ByteArray, commands: UShortArray): ReturnCode {
        val result = CDeviceSdk.send_feature_lock_command(brAddress, CShortArray(commands))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFeatureLockMaskSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_feature_lock_mask_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFeatureLockSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_feature_lock_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFindHeadsetLedAlertModeCommand(brAddress: ByteArray, enableMode: Boolean, ledAlertMode: UByte): ReturnCode {
        // These two arguments are converted differently. enableMode shrinks to one byte, 1 or 0,
        // while ledAlertMode keeps its full 0..255 range as an unsigned byte.
        val result = CDeviceSdk.send_find_headset_led_alert_mode_command(brAddress, (if (enableMode) 1 else 0).toByte(), ledAlertMode.toNativeUnsignedByte())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFindHeadsetLedAlertModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_find_headset_led_alert_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * insertComponent is reduced to one byte, 1 for true and 0 for false. component and data are
     * each wrapped in their own CByteArray, and dataTypeMaxSize is passed unchanged as an Int,
     * with no link to data.size enforced here.
     */
    public fun sendFirmwareApiAutomatedTestMessageCommand(brAddress: ByteArray, commandClassId: Short, insertComponent: Boolean, component: UByteArray, dataTypeMaxSize: Int, data: UByteArray): ReturnCode {
        val result = CDeviceSdk.send_firmware_api_automated_test_message_command(brAddress, commandClassId, (if (insertComponent) 1 else 0).toByte(), CByteArray(component), dataTypeMaxSize, CByteArray(data))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This takes exactly the same arguments as the command variant above and converts them the
     * same way. Only the native entry point differs.
     */
    public fun sendFirmwareApiAutomatedTestMessageSetting(brAddress: ByteArray, commandClassId: Short, insertComponent: Boolean, component: UByteArray, dataTypeMaxSize: Int, data: UByteArray): ReturnCode {
        val result = CDeviceSdk.send_firmware_api_automated_test_message_setting(brAddress, commandClassId, (if (insertComponent) 1 else 0).toByte(), CByteArray(component), dataTypeMaxSize, CByteArray(data))
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFirmwareTypeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_firmware_type_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFirmwareVersionSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_firmware_version_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFirmwareVersionStringSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_firmware_version_string_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * productYear and productMonth share the UShort type, so swapping them compiles without error.
     * productDay alone is a UInt and uses its own conversion.
     */
    public fun sendFirstDateUsedCommand(brAddress: ByteArray, productYear: UShort, productMonth: UShort, productDay: UInt): ReturnCode {
        val result = CDeviceSdk.send_first_date_used_command(brAddress, productYear.toNativeUnsignedShort(), productMonth.toNativeUnsignedShort(), productDay.toNativeUnsignedInt())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFirstDateUsedSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_first_date_used_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFitTestCommand(brAddress: ByteArray, fitTest: CommandFitTest): ReturnCode {
        val result = CDeviceSdk.send_fit_test_command(brAddress, fitTest.`value`)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFixedPartLinkQualityReportModeCommand(brAddress: ByteArray, disableEnable: Boolean): ReturnCode {
        val result = CDeviceSdk.send_fixed_part_link_quality_report_mode_command(brAddress, (if (disableEnable) 1 else 0).toByte())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFixedPartLinkQualityReportModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_fixed_part_link_quality_report_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * As a UShort, periodInSeconds can reach 65535 seconds, about 18.2 hours. It is not
     * range-checked before the native call.
     */
    public fun sendFixedPartLinkQualityReportingPeriodCommand(brAddress: ByteArray, periodInSeconds: UShort): ReturnCode {
        val result = CDeviceSdk.send_fixed_part_link_quality_reporting_period_command(brAddress, periodInSeconds.toNativeUnsignedShort())
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    public fun sendFixedPartLinkQualityReportingPeriodSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_fixed_part_link_quality_reporting_period_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

}
