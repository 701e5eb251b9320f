package com.poly.devicesdk

import com.poly.devicesdk.enum_.AnalogChannelsCommandMonitorMode
import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.AudioStatusEventCodec
import com.poly.devicesdk.enum_.CurrentCommandLanguageId
import com.poly.devicesdk.enum_.DeviceCommandMsTeamsSupport
import com.poly.devicesdk.enum_.MfiTestCommand
import com.poly.devicesdk.enum_.MicCalibrationCommand
import com.poly.devicesdk.enum_.MicrophoneWearingCommandLocation
import com.poly.devicesdk.enum_.MuteAlertModeSettingParameter
import com.poly.devicesdk.enum_.MuteAlertSettingMode
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.enum_.SystemToneSettingVolume
import com.poly.devicesdk.enum_.TestCommandMemory
import com.poly.devicesdk.enum_.toCByteArray
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk

// The send methods forward each command or setting to the native layer
// and map the returned code to a ReturnCode.
class DeviceSdk private constructor() {

    /// Sends a command to direct an HFP device to place a call to a specific number.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be a
    ///     null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - digits: A null-terminated char sequence containing dialing digits. Support digits are
    ///     from a range of digits `0`, `1`, … `9` and additionally the characters `#`, `*`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMakeCallCommand(
        brAddress: ByteArray,
        digits: String,
    ): ReturnCode {
        // The native call takes the digits as a C short array, not as a Kotlin String. The
        // characters are not checked here against the supported set of 0 to 9, # and *, so an
        // unsupported character or an empty string is forwarded as is.
        val digitsC = digits.toCShortArray()
        // brAddress is passed through unchanged. Its format and terminator are not checked on the
        // Kotlin side, so the caller must supply the expected address bytes.
        val rc = CDeviceSdk.send_make_call_command(brAddress, digitsC)
        // ReturnCode.from gives null for a native code it does not map, and that null becomes
        // ERROR. A caller therefore cannot tell an unknown native code from a real ERROR. Every
        // method in this class maps its result the same way.
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending `manufacturer_setting` to get the Manufacturer name used in marketing.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be a
    ///     null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturerSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // Only the mapped send result comes back from this method. The manufacturer name itself is
        // not part of the return value.
        val rc = CDeviceSdk.send_manufacturer_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Enables or disables manufacturing interface mode, which must be on before you initiate manufacturing testing.
    /// If the command is successfully acknowledged by a device (status `= OK`), this turns the device into
    /// the manufacturing test mode and deactivates the normal operation mode.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - value: A Boolean `enabled` value representing the operating mode of interest. `true` means "on"
    ///     and `false` means "off".
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturingInterfaceModeCommand(
        brAddress: ByteArray,
        value: Boolean,
    ): ReturnCode {
        // The native function takes an integer flag, so true is sent as 1 and false as 0. Every
        // Boolean parameter in this class uses the same encoding.
        val rc = CDeviceSdk.send_manufacturing_interface_mode_command(brAddress, if (value) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Discerns whether manufacturing interface mode is on or off.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturingInterfaceModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // This only requests the mode. The on or off state is not returned by this method, only
        // the send result.
        val rc = CDeviceSdk.send_manufacturing_interface_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Enables or disables delivering of events containing information on buttons pressed.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - value: A Boolean `enabled` value representing the operating mode of interest. `true` means "on"
    ///     and `false` means "off".
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturingRawButtonTestEventModeCommand(
        brAddress: ByteArray,
        value: Boolean,
    ): ReturnCode {
        // false is sent as 0 and turns off delivery of button events. true is sent as 1 and turns
        // it on.
        val rc = CDeviceSdk.send_manufacturing_raw_button_test_event_mode_command(brAddress, if (value) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Discerns whether delivering of events containing information on buttons pressed is on or off.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturingRawButtonTestEventModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_manufacturing_raw_button_test_event_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Performs standard manufacturing test.
    ///
    /// Use the manufacturing test message command to send set-and-forget commands to a device for engineering testing
    /// and on-the-spot diagnoses. This command is only available in manufacturing interface mode and can only
    /// be delivered over the regular long-distance data-exchange channel. You will get an OK status if
    /// the command has been successfully issued and acknowledged by a device.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - data: A `UByteArray` of data.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendManufacturingTestMessageCommand(
        brAddress: ByteArray,
        data: UByteArray,
    ): ReturnCode {
        // The bytes are wrapped in a CByteArray before the native call. An empty array is not
        // rejected here and is forwarded like any other.
        val dataC = CByteArray(data)
        // Nothing here checks that manufacturing interface mode is on. Per the note above, the
        // caller must enable that mode first with sendManufacturingInterfaceModeCommand.
        val rc = CDeviceSdk.send_manufacturing_test_message_command(brAddress, dataC)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending `marketing_product_name_setting` to get the marketing Product name.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be a
    ///     null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMarketingProductNameSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_marketing_product_name_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets the maximum speaker gain for a specific codec.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - codec: An `AudioStatusEventCodec`.
    ///   - gain: A gain value, expressed as `UShort`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMaximumSpeakerGainCommand(
        brAddress: ByteArray,
        codec: AudioStatusEventCodec,
        gain: UShort,
    ): ReturnCode {
        // The codec chooses which codec's limit changes. gain keeps the full UShort range of 0 to
        // 65535 (0xFFFF) and is converted without clamping.
        val rc = CDeviceSdk.send_maximum_speaker_gain_command(
            brAddress,
            codec.value,
            gain.toNativeUnsignedShort(),
        )
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Asks for the current maximum speaker gain for a given codec.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - codec: An `AudioStatusEventCodec`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMaximumSpeakerGainSetting(
        brAddress: ByteArray,
        codec: AudioStatusEventCodec,
    ): ReturnCode {
        // The limit is kept per codec, so one call asks about one codec only. Reading several
        // codecs takes one call each.
        val rc = CDeviceSdk.send_maximum_speaker_gain_setting(brAddress, codec.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sends a memory test command for the given memory.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - memory: A `TestCommandMemory` value containing the type of memory to test.
    ///   - enabled: A Boolean value passed to the device as `1` for `true` and `0` for `false`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMemoryTestCommand(
        brAddress: ByteArray,
        memory: TestCommandMemory,
        enabled: Boolean,
    ): ReturnCode {
        // The memory code and the flag are sent in that order. enabled true becomes 1 and false
        // becomes 0.
        val rc = CDeviceSdk.send_memory_test_command(brAddress, memory.value, if (enabled) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending this setting yields to the `memory_header_info`.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMetadataSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // Only the send result is returned. The header info reaches the caller by other means, not
        // through this method.
        val rc = CDeviceSdk.send_metadata_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Issues a command to set the current mode of an Apple Made for iPhone (MFi) accessory support.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - command: A `MfiTestCommand` value.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMfiTestCommand(
        brAddress: ByteArray,
        command: MfiTestCommand,
    ): ReturnCode {
        // command.value is the native code of the enum. No other argument goes with it.
        val rc = CDeviceSdk.send_mfi_test_command(brAddress, command.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending this setting gets the current mic boom arm position.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicBoomPositionSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mic_boom_position_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Issues a command to perform microphone calibration on a given headset.
    ///
    /// During the calibration from sending the command to the status response (OK) there must be a waiting
    /// loop for the microphone calibration gain value.
    ///
    /// When doing an extended calibration, make sure to send the command with the command code `EXTENDED_CALIBRATION`
    /// and the sub command with the Bluetooth address.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - command: A mic calibration command of type `MicCalibrationCommand`.
    ///   - value: A command command value, type `UInt8`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicCalibrationCommand(
        brAddress: ByteArray,
        command: MicCalibrationCommand,
        value: UByte,
    ): ReturnCode {
        // value spans 0 to 255 as a UByte and is converted to the native unsigned byte without a
        // range check. A successful return here does not mean calibration has finished. The
        // waiting loop described above is left to the caller.
        val rc = CDeviceSdk.send_mic_calibration_command(brAddress, command.value, value.toNativeUnsignedByte())
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Activates the microphone calibration gain value.
    ///
    /// The value for the microphone calibration gain is gotten by using the setting `MIC_CALIBRATION_GAIN`.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - value: A command value, type `UInt8`. Defines where the gain come from: factory or on-the-fly.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicSwitchCommand(
        brAddress: ByteArray,
        value: UByte,
    ): ReturnCode {
        // value is forwarded without a check. Only factory (0) and on-the-fly (1) are described
        // for the matching setting, and a byte such as 2 would be sent as is.
        val rc = CDeviceSdk.send_mic_switch_command(brAddress, value.toNativeUnsignedByte())
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Reports the source of a microphone (where it’s coming from).
    ///
    /// Expected values: factory (0), or on-the-fly (1).
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicSwitchSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mic_switch_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets the mute state of a device microphone.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - muted: A Boolean `muted` value. `true` means "headset is muted" and
    ///     `false` means "headset is unmuted".
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicrophoneMuteStateCommand(
        brAddress: ByteArray,
        muted: Boolean,
    ): ReturnCode {
        // muted true is sent as 1 and false as 0.
        val rc = CDeviceSdk.send_microphone_mute_state_command(brAddress, if (muted) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns the current mute state of a microphone.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicrophoneMuteStateSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_microphone_mute_state_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sends device command to let the device know the location where the microphone is placed.
    /// For example: on the left or right side of a head, or on the mic boom arm of extended headset.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - location: An event containing the wearing info about the microphone boom
    ///     arm. Of type `MicrophoneWearingCommandLocation`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicrophoneWearingLocationCommand(
        brAddress: ByteArray,
        location: MicrophoneWearingCommandLocation,
    ): ReturnCode {
        // location.value is forwarded unchanged. No mapping between wearing locations is done on
        // this side.
        val rc = CDeviceSdk.send_microphone_wearing_location_command(brAddress, location.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Gets existing microphone wearing location info from the device.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMicrophoneWearingLocationSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_microphone_wearing_location_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending `mixed_call_status` to gets the HFP device state of a mixed call across two GAIA connections (using in combination with 3-way-calling).
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMixedCallStatusSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mixed_call_status_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets the audio bandwidth of a mobile phone interface.
    ///
    /// Legacy value alert: according to the target device support, it is valid to send legacy values for broadband and wideband bandwidths (8 kHz and 16 kHz).
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - bandwidth: An audio bandwidth value of type `AudioCommandBandwidth`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceAudioBandwidthCommand(
        brAddress: ByteArray,
        bandwidth: AudioCommandBandwidth,
    ): ReturnCode {
        // Legacy bandwidth values are forwarded like any other. Whether the device accepts them
        // depends on what the target device supports.
        val rc = CDeviceSdk.send_mobile_interface_audio_bandwidth_command(brAddress, bandwidth.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns current audio bandwidth of a mobile phone interface.
    ///
    /// Legacy value alert: according to the target device support, it is valid to send legacy values for broadband and wideband bandwidths (8 kHz and 16 kHz).
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceAudioBandwidthSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mobile_interface_audio_bandwidth_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets a ringtone for the incoming call notification.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - ringTone: A ringtone value of type `RingtonesSettingRingTones`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneCommand(
        brAddress: ByteArray,
        ringTone: RingtonesSettingRingTones,
    ): ReturnCode {
        // Only the ringtone choice is sent. Loop mode and volume are set separately with the mode
        // and volume commands.
        val rc = CDeviceSdk.send_mobile_interface_ringtone_command(brAddress, ringTone.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets the mode of ringtone loop playback for a given mobile phone interface.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - mode: A `Bool` value representing the mode of ringtone loop playback. Use `false`
    ///     to play ringtone once, and use `true` for playing a ringtone in a never-ending loop.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneModeCommand(
        brAddress: ByteArray,
        mode: Boolean,
    ): ReturnCode {
        // false goes out as 0 and plays the ringtone once. true goes out as 1 and loops it without
        // end.
        val rc = CDeviceSdk.send_mobile_interface_ringtone_mode_command(brAddress, if (mode) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns current ringtone loop playback status for a given mobile phone interface.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mobile_interface_ringtone_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Gets the status of ringtone playback.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mobile_interface_ringtone_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets a new volume level using a given preset.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - volume: A `SystemToneSettingVolume` value of the target volume level.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneVolumeCommand(
        brAddress: ByteArray,
        volume: SystemToneSettingVolume,
    ): ReturnCode {
        // The ringtone volume uses the SystemToneSettingVolume enum, and its value is forwarded
        // unchanged.
        val rc = CDeviceSdk.send_mobile_interface_ringtone_volume_command(brAddress, volume.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns a current volume level of a mobile phone interface.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileInterfaceRingtoneVolumeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mobile_interface_ringtone_volume_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Enables or disables voice commands mode on a headset.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - mobileControl: A Boolean `mobile control` value. `true` means "on" and
    ///     `false` means "off".
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileVoiceCommandsModeCommand(
        brAddress: ByteArray,
        mobileControl: Boolean,
    ): ReturnCode {
        // mobileControl true is sent as 1, which turns voice commands on, and false is sent as 0.
        val rc = CDeviceSdk.send_mobile_voice_commands_mode_command(brAddress, if (mobileControl) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Getter for the current mode of voice commands on a headset.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMobileVoiceCommandsModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_mobile_voice_commands_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// This setting gets the headset modal ID in `UInt16`.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendModelIdSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // Only the send result is returned. The UInt16 model ID is not part of this method's
        // return value.
        val rc = CDeviceSdk.send_model_id_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Set headset model id to fixed value.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be a
    ///     null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - modalId: A modal id as type `UInt16`. Choose value in range `[0x0000...0xFFFF]`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendModelIdTestEngineeringCommand(
        brAddress: ByteArray,
        modalId: UShort,
    ): ReturnCode {
        // Every UShort is inside the documented 0x0000 to 0xFFFF range, so no check is needed
        // before conversion. For example 0xFFFF goes out as 65535.
        val rc = CDeviceSdk.send_model_id_test_engineering_command(brAddress, modalId.toNativeUnsignedShort())
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sending this setting gets the modal if of a headset with no headset connected.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendModelIdTestEngineeringSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_model_id_test_engineering_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Monitors values on defined analog channels.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - monitorMode: An `AnalogChannelsCommandMonitorMode` value that defines current monitor mode.
    ///   - channels: A `Set` of requested analog channels.
    ///   - preScale: A pre-scaling value of type `Short`. Used to adjust sampling frequency.
    ///   - sampleRate: A sampling rate value of type `Short`. Used to adjust sampling frequency.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMonitorAnalogChannelsCommand(
        brAddress: ByteArray,
        monitorMode: AnalogChannelsCommandMonitorMode,
        channels: Set<ReadAnalogInputSettingChannel>,
        preScale: Short,
        sampleRate: Short,
    ): ReturnCode {
        // channels is a Set, so no channel can appear twice in the converted array. An empty set
        // is still converted and sent, and it is not rejected here.
        val channelsC = channels.toCByteArray()
        // preScale and sampleRate are plain Short values passed unchanged. Negative values are not
        // rejected on this side. The argument order must match the native signature, with mode
        // first, then channels, pre-scale and sample rate.
        val rc = CDeviceSdk.send_monitor_analog_channels_command(
            brAddress,
            monitorMode.value,
            channelsC,
            preScale,
            sampleRate,
        )
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Mounts a partition to start synchronization.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - offset: Used as a relative offset for the start of the partition.
    ///   - languageId: Language identifier.
    ///   - partition: Defines partition size.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMountPartitionCommand(
        brAddress: ByteArray,
        offset: UShort,
        languageId: CurrentCommandLanguageId,
        partition: UShort,
    ): ReturnCode {
        // The native call expects offset, then language, then partition. offset and partition
        // share the UShort type, so swapping them still compiles but sends the wrong values. Each
        // one covers 0 to 65535.
        val rc = CDeviceSdk.send_mount_partition_command(
            brAddress,
            offset.toNativeUnsignedShort(),
            languageId.value,
            partition.toNativeUnsignedShort(),
        )
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// This command activates or deactivates the NFC pairing (ASP) state.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - value: A Boolean ASP mode value. `true` means "activated" and `false` means "deactivated".
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMsAspPipeModeCommand(
        brAddress: ByteArray,
        value: Boolean,
    ): ReturnCode {
        // value true activates ASP and is sent as 1. false deactivates it and is sent as 0.
        val rc = CDeviceSdk.send_ms_asp_pipe_mode_command(brAddress, if (value) 1 else 0)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// This setting retrieves the current NFC pairing (ASP) state.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMsAspPipeModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_ms_asp_pipe_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// This setting gets paired devices connections info for the NFC pairing (ASP) state.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMsTeamsConnectionsSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // This only requests the connections info. The info itself is not returned by this method.
        val rc = CDeviceSdk.send_ms_teams_connections_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sends command to set Microsoft Teams support state.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - msTeamsSupport: A `DeviceCommandMsTeamsSupport` value. The value represents the state of the native
    ///     Microsoft Teams support. The command will not be successfully executed if
    ///     the `ERROR` value is used.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMsTeamsDeviceSupportCommand(
        brAddress: ByteArray,
        msTeamsSupport: DeviceCommandMsTeamsSupport,
    ): ReturnCode {
        // The ERROR enum value is not filtered out here. It is sent like any other value, and per
        // the note above the command then does not succeed.
        val rc = CDeviceSdk.send_ms_teams_device_support_command(brAddress, msTeamsSupport.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns Microsoft Teams support state.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMsTeamsDeviceSupportSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        val rc = CDeviceSdk.send_ms_teams_device_support_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Sets the mode and interval of notifications returned by `mute_alert_mode_setting`.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    ///   - mode: A mode of `MuteAlertSettingMode`.
    ///   - parameter: Period to use for the periodic notifications of the mute status.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMuteAlertModeCommand(
        brAddress: ByteArray,
        mode: MuteAlertSettingMode,
        parameter: MuteAlertModeSettingParameter,
    ): ReturnCode {
        // mode and parameter are separate enum values sent in that order. parameter carries the
        // period of the periodic mute notifications.
        val rc = CDeviceSdk.send_mute_alert_mode_command(brAddress, mode.value, parameter.value)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

    /// Returns the current mute alert mode.
    ///
    /// - Parameters:
    ///   - brAddress: A device Bluetooth device address, for example `BR/EDR`. The address can be
    ///     a null-terminated string in the format of `"00:11:22:33:44:55"`.
    /// - Returns: The `ReturnCode` describing the result of the action.
    fun sendMuteAlertModeSetting(
        brAddress: ByteArray,
    ): ReturnCode {
        // Only the send result is returned. The mode and period are not part of this method's
        // return value.
        val rc = CDeviceSdk.send_mute_alert_mode_setting(brAddress)
        return ReturnCode.from(rc) ?: ReturnCode.ERROR
    }

}
