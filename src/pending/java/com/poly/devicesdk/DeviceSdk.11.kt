package com.poly.devicesdk

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.DaisyChainAudioCommandMode
import com.poly.devicesdk.enum_.DaisyChainTelephonyModeAudioTuningCommandType
import com.poly.devicesdk.enum_.DeviceConnectivityPromptCommandMode
import com.poly.devicesdk.enum_.DigitalMicrophoneModeCommandId
import com.poly.devicesdk.enum_.DisplayCommandControl
import com.poly.devicesdk.enum_.DisplayControlCommandValue
import com.poly.devicesdk.enum_.DspAnalyticsAccumulatedReportCommandPeriodicTime
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath
import com.poly.devicesdk.enum_.MicrophoneCommandDigitalMicMode
import com.poly.devicesdk.enum_.PowerCommandDeviceState
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import com.poly.devicesdk.enum_.SettingDeviceType
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

// Sends device, DSP, DECT and daisy-chain commands and settings to the
// native layer and maps the native result to a ReturnCode, falling back to
// ReturnCode.ERROR when the result is unknown.
class DeviceSdk {

    /**
     * Like the other Setting methods with brAddress as their only parameter, this passes nothing
     * but the address to native.
     */
    public fun sendDTopHeadsetTattooSerialNumberSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_d_top_headset_tattoo_serial_number_setting(
                brAddress,
            )
        )
        // ReturnCode.from returns null for a native result it has no entry for. The Elvis fallback
        // turns that into ERROR, so callers never receive null. Every method in this class uses
        // the same mapping, and a new native result code shows up as ERROR until ReturnCode maps
        // it.
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainAudioCommand(
        brAddress: ByteArray,
        mode: DaisyChainAudioCommandMode,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_audio_command(
                brAddress,
                mode.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainAudioSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_audio_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainExtDspTuningModeCommand(
        brAddress: ByteArray,
        enabled: Boolean,
    ): ReturnCode {
        // The flag reaches native as unsigned 1 for true and 0 for false, and no other value can
        // be produced. The quiet mode, flash memory mode, do-not-disturb and DOE mode commands
        // encode their flags the same way.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_ext_dsp_tuning_mode_command(
                brAddress,
                if (enabled) 1U else 0U,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainExtDspTuningModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_ext_dsp_tuning_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainTelephonyModeAudioTuningCommand(
        brAddress: ByteArray,
        type: DaisyChainTelephonyModeAudioTuningCommandType,
        value: UShort,
    ): ReturnCode {
        // value can be anything from 0 to 65535 and is converted with toNativeUnsignedShort before
        // the call. Only type.value is sent, so renaming or reordering the enum constants changes
        // nothing on the wire as long as each value stays the same.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_telephony_mode_audio_tuning_command(
                brAddress,
                type.value,
                value.toNativeUnsignedShort(),
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDaisyChainTelephonyModeAudioTuningSetting(
        brAddress: ByteArray,
        value: UByte,
    ): ReturnCode {
        // Any UByte from 0 to 255 is accepted with no range check and converted with
        // toNativeUnsignedByte. The device power state and display control settings handle their
        // UByte the same way.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_daisy_chain_telephony_mode_audio_tuning_setting(
                brAddress,
                value.toNativeUnsignedByte(),
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendNornelinQuietModeCommand(
        brAddress: ByteArray,
        enabled: Boolean,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_nornelin_quiet_mode_command(
                brAddress,
                if (enabled) 1U else 0U,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendNornelinQuietModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_nornelin_quiet_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendNornelinVersionSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_nornelin_version_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDectLinkLostSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dect_link_lost_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDectStateSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dect_state_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDefaultOutboundInterfaceCommand(
        brAddress: ByteArray,
        interfaceType: RingtoneCommandInterfaceType,
    ): ReturnCode {
        // interfaceType reuses RingtoneCommandInterfaceType, and only its value is passed to
        // native.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_default_outbound_interface_command(
                brAddress,
                interfaceType.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDefaultOutboundInterfaceSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_default_outbound_interface_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    /**
     * Takes no paired-device address, unlike sendDeletePairedDeviceCommand, and passes only
     * brAddress.
     */
    public fun sendDeleteAllPairedDevicesCommand(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_delete_all_paired_devices_command(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeletePairedDeviceCommand(
        brAddress: ByteArray,
        bdAddress: UByteArray,
    ): ReturnCode {
        // bdAddress is an unsigned array wrapped in CByteArray, while brAddress is a signed
        // ByteArray passed as it is. The two address parameters have different types and must not
        // be swapped. Neither length is checked here, so an empty or short array goes straight to
        // the native call.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_delete_paired_device_command(
                brAddress,
                CByteArray(bdAddress),
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceAttachedEventCommand(
        brAddress: ByteArray,
        value: Short,
    ): ReturnCode {
        // value is a signed Short passed to native without conversion, so negative values reach it
        // unchanged. The detached event command follows the same rule. This differs from the
        // telephony tuning command, which takes a UShort and converts it.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_attached_event_command(
                brAddress,
                value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    /**
     * device picks the target through BatteryLevelSettingDevice, and only its value is passed.
     */
    public fun sendDeviceBatteryLevelSetting(
        brAddress: ByteArray,
        device: BatteryLevelSettingDevice,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_battery_level_setting(
                brAddress,
                device.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceBusyEventSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_busy_event_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceConnectivityPromptModeCommand(
        brAddress: ByteArray,
        mode: DeviceConnectivityPromptCommandMode,
    ): ReturnCode {
        // mode is passed as its enum value. The matching Setting method below takes no mode, only
        // the address.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_connectivity_prompt_mode_command(
                brAddress,
                mode.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceConnectivityPromptModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_connectivity_prompt_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceDetachedEventCommand(
        brAddress: ByteArray,
        value: Short,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_detached_event_command(
                brAddress,
                value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceEncryptionSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_encryption_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceFlashMemoryModeCommand(
        brAddress: ByteArray,
        enabled: Boolean,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_flash_memory_mode_command(
                brAddress,
                if (enabled) 1U else 0U,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceFlashMemoryModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_flash_memory_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceInterfacesSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_interfaces_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceNfcUidSetting(
        brAddress: ByteArray,
        deviceType: SettingDeviceType,
    ): ReturnCode {
        // deviceType selects which device's NFC UID setting is addressed. Only its value is
        // passed.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_nfc_uid_setting(
                brAddress,
                deviceType.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDevicePowerStateCommand(
        brAddress: ByteArray,
        deviceState: PowerCommandDeviceState,
    ): ReturnCode {
        // deviceState is an enum, so only declared power states can be sent. The Setting
        // counterpart instead takes a raw UByte.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_power_state_command(
                brAddress,
                deviceState.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDevicePowerStateSetting(
        brAddress: ByteArray,
        value: UByte,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_power_state_setting(
                brAddress,
                value.toNativeUnsignedByte(),
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceStatusCapabilitiesSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_status_capabilities_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceStatusSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_status_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDeviceTypeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_device_type_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDfuProtocolTypeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dfu_protocol_type_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDfuTransferSizeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dfu_transfer_size_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDigitalMicrophoneModeCommand(
        brAddress: ByteArray,
        digitalMicMode: MicrophoneCommandDigitalMicMode,
        id: DigitalMicrophoneModeCommandId,
    ): ReturnCode {
        // Digital mic mode is passed before id. Both are enum values, so only declared constants
        // can be sent.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_digital_microphone_mode_command(
                brAddress,
                digitalMicMode.value,
                id.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDigitalMicrophoneModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_digital_microphone_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDisplayControlCommand(
        brAddress: ByteArray,
        control: DisplayCommandControl,
        value: DisplayControlCommandValue,
    ): ReturnCode {
        // control and value are independent enums. Any pairing of the two is passed on, and
        // nothing here checks that value fits the chosen control.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_display_control_command(
                brAddress,
                control.value,
                value.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDisplayControlSetting(
        brAddress: ByteArray,
        value: UByte,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_display_control_setting(
                brAddress,
                value.toNativeUnsignedByte(),
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDoNotDisturbCommand(
        brAddress: ByteArray,
        enabled: Boolean,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_do_not_disturb_command(
                brAddress,
                if (enabled) 1U else 0U,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDoNotDisturbSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_do_not_disturb_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDoeModeCommand(
        brAddress: ByteArray,
        enabled: Boolean,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_doe_mode_command(
                brAddress,
                if (enabled) 1U else 0U,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDoeModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_doe_mode_setting(
                brAddress,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDspAnalyticsPeriodicAccumulatedReportCommand(
        brAddress: ByteArray,
        device: BatteryLevelSettingDevice,
        periodicTime: DspAnalyticsAccumulatedReportCommandPeriodicTime,
        audioPath: DspAnalyticsReportSettingAudioPath,
    ): ReturnCode {
        // device uses BatteryLevelSettingDevice, the same type as sendDeviceBatteryLevelSetting.
        // The arguments must stay in the order device, periodic time, audio path. All three are
        // plain enum values passed positionally, so a swap would still compile if the value types
        // match.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dsp_analytics_periodic_accumulated_report_command(
                brAddress,
                device.value,
                periodicTime.value,
                audioPath.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDspAnalyticsReportCommand(
        brAddress: ByteArray,
        device: BatteryLevelSettingDevice,
        audioPath: DspAnalyticsReportSettingAudioPath,
    ): ReturnCode {
        // Same device and audio path selectors as the periodic report, minus the period. Keep the
        // argument order device, then audio path.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dsp_analytics_report_command(
                brAddress,
                device.value,
                audioPath.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

    public fun sendDspAnalyticsReportSetting(
        brAddress: ByteArray,
        audioPath: DspAnalyticsReportSettingAudioPath,
    ): ReturnCode {
        // This setting takes only the audio path and no device selector, unlike the two report
        // commands.
        val returnCode = ReturnCode.from(
            CDeviceSdk.send_dsp_analytics_report_setting(
                brAddress,
                audioPath.value,
            )
        )
        return returnCode ?: ReturnCode.ERROR
    }

}
