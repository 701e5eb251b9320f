package com.poly.devicesdk

import com.poly.devicesdk.enum_.DataTunnelingCommandI2COperation
import com.poly.devicesdk.enum_.FlashCallCommandValue
import com.poly.devicesdk.enum_.ForceHandoverCommandRole
import com.poly.devicesdk.enum_.ForceUndockCommandState
import com.poly.devicesdk.enum_.ForceUndockStateCommandDevice
import com.poly.devicesdk.enum_.HalCurrentCommandScenario
import com.poly.devicesdk.enum_.HeadsetTypeConnectedSettingId
import com.poly.devicesdk.enum_.HybridCvcMachineLearningCommandMode
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray

// Each sender converts its arguments to native form, calls the native SDK and
// maps the result to a ReturnCode, falling back to ReturnCode.ERROR.
class DeviceSdk private constructor() {
    fun sendFlashCallCommand(brAddress: ByteArray, value: FlashCallCommandValue): ReturnCode {
        // The enum's value property is sent, not its ordinal, so reordering the enum constants
        // does not change what is sent. When ReturnCode.from gives null, ERROR is returned, so
        // callers never receive null.
        return ReturnCode.from(CDeviceSdk.send_flash_call_command(brAddress, value.value))
            ?: ReturnCode.ERROR
    }

    fun sendFlashMemoryManufacturerSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_flash_memory_manufacturer_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendFlashOnHeadsetConnectionStateChangeModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        // The Boolean goes to the native call as the byte 0x01 for true and 0x00 for false. Every
        // enabled flag in this class uses the same encoding.
        return ReturnCode.from(CDeviceSdk.send_flash_on_headset_connection_state_change_mode_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendFlashOnHeadsetConnectionStateChangeModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_flash_on_headset_connection_state_change_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendForceHandoverCommand(brAddress: ByteArray, role: ForceHandoverCommandRole): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_force_handover_command(brAddress, role.value))
            ?: ReturnCode.ERROR
    }

    fun sendForceHandoverSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_force_handover_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendForceUndockStateCommand(
        brAddress: ByteArray,
        device: ForceUndockStateCommandDevice,
        state: ForceUndockCommandState
    ): ReturnCode {
        // The native call takes device, then state, in parameter order. Swapping them would still
        // compile only if both value properties share a type, so keep the order in step with the
        // parameter list.
        return ReturnCode.from(CDeviceSdk.send_force_undock_state_command(brAddress, device.value, state.value))
            ?: ReturnCode.ERROR
    }

    fun sendForceUndockStateSetting(brAddress: ByteArray, device: ForceUndockStateCommandDevice): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_force_undock_state_setting(brAddress, device.value))
            ?: ReturnCode.ERROR
    }

    fun sendG616ModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_g616_mode_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendG616ModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_g616_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    /**
     * The mode is a UByte, so callers can pass 0..255. It is converted for the native call rather
     * than passed as a signed Byte.
     */
    fun sendGSensorTestModeCommand_EK_6454(
        brAddress: ByteArray,
        mode: UByte
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_g_sensor_test_mode_command(brAddress, mode.toNativeUnsignedByte())
    ) ?: ReturnCode.ERROR

    fun sendGSensorTestModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_g_sensor_test_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendGSensorVerifyChipIdSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_g_sensor_verify_chip_id_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendGenesGuidCommand_VU_fvBY(
        brAddress: ByteArray,
        guid: UByteArray
    ): ReturnCode {
        // The GUID bytes are wrapped in a CByteArray because the native call takes that type, not
        // a Kotlin UByteArray. An empty array is passed through as is.
        val guidArray = CByteArray(guid)
        return ReturnCode.from(CDeviceSdk.send_genes_guid_command(brAddress, guidArray)) ?: ReturnCode.ERROR
    }

    fun sendGenesGuidSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_genes_guid_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendGetTimerCounterSetting_EK_6454(
        brAddress: ByteArray,
        counter: UByte
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_get_timer_counter_setting(brAddress, counter.toNativeUnsignedByte())
    ) ?: ReturnCode.ERROR

    /**
     * The scenario's value property is sent. The Setting and EQ/volume senders below take the same
     * HalCurrentCommandScenario type.
     */
    fun sendHalCurrentScenarioCommand(brAddress: ByteArray, scenario: HalCurrentCommandScenario): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hal_current_scenario_command(brAddress, scenario.value))
            ?: ReturnCode.ERROR
    }

    fun sendHalCurrentScenarioSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hal_current_scenario_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    /**
     * The payload is wrapped in a CShortArray, so each element is a 16-bit unsigned value. Most
     * other array payloads in this class are bytes.
     */
    fun sendHalGenericSetting_jDvGgag(brAddress: ByteArray, halGeneric: UShortArray): ReturnCode {
        val halGenericArray = CShortArray(halGeneric)
        return ReturnCode.from(CDeviceSdk.send_hal_generic_setting(brAddress, halGenericArray))
            ?: ReturnCode.ERROR
    }

    fun sendHalScenarioEQsCommand_YxyQ2rQ(
        brAddress: ByteArray,
        scenario: HalCurrentCommandScenario,
        index: UShort,
        gain: UByte,
        eqSettings: UByteArray
    ): ReturnCode {
        val eqSettingsArray = CByteArray(eqSettings)
        // Arguments are positional: scenario, index as an unsigned short, gain as an unsigned
        // byte, then the EQ bytes. Keep this order matched to the native signature.
        return ReturnCode.from(
            CDeviceSdk.send_hal_scenario_e_qs_command(
                brAddress,
                scenario.value,
                index.toNativeUnsignedShort(),
                gain.toNativeUnsignedByte(),
                eqSettingsArray
            )
        ) ?: ReturnCode.ERROR
    }

    /**
     * Unlike most Setting senders, this one carries a scenario and a byte payload along with the
     * address.
     */
    fun sendHalScenarioEQsSetting_7tiRaYo(
        brAddress: ByteArray,
        scenario: HalCurrentCommandScenario,
        eQs: UByteArray
    ): ReturnCode {
        return ReturnCode.from(
            CDeviceSdk.send_hal_scenario_e_qs_setting(
                brAddress,
                scenario.value,
                CByteArray(eQs)
            )
        ) ?: ReturnCode.ERROR
    }

    fun sendHalScenarioVolumesCommand_7tiRaYo(
        brAddress: ByteArray,
        scenario: HalCurrentCommandScenario,
        volumes: UByteArray
    ): ReturnCode {
        return ReturnCode.from(
            CDeviceSdk.send_hal_scenario_volumes_command(
                brAddress,
                scenario.value,
                CByteArray(volumes)
            )
        ) ?: ReturnCode.ERROR
    }

    /**
     * This Setting takes a volumes payload like the matching Command above. The two differ only in
     * which native function is called.
     */
    fun sendHalScenarioVolumesSetting_7tiRaYo(
        brAddress: ByteArray,
        scenario: HalCurrentCommandScenario,
        volumes: UByteArray
    ): ReturnCode {
        return ReturnCode.from(
            CDeviceSdk.send_hal_scenario_volumes_setting(
                brAddress,
                scenario.value,
                CByteArray(volumes)
            )
        ) ?: ReturnCode.ERROR
    }

    fun sendHardwareBatteryMeterResetCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hardware_battery_meter_reset_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendHardwareBatteryMeterSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hardware_battery_meter_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHardwareCompatibilityStringSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hardware_compatibility_string_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHardwareRevisionStringCommand(brAddress: ByteArray, hwVersionString: String): ReturnCode {
        // The version string is turned into a CShortArray before the call, so it is passed as
        // 16-bit units rather than as a Kotlin String.
        val hwVersionStringArray = hwVersionString.toCShortArray()
        return ReturnCode.from(CDeviceSdk.send_hardware_revision_string_command(brAddress, hwVersionStringArray))
            ?: ReturnCode.ERROR
    }

    fun sendHardwareRevisionStringSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hardware_revision_string_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetAvailableSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_available_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetButtonReportModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_button_report_mode_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetButtonReportModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_button_report_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetCallStatusSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_call_status_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetDockedSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_docked_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetPlayDockToneModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_play_dock_tone_mode_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetPlayDockToneModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_play_dock_tone_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetTypeConnectedCommand(brAddress: ByteArray, id: HeadsetTypeConnectedSettingId): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_type_connected_command(brAddress, id.value))
            ?: ReturnCode.ERROR
    }

    fun sendHeadsetTypeConnectedSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_headset_type_connected_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHoldToneModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hold_tone_mode_command(brAddress, if (enabled) 0x01 else 0x00))
            ?: ReturnCode.ERROR
    }

    fun sendHoldToneModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hold_tone_mode_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    fun sendHybridCvcMachineLearningCommand(brAddress: ByteArray, mode: HybridCvcMachineLearningCommandMode): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hybrid_cvc_machine_learning_command(brAddress, mode.value))
            ?: ReturnCode.ERROR
    }

    fun sendHybridCvcMachineLearningSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_hybrid_cvc_machine_learning_setting(brAddress))
            ?: ReturnCode.ERROR
    }

    /**
     * The I2C address and register are single unsigned bytes, so each is limited to 0..255. The
     * data bytes are passed last, after the operation value.
     */
    fun sendI2CDataTunnelingCommand_hC6Xmo8(
        brAddress: ByteArray,
        address: UByte,
        i2COperation: DataTunnelingCommandI2COperation,
        register: UByte,
        data: UByteArray
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_i2c_data_tunneling_command(
            brAddress,
            address.toNativeUnsignedByte(),
            i2COperation.value,
            register.toNativeUnsignedByte(),
            CByteArray(data)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Address, offset, size and register are each one unsigned byte, so each is limited to 0..255.
     * The native call receives them in exactly the order of this parameter list.
     */
    fun sendI2CDataTunnelingSetting_vHcBfBk(
        brAddress: ByteArray,
        address: UByte,
        offset: UByte,
        size: UByte,
        register: UByte
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_i2c_data_tunneling_setting(
            brAddress,
            address.toNativeUnsignedByte(),
            offset.toNativeUnsignedByte(),
            size.toNativeUnsignedByte(),
            register.toNativeUnsignedByte()
        )
    ) ?: ReturnCode.ERROR

}
