package com.poly.devicesdk

import com.poly.devicesdk.enum_.BatteryCycleSummarySettingInputChargeState
import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice
import com.poly.devicesdk.enum_.BleAdvertFilterCommandAdvertfilter
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommand
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget
import com.poly.devicesdk.enum_.BluetoothCommandMode
import com.poly.devicesdk.enum_.CommandBootMode
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState
import com.poly.devicesdk.enum_.SimulationCommandButtonIds
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray

// These methods send battery, Bluetooth, boot mode and button capability settings
// and commands to the native SDK and map each native result code to a ReturnCode,
// falling back to ReturnCode.ERROR for unknown codes.
class DeviceSdk {

    // MARK: Send instructions

    fun sendBatteryCycleSummarySetting(
        brAddress: ByteArray,
        inputChargeState: BatteryCycleSummarySettingInputChargeState,
        chargingCycleCount: UByte
    ): ReturnCode {
        // chargingCycleCount is a UByte, so only counts 0..255 can be sent through this call.
        val ret: Int =
            CDeviceSdk.send_battery_cycle_summary_setting(
                brAddress,
                inputChargeState.value,
                chargingCycleCount.toNativeUnsignedByte()
            )
        // ReturnCode.from gives null for a native code it does not recognise. That case is folded
        // into ERROR, so callers get the same value for a known error and for an unknown code.
        // Every method in this class follows this rule.
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * The flag is sent as an Int: 1 for true, 0 for false. The other Boolean parameters in this
     * class are encoded the same way.
     */
    fun sendBatteryCycleSummaryV2Setting(brAddress: ByteArray, includeChargeFull: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_cycle_summary_v2_setting(
                brAddress,
                if (includeChargeFull) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryCycleSummaryViaDockSetting(
        brAddress: ByteArray,
        device: BatterySocReportViaDockSettingDevice,
        includeChargeFull: Boolean
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_cycle_summary_via_dock_setting(
                brAddress,
                device.value,
                if (includeChargeFull) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * brAddress is passed unchanged with no length check, so an empty or wrongly sized array
     * reaches the native call as it is. The same holds for every method here.
     */
    fun sendBatteryExtendedInfoSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_extended_info_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryIdSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_id_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryInfoSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_info_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryLevelPromptCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_level_prompt_command(
                brAddress,
                if (enable) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryLevelPromptSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_level_prompt_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryScalingFactorCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_scaling_factor_command(
                brAddress,
                if (enable) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryScalingFactorSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_scaling_factor_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatterySocReportCcSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_soc_report_cc_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatterySocReportV2Setting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_soc_report_v2_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatterySocReportViaDockSetting(
        brAddress: ByteArray,
        device: BatterySocReportViaDockSettingDevice
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_soc_report_via_dock_setting(
                brAddress,
                device.value
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryTemperatureSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_temperature_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * enabledEvents is handed over as a ShortArray view of the same storage, reinterpreted bit for
     * bit. For example, 65535 (0xFFFF) reads as -1 and 32768 reads as -32768. The bits are
     * unchanged; only the signed reading differs. An empty array stays empty.
     */
    fun sendBatteryTestModeCommand(
        brAddress: ByteArray,
        enabledEvents: UShortArray
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_battery_test_mode_command(
                brAddress,
                CShortArray(enabledEvents.asShortArray())
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryTestModeSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_test_mode_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryVoltageSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_battery_voltage_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBdAddressSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bd_address_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * rssi travels as an unsigned byte (0..255). enableAdvertfilter is a full UInt, not a Boolean,
     * so values other than 0 and 1 reach the native call unchanged.
     */
    fun sendBleAdvertFilterCommand(
        brAddress: ByteArray,
        advertfilter: BleAdvertFilterCommandAdvertfilter,
        actions: UByte,
        serviceUuid: UShort,
        rssi: UByte,
        enableAdvertfilter: UInt
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_ble_advert_filter_command(
                brAddress,
                advertfilter.value,
                actions.toNativeUnsignedByte(),
                serviceUuid.toNativeUnsignedShort(),
                rssi.toNativeUnsignedByte(),
                enableAdvertfilter.toNativeUnsignedInt()
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBleAdvertFilterSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_ble_advert_filter_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBlockSizeSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_block_size_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * linkKey goes through the same unsigned-to-signed array view as the battery test mode events.
     * newBdAddress2 becomes 1 or 0. Scalar unsigned values use the toNative conversion that
     * matches their width.
     */
    fun sendBluetoothAddPairingCommand(
        brAddress: ByteArray,
        bdAddress1: UShort,
        newBdAddress2: Boolean,
        bdAddress2: UShort,
        capabilityMask: UByte,
        timeout: UInt,
        linkKeyKeyType: UShort,
        linkKey: UShortArray
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_add_pairing_command(
                brAddress,
                bdAddress1.toNativeUnsignedShort(),
                if (newBdAddress2) 1 else 0,
                bdAddress2.toNativeUnsignedShort(),
                capabilityMask.toNativeUnsignedByte(),
                timeout.toNativeUnsignedInt(),
                linkKeyKeyType.toNativeUnsignedShort(),
                CShortArray(linkKey.asShortArray())
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Several arguments share a type: two UShort addresses, two UByte counts and two UInt values.
     * Swapping either pair still compiles, so the order passed below must follow the native
     * parameter list exactly.
     */
    fun sendBluetoothAddProductionPairingCommand(
        brAddress: ByteArray,
        target: BluetoothAddProductionPairingCommandTarget,
        bdAddress1: UShort,
        pairingsToActivate: UByte,
        timeout: UInt,
        bdAddress2: UShort,
        pairingsToDelete: UByte,
        currentTime: UInt,
        pairingCommand: BluetoothAddProductionPairingCommand,
        keys: UShortArray
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_add_production_pairing_command(
                brAddress,
                target.value,
                bdAddress1.toNativeUnsignedShort(),
                pairingsToActivate.toNativeUnsignedByte(),
                timeout.toNativeUnsignedInt(),
                bdAddress2.toNativeUnsignedShort(),
                pairingsToDelete.toNativeUnsignedByte(),
                currentTime.toNativeUnsignedInt(),
                pairingCommand.value,
                CShortArray(keys.asShortArray())
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Two different addresses appear here. brAddress is a ByteArray passed unchanged as the first
     * argument of every call. bdAddress is a UShort converted with toNativeUnsignedShort.
     */
    fun sendBluetoothAddProductionPairingSetting(
        brAddress: ByteArray,
        bdAddress: UShort,
        target: BluetoothAddProductionPairingCommandTarget
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_add_production_pairing_setting(
                brAddress,
                bdAddress.toNativeUnsignedShort(),
                target.value
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothAddressSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_address_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothCommand(brAddress: ByteArray, mode: BluetoothCommandMode): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_command(brAddress, mode.value)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothConnectDisconnectCommand(
        brAddress: ByteArray,
        bdAddress: UShort,
        connect: Boolean
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_connect_disconnect_command(
                brAddress,
                bdAddress.toNativeUnsignedShort(),
                if (connect) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothConnectionInfoSetting(brAddress: ByteArray, bdAddress: UShort): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_connection_info_setting(
                brAddress,
                bdAddress.toNativeUnsignedShort()
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothConnectionPriorityCommand(
        brAddress: ByteArray,
        bdAddress: UShort,
        connectionPriority: Boolean
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_connection_priority_command(
                brAddress,
                bdAddress.toNativeUnsignedShort(),
                if (connectionPriority) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothDeletePairingCommand(brAddress: ByteArray, bdAddress: UShort): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_delete_pairing_command(
                brAddress,
                bdAddress.toNativeUnsignedShort()
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothDspLoadModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_dsp_load_mode_command(
                brAddress,
                if (enable) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * The name is sent as UTF-8 bytes, so the byte count can exceed the character count. For
     * example, "Café" has 4 characters but 5 bytes. No terminator or length limit is added here,
     * and an empty name sends an empty array.
     */
    fun sendBluetoothFriendlyNameCommand(brAddress: ByteArray, name: String): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_friendly_name_command(
                brAddress,
                CByteArray(name.toByteArray(Charsets.UTF_8))
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothFriendlyNameSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_friendly_name_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_mode_command(
                brAddress,
                if (enable) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothModeSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_mode_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothSingleRemoteLockModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_bluetooth_single_remote_lock_mode_command(
                brAddress,
                if (enable) 1 else 0
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBluetoothSingleRemoteLockModeSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bluetooth_single_remote_lock_mode_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBootModeCommand(brAddress: ByteArray, bootMode: CommandBootMode): ReturnCode {
        val ret: Int = CDeviceSdk.send_boot_mode_command(brAddress, bootMode.value)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBootloaderVersionSetting(brAddress: ByteArray): ReturnCode {
        val ret: Int = CDeviceSdk.send_bootloader_version_setting(brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendButtonCapabilitiesPerDeviceStateSetting(
        brAddress: ByteArray,
        buttonId: SimulationCommandButtonIds,
        deviceState: CustomSliderSelectionCommandState
    ): ReturnCode {
        val ret: Int =
            CDeviceSdk.send_button_capabilities_per_device_state_setting(
                brAddress,
                buttonId.value,
                deviceState.value
            )
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

}
