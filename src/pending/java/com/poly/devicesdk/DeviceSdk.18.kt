package com.poly.devicesdk

import com.poly.devicesdk.enum_.CommandReconnectDistance
import com.poly.devicesdk.enum_.InformationSettingPartitionId
import com.poly.devicesdk.enum_.PtsTestCommand
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.ReadAnalogInputSettingFormat
import com.poly.devicesdk.enum_.RemoteFunctionCallCommandId
import com.poly.devicesdk.enum_.RetrieveDataSettingPeerDeviceType
import com.poly.devicesdk.enum_.RetrieveSettingPeerDeviceDataType
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSink
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSource
import com.poly.devicesdk.enum_.ScoSelectCommandCodecType
import com.poly.devicesdk.enum_.SystemToneSettingVolume
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

// Each send method forwards its arguments to the native layer and maps
// the returned status code to a ReturnCode, falling back to ERROR.
public class DeviceSdk {
    /**
     * Sends a PSTN interface ringtone setting command.
     * @param brAddress the address of the device that will receive the command. (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendPstnInterfaceRingtoneSetting(
        brAddress: ByteArray
    ): ReturnCode {
        // The address is handed to the native call unchanged. Its 6-byte length is not checked
        // here, so the caller must supply exactly 6 bytes. The same holds for every brAddress in
        // this class.
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_pstn_interface_ringtone_setting(
            brAddress = cbrAddress
        )
        // ReturnCode.from gives null for a status the enum does not list. The elvis turns that
        // into ERROR, so a caller cannot tell an unlisted native status from a plain ERROR. Every
        // send method in this class ends this way.
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a PSTN interface ringtone volume command.
     * 
     * @param brAddress the address of the device that will receive the command. (6 bytes)
     * @param volume the desired ringtone volume for a respective interface.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendPstnInterfaceRingtoneVolumeCommand(
        brAddress: ByteArray,
        volume: SystemToneSettingVolume
    ): ReturnCode {
        val cbrAddress = brAddress
        // Only the enum's value crosses to the native layer, where the parameter is named
        // newVolume_value. The same SystemToneSettingVolume type also drives the general ringtone
        // volume command.
        val cvolume_value = volume.value
        val ccode = CDeviceSdk.send_pstn_interface_ringtone_volume_command(
            brAddress = cbrAddress,
            newVolume_value = cvolume_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a PSTN interface ringtone volume setting command.
     * @param brAddress the address of the device that will receive the command. (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendPstnInterfaceRingtoneVolumeSetting(
        brAddress: ByteArray
    ): ReturnCode {
        // Only the address is sent. Nothing from the ringtone volume command above is carried
        // along.
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_pstn_interface_ringtone_volume_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a PTS test command.
     * @param brAddress the address of the device that will receive the command. (6 bytes)
     * @param command the PTS sub-command type.
     * @param subEventId the event ID to send to the device.
     * @param parameter additional data for the event.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendPtsTestCommand(
        brAddress: ByteArray,
        command: PtsTestCommand,
        subEventId: Int,
        parameter: UByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        // The enum's value crosses to the native layer under the name subCommand_value. The named
        // argument below ties the two together, not the argument position.
        val ccommand_value = command.value
        // subEventId is an Int, so unlike the UByte parameters elsewhere in this class its type
        // does not hold it to 0..255. The conversion to a native unsigned byte is the only
        // narrowing step, so callers should keep the value within that range.
        val csubEventId = subEventId.toNativeUnsignedByte()
        // The parameter bytes are wrapped in CByteArray for the native call. Nothing here rejects
        // an empty array; an empty one is handed on like any other.
        val cparameter = CByteArray(parameter)
        val ccode = CDeviceSdk.send_pts_test_command(
            brAddress = cbrAddress,
            subCommand_value = ccommand_value,
            subEventId = csubEventId,
            data = cparameter
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Qi Charging Mode Setting command.
     * @param brAddress the Bluetooth address to send the command to.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendQiChargingModeSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        // The address is the only argument sent with this setting request.
        val ccode = CDeviceSdk.send_qi_charging_mode_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a raw button test event mode command.
     * @param brAddress the address of the device that will receive the command. (6 bytes)
     * @param newRawButtonTestEventMode the desired raw button test event mode state.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRawButtonTestEventModeCommand(
        brAddress: ByteArray,
        newRawButtonTestEventMode: Boolean
    ): ReturnCode {
        val cbrAddress = brAddress
        // The native side takes the flag as a byte, with true as 1 and false as 0. Every Boolean
        // in this class uses this same mapping.
        val cnewRawButtonTestEventMode = if (newRawButtonTestEventMode) 1.toByte() else 0.toByte()
        val ccode = CDeviceSdk.send_raw_button_test_event_mode_command(
            brAddress = cbrAddress,
            newRawButtonTestEventMode = cnewRawButtonTestEventMode
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Raw Data Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRawDataCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_raw_data_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Raw Data Event Mode Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRawDataEventModeCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_raw_data_event_mode_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Raw Data Event Mode Setting Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRawDataEventModeSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_raw_data_event_mode_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Read Analog Input Setting Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param channel the channel to read from.
     * @param format the desired read format.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReadAnalogInputSetting(
        brAddress: ByteArray,
        channel: ReadAnalogInputSettingChannel,
        format: ReadAnalogInputSettingFormat
    ): ReturnCode {
        val cbrAddress = brAddress
        // The channel and the format are separate enum types, and only their values reach the
        // native call.
        val cchannel_value = channel.value
        val cformat_value = format.value
        val ccode = CDeviceSdk.send_read_analog_input_setting(
            brAddress = cbrAddress,
            channel_value = cchannel_value,
            format_value = cformat_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Reboot Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRebootCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_reboot_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Audio State Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param newReceiveAudioState true to allow the phone to receive audio, false to not allow phone to receive audio.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceiveAudioStateCommand(
        brAddress: ByteArray,
        newReceiveAudioState: Boolean
    ): ReturnCode {
        val cbrAddress = brAddress
        // true lets the phone receive audio and is sent as 1; false is sent as 0.
        val cnewReceiveAudioState = if (newReceiveAudioState) 1.toByte() else 0.toByte()
        val ccode = CDeviceSdk.send_receive_audio_state_command(
            brAddress = cbrAddress,
            newReceiveAudioState = cnewReceiveAudioState
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Audio State Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceiveAudioStateSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_receive_audio_state_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Packet Quality Metrics Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @param numberOfPacketsReceived the desired number of packets received.
     * @param numberOfPacketsDropped the desired number of packets dropped.
     * @param numberOfPacketErrors the desired number of packet errors.
     * @param numberOfCrcErrors the desired number of CRC errors.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivePacketQualityMetricsCommand(
        brAddress: ByteArray,
        responseId: UByte,
        numberOfPacketsReceived: Long,
        numberOfPacketsDropped: Long,
        numberOfPacketErrors: Long,
        numberOfCrcErrors: Long
    ): ReturnCode {
        val cbrAddress = brAddress
        // responseId is a UByte, so its type already limits it to 0..255 before the conversion to
        // the native unsigned byte. The value is echoed back by the device, which lets a caller
        // match a reply to this request.
        val cresponseId = responseId.toNativeUnsignedByte()
        // The four counters are passed as Long with no sign or range check on this side, so a
        // negative count reaches the native call exactly as given.
        val cnumberOfPacketsReceived = numberOfPacketsReceived
        val cnumberOfPacketsDropped = numberOfPacketsDropped
        val cnumberOfPacketErrors = numberOfPacketErrors
        val cnumberOfCrcErrors = numberOfCrcErrors
        val ccode = CDeviceSdk.send_receive_packet_quality_metrics_command(
            brAddress = cbrAddress,
            responseId = cresponseId,
            numberOfPacketsReceived = cnumberOfPacketsReceived,
            numberOfPacketsDropped = cnumberOfPacketsDropped,
            numberOfPacketErrors = cnumberOfPacketErrors,
            numberOfCrcErrors = cnumberOfCrcErrors
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Packet Quality Metrics Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivePacketQualityMetricsSetting(
        brAddress: ByteArray,
        responseId: UByte
    ): ReturnCode {
        val cbrAddress = brAddress
        // Only the address and the response ID are sent. The ID's UByte type keeps it within
        // 0..255.
        val cresponseId = responseId.toNativeUnsignedByte()
        val ccode = CDeviceSdk.send_receive_packet_quality_metrics_setting(
            brAddress = cbrAddress,
            responseId = cresponseId
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Packet Quality Reporting Configuration Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @param packetQualityReportThresholdEnabledState true to enable the packet quality report threshold, false to disable.
     * @param receivedSignalStrengthIndicatorEnabledState true to enable the RSSI metric in the packet quality report, false to disable.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivePacketQualityReportingCommand(
        brAddress: ByteArray,
        responseId: UByte,
        packetQualityReportThresholdEnabledState: Boolean,
        receivedSignalStrengthIndicatorEnabledState: Boolean
    ): ReturnCode {
        val cbrAddress = brAddress
        val cresponseId = responseId.toNativeUnsignedByte()
        // Both flags map to 1 or 0 bytes of the same type. Only the named arguments below keep the
        // threshold flag and the RSSI flag from being exchanged.
        val cpacketQualityReportThresholdEnabledState = if (packetQualityReportThresholdEnabledState) 1.toByte() else 0.toByte()
        val creceivedSignalStrengthIndicatorEnabledState = if (receivedSignalStrengthIndicatorEnabledState) 1.toByte() else 0.toByte()
        val ccode = CDeviceSdk.send_receive_packet_quality_reporting_command(
            brAddress = cbrAddress,
            responseId = cresponseId,
            packetQualityReportThresholdEnabledState = cpacketQualityReportThresholdEnabledState,
            receivedSignalStrengthIndicatorEnabledState = creceivedSignalStrengthIndicatorEnabledState
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Receive Packet Quality Reporting Configuration Setting Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivePacketQualityReportingSetting(
        brAddress: ByteArray,
        responseId: UByte
    ): ReturnCode {
        val cbrAddress = brAddress
        // Only the address and the response ID are sent. The ID is converted to the native
        // unsigned byte like every other responseId here.
        val cresponseId = responseId.toNativeUnsignedByte()
        val ccode = CDeviceSdk.send_receive_packet_quality_reporting_setting(
            brAddress = cbrAddress,
            responseId = cresponseId
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Received Signal Strength Indicator Scheme Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @param configDefaultsEnabled true to enable Config defaults, false to disable Config defaults.
     * @param highThresholdEnabled true to enable the high threshold, false to disable the high threshold.
     * @param mediumThresholdEnabled true to enable the medium threshold, false to disable the medium threshold.
     * @param lowThresholdEnabled true to enable the low threshold, false to disable the low threshold.
     * @param enabledState true to enable RSSI metric reporting, false to disable RSSI metric reporting.
     * @param includeRSSIValueInAutonomousNotifications true to include RSSI value, false to not include RSSI value.
     * @param sampleFrequencySeconds sampling frequency in seconds.
     * @param lowThresholdValue value of the low threshold.
     * @param mediumHighThresholdIncrementValue medium high threshold increment value.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivedSignalStrengthIndicatorSchemeCommand(
        brAddress: ByteArray,
        responseId: UByte,
        configDefaultsEnabled: Boolean,
        highThresholdEnabled: Boolean,
        mediumThresholdEnabled: Boolean,
        lowThresholdEnabled: Boolean,
        enabledState: Boolean,
        includeRSSIValueInAutonomousNotifications: Boolean,
        sampleFrequencySeconds: UByte,
        lowThresholdValue: UByte,
        mediumHighThresholdIncrementValue: Short
    ): ReturnCode {
        val cbrAddress = brAddress
        val cresponseId = responseId.toNativeUnsignedByte()
        // Each of the six flags becomes its own byte, 1 for true and 0 for false. All six share
        // one type, so the compiler cannot catch a flag bound to the wrong native name. The named
        // arguments below are the only thing keeping them apart.
        val cconfigDefaultsEnabled = if (configDefaultsEnabled) 1.toByte() else 0.toByte()
        val chighThresholdEnabled = if (highThresholdEnabled) 1.toByte() else 0.toByte()
        val cmediumThresholdEnabled = if (mediumThresholdEnabled) 1.toByte() else 0.toByte()
        val clowThresholdEnabled = if (lowThresholdEnabled) 1.toByte() else 0.toByte()
        val cenabledState = if (enabledState) 1.toByte() else 0.toByte()
        val cincludeRSSIValueInAutonomousNotifications = if (includeRSSIValueInAutonomousNotifications) 1.toByte() else 0.toByte()
        // sampleFrequencySeconds and lowThresholdValue are UBytes, so each is held to 0..255 by
        // type. For example, the longest sampling period this call can express is 255 seconds.
        val csampleFrequencySeconds = sampleFrequencySeconds.toNativeUnsignedByte()
        val clowThresholdValue = lowThresholdValue.toNativeUnsignedByte()
        // This increment is a signed Short and is passed unchanged, unlike the byte-sized fields
        // around it. Negative values are not rejected here.
        val cmediumHighThresholdIncrementValue = mediumHighThresholdIncrementValue
        val ccode = CDeviceSdk.send_received_signal_strength_indicator_scheme_command(
            brAddress = cbrAddress,
            responseId = cresponseId,
            configDefaultsEnabled = cconfigDefaultsEnabled,
            highThresholdEnabled = chighThresholdEnabled,
            mediumThresholdEnabled = cmediumThresholdEnabled,
            lowThresholdEnabled = clowThresholdEnabled,
            enabledState = cenabledState,
            includeRSSIValueInAutonomousNotifications = cincludeRSSIValueInAutonomousNotifications,
            sampleFrequencySeconds = csampleFrequencySeconds,
            lowThresholdValue = clowThresholdValue,
            mediumHighThresholdIncrementValue = cmediumHighThresholdIncrementValue
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Received Signal Strength Indicator Scheme Setting Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivedSignalStrengthIndicatorSchemeSetting(
        brAddress: ByteArray,
        responseId: UByte
    ): ReturnCode {
        val cbrAddress = brAddress
        // The response ID goes through the same UByte-to-native conversion as in the scheme
        // command above.
        val cresponseId = responseId.toNativeUnsignedByte()
        val ccode = CDeviceSdk.send_received_signal_strength_indicator_scheme_setting(
            brAddress = cbrAddress,
            responseId = cresponseId
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Received Signal Strength Indicator Setting.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param responseId the echoed response ID.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReceivedSignalStrengthIndicatorSetting(
        brAddress: ByteArray,
        responseId: UByte
    ): ReturnCode {
        val cbrAddress = brAddress
        // As with the other setting requests that carry a response ID, only the address and the ID
        // are sent.
        val cresponseId = responseId.toNativeUnsignedByte()
        val ccode = CDeviceSdk.send_received_signal_strength_indicator_setting(
            brAddress = cbrAddress,
            responseId = cresponseId
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Reconnect Distance Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param reconnectDistance the desired reconnect distance value type.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReconnectDistanceCommand(
        brAddress: ByteArray,
        reconnectDistance: CommandReconnectDistance
    ): ReturnCode {
        val cbrAddress = brAddress
        // The enum's value is passed under the native name newReconnectDistanceType_value.
        val creconnectDistance_value = reconnectDistance.value
        val ccode = CDeviceSdk.send_reconnect_distance_command(
            brAddress = cbrAddress,
            newReconnectDistanceType_value = creconnectDistance_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Reconnect Distance Settings Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReconnectDistanceSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_reconnect_distance_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Redial Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRedialCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_redial_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Re-Format a SQIF Input Partition
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReformatSqifCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        // The address is the only argument; the partition that gets reformatted is not chosen on
        // this side.
        val ccode = CDeviceSdk.send_reformat_sqif_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a command to register with a desired charger.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRegisterChargerCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_register_charger_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Remote Function Call Command
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param id the desired remote function call command to issue.
     * @param parameters additional parameters that will be sent with the command.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRemoteFunctionCallCommand(
        brAddress: ByteArray,
        id: RemoteFunctionCallCommandId,
        parameters: UByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        // The value of id is sent as remoteFunctionId_value. The extra parameters that follow are
        // sent with it as one CByteArray.
        val cid_value = id.value
        // An empty parameters array is wrapped and sent the same way as a non-empty one. Nothing
        // here checks its length.
        val cparameters = CByteArray(parameters)
        val ccode = CDeviceSdk.send_remote_function_call_command(
            brAddress = cbrAddress,
            remoteFunctionId_value = cid_value,
            parameters = cparameters
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Remove Partition Information Command
     * @param brAddress  the address of the device that will receive the command (6 bytes)
     * @param partitionId the partition ID to remove.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRemovePartitionInformationCommand(
        brAddress: ByteArray,
        partitionId: InformationSettingPartitionId
    ): ReturnCode {
        val cbrAddress = brAddress
        // The partition to remove is chosen through the InformationSettingPartitionId enum, and
        // only its value is sent.
        val cpartitionId_value = partitionId.value
        val ccode = CDeviceSdk.send_remove_partition_information_command(
            brAddress = cbrAddress,
            partitionId_value = cpartitionId_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Reportable Version Components Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendReportableVersionComponentsSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_reportable_version_components_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Restore Defaults Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRestoreDefaultsCommand(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        // The address is the only argument sent.
        val ccode = CDeviceSdk.send_restore_defaults_command(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Retrieve Peer Device Data Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param peerDeviceType the type of peer device to retrieve data from.
     * @param peerDeviceDataType the peer device data type to retrieve.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRetrievePeerDeviceDataSetting(
        brAddress: ByteArray,
        peerDeviceType: RetrieveDataSettingPeerDeviceType,
        peerDeviceDataType: RetrieveSettingPeerDeviceDataType
    ): ReturnCode {
        val cbrAddress = brAddress
        // The device type and the data type are separate enum types, so Kotlin cannot swap them.
        // The data type's value goes out under the native name dataType_value.
        val cpeerDeviceType_value = peerDeviceType.value
        val cpeerDeviceDataType_value = peerDeviceDataType.value
        val ccode = CDeviceSdk.send_retrieve_peer_device_data_setting(
            brAddress = cbrAddress,
            peerDeviceType_value = cpeerDeviceType_value,
            dataType_value = cpeerDeviceDataType_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Ringtone Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param interfaceType the ringtone interface to use.
     * @param ringTone the corresponding ringtone to play.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRingtoneCommand(
        brAddress: ByteArray,
        interfaceType: RingtoneCommandInterfaceType,
        ringTone: RingtonesSettingRingTones
    ): ReturnCode {
        val cbrAddress = brAddress
        // The interface and the ringtone are distinct enum types, so a caller cannot pass one in
        // place of the other. The ringtone's value is sent as newRingtone_value.
        val cinterfaceType_value = interfaceType.value
        val cringTone_value = ringTone.value
        val ccode = CDeviceSdk.send_ringtone_command(
            brAddress = cbrAddress,
            interfaceType_value = cinterfaceType_value,
            newRingtone_value = cringTone_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Ringtone Volume Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param interfaceType the ringtone interface to use.
     * @param volume the desired volume to set.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRingtoneVolumeCommand(
        brAddress: ByteArray,
        interfaceType: RingtoneCommandInterfaceType,
        volume: SystemToneSettingVolume
    ): ReturnCode {
        val cbrAddress = brAddress
        // The interface selects which ringtone volume changes. The volume uses the same
        // SystemToneSettingVolume enum as the PSTN ringtone volume command.
        val cinterfaceType_value = interfaceType.value
        val cvolume_value = volume.value
        val ccode = CDeviceSdk.send_ringtone_volume_command(
            brAddress = cbrAddress,
            interfaceType_value = cinterfaceType_value,
            newVolume_value = cvolume_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Ringtone Volumes Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRingtoneVolumesSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_ringtone_volumes_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Ringtones Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRingtonesSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_ringtones_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Route Audio Loopback Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param audioLoopbackSource the audio source ID.
     * @param audioLoopbackSink the audio sink ID.
     * @param responseId the echoed response ID.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRouteAudioLoopbackCommand(
        brAddress: ByteArray,
        audioLoopbackSource: RouteCommandAudioLoopbackSource,
        audioLoopbackSink: RouteCommandAudioLoopbackSink,
        responseId: UByte
    ): ReturnCode {
        val cbrAddress = brAddress
        // Source and sink are separate enum types. Their values are passed by name, so reordering
        // the call arguments cannot swap them.
        val caudioLoopbackSource_value = audioLoopbackSource.value
        val caudioLoopbackSink_value = audioLoopbackSink.value
        // The response ID is echoed back by the device so a caller can match the reply. Its UByte
        // type keeps it within 0..255.
        val cresponseId = responseId.toNativeUnsignedByte()
        val ccode = CDeviceSdk.send_route_audio_loopback_command(
            brAddress = cbrAddress,
            audioLoopbackSource_value = caudioLoopbackSource_value,
            audioLoopbackSink_value = caudioLoopbackSink_value,
            responseId = cresponseId
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a Route Audio Loopback Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendRouteAudioLoopbackSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_route_audio_loopback_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a SCO Codec Persistent Selection Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param codecScoType the desired persistent codec.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendScoCodecPersistentSelectionCommand(
        brAddress: ByteArray,
        codecScoType: ScoSelectCommandCodecType
    ): ReturnCode {
        val cbrAddress = brAddress
        // The codec choice is sent under the native name preference_value. The same
        // ScoSelectCommandCodecType enum serves the non-persistent type select command.
        val ccodecScoType_value = codecScoType.value
        val ccode = CDeviceSdk.send_sco_codec_persistent_selection_command(
            brAddress = cbrAddress,
            preference_value = ccodecScoType_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a SCO Codec Persistent Selection Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendScoCodecPersistentSelectionSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_sco_codec_persistent_selection_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a SCO Codec Type Select Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @param codecType the desired SCO codec.
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendScoCodecTypeSelectCommand(
        brAddress: ByteArray,
        codecType: ScoSelectCommandCodecType
    ): ReturnCode {
        val cbrAddress = brAddress
        // The codec choice is sent here as codecType_value, while the persistent variant sends it
        // as preference_value.
        val ccodecType_value = codecType.value
        val ccode = CDeviceSdk.send_sco_codec_type_select_command(
            brAddress = cbrAddress,
            codecType_value = ccodecType_value
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a SCO Codec Type Select Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendScoCodecTypeSelectSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_sco_codec_type_select_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
    /**
     * Sends a SCO Codec Types Supported Setting Command.
     * @param brAddress the address of the device that will receive the command (6 bytes)
     * @return a SDK return code. See SDK companion//from().
     */
    public fun sendScoCodecTypesSupportedSetting(
        brAddress: ByteArray
    ): ReturnCode {
        val cbrAddress = brAddress
        val ccode = CDeviceSdk.send_sco_codec_types_supported_setting(
            brAddress = cbrAddress
        )
        return ReturnCode.from(ccode) ?: ReturnCode.ERROR
    }
    
}
