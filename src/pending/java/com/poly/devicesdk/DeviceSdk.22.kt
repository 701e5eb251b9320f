package com.poly.devicesdk

import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.enum_.SystemToneSettingVolume
import com.poly.devicesdk.enum_.VolumeChangePromptCommandMode
import com.poly.devicesdk.enum_.VolumeControlCommandOrientation
import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration
import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray
import app.devicesdk.callbacks.LoggingHandlerAdapter

/**
 * Every send method turns the native result into a ReturnCode. A code that ReturnCode.from does
 * not recognise becomes ReturnCode.ERROR, so callers never receive null. Booleans cross the
 * boundary as 1 for true and 0 for false. UByte, UShort and UInt arguments go through the toNative
 * helpers, and enum arguments pass their value field. Passing a different enum's value would
 * compile, because only the raw value reaches native code. brAddress is a ByteArray in the send
 * methods and a single Byte in the transport methods at the bottom of this class.
 */
class DeviceSdk {
  /**
   * Constructs a validate image command.
   */
  fun sendValidateImageCommand(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_validate_image_command(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a vanity light independent control mode command.
   */
  fun sendVanityLightIndependentControlModeCommand(brAddress: ByteArray, indep: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vanity_light_independent_control_mode_command(brAddress,
          if (indep) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a vanity light independent control mode setting query.
   */
  fun sendVanityLightIndependentControlModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vanity_light_independent_control_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a vendor ID setting query.
   */
  fun sendVendorIdSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vendor_id_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a vendor ID test/engineering command.
   */
  fun sendVendorIdTestEngineeringCommand(brAddress: ByteArray, command: UShort): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vendor_id_test_engineering_command(brAddress,
          command.toNativeUnsignedShort())) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface audio bandwidth command.
   */
  fun sendVoIpInterfaceAudioBandwidthCommand(brAddress: ByteArray, bandwidth: AudioCommandBandwidth): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_audio_bandwidth_command(brAddress,
          bandwidth.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface audio bandwidth setting query.
   */
  fun sendVoIpInterfaceAudioBandwidthSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_audio_bandwidth_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone command.
   */
  fun sendVoIpInterfaceRingtoneCommand(brAddress: ByteArray, ringTone: RingtonesSettingRingTones): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_command(brAddress,
          ringTone.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone mode command.
   */
  fun sendVoIpInterfaceRingtoneModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_mode_command(brAddress,
          if (enabled) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone mode setting query.
   */
  fun sendVoIpInterfaceRingtoneModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone setting query.
   */
  fun sendVoIpInterfaceRingtoneSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone volume command.
   */
  fun sendVoIpInterfaceRingtoneVolumeCommand(brAddress: ByteArray, volume: SystemToneSettingVolume): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_volume_command(brAddress,
          volume.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP interface ringtone volume setting query.
   */
  fun sendVoIpInterfaceRingtoneVolumeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_interface_ringtone_volume_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP maximum audio channel command.
   */
  fun sendVoIpMaximumAudioChannelsCommand(brAddress: ByteArray, maxNumChannels: UByte): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_maximum_audio_channels_command(brAddress,
          maxNumChannels.toNativeUnsignedByte())) ?: ReturnCode.ERROR

  /**
   * Constructs a VoIP maximum audio channel setting query.
   */
  fun sendVoIpMaximumAudioChannelsSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vo_ip_maximum_audio_channels_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VocalyST Info telephone number command.
   */
  fun sendVocalystInfoNumberCommand(brAddress: ByteArray, infoPhoneNumber: String): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vocalyst_info_number_command(brAddress, infoPhoneNumber.toCShortArray())) ?: ReturnCode.ERROR

  /**
   * Constructs a VocalyST Info telephone number setting query.
   */
  fun sendVocalystInfoNumberSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vocalyst_info_number_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a VocalyST telephone number command.
   */
  fun sendVocalystPhoneNumberCommand(brAddress: ByteArray, vocalystPhoneNumber: String): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vocalyst_phone_number_command(brAddress, vocalystPhoneNumber.toCShortArray())) ?: ReturnCode.ERROR

  /**
   * Constructs a VocalyST telephone number setting query.
   */
  fun sendVocalystPhoneNumberSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_vocalyst_phone_number_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice assist tuning command.
   */
  fun sendVoiceAssistantTuningCommand(brAddress: ByteArray, tuningConstant: UInt, enabled: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_assistant_tuning_command(brAddress,
          tuningConstant.toNativeUnsignedInt(), if (enabled) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice assist tuning query.
   */
  fun sendVoiceAssistantTuningSetting(brAddress: ByteArray, tuningConstant: UInt): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_assistant_tuning_setting(brAddress,
          tuningConstant.toNativeUnsignedInt())) ?: ReturnCode.ERROR

  /**
   * Constructs a voice prompt compatibility string query.
   */
  fun sendVoicePromptCompatibilityStringSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_prompt_compatibility_string_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice prompt version string query.
   */
  fun sendVoicePromptVersionStringSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_prompt_version_string_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice recognition call reject and answer mode command.
   */
  fun sendVoiceRecognitionCallRejectAndAnswerModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_recognition_call_reject_and_answer_mode_command(brAddress,
          if (enabled) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice recognition call reject and answer mode setting query.
   */
  fun sendVoiceRecognitionCallRejectAndAnswerModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_recognition_call_reject_and_answer_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice recognition test event mode command.
   */
  fun sendVoiceRecognitionTestEventModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_recognition_test_event_mode_command(brAddress,
          if (enabled) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a voice silent detection mode setting query.
   */
  fun sendVoiceSilentDetectionModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_voice_silent_detection_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume change prompt mode command.
   */
  fun sendVolumeChangePromptModeCommand(brAddress: ByteArray, mode: VolumeChangePromptCommandMode): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_change_prompt_mode_command(brAddress,
          mode.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume change prompt mode setting query.
   */
  fun sendVolumeChangePromptModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_change_prompt_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume control orientation command.
   */
  fun sendVolumeControlOrientationCommand(brAddress: ByteArray, orientation: VolumeControlCommandOrientation): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_control_orientation_command(brAddress,
          orientation.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume control orientation setting query.
   */
  fun sendVolumeControlOrientationSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_control_orientation_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume tone behavioral configuration command.
   */
  fun sendVolumeToneBehaviorCommand(brAddress: ByteArray, configuration: VolumeToneBehaviorSettingConfiguration): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_tone_behavior_command(brAddress,
          configuration.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume tone behavioral configuration query.
   */
  fun sendVolumeToneBehaviorSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_tone_behavior_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume tone min/max command.
   */
  fun sendVolumeToneMinMaxCommand(brAddress: ByteArray, mode: VolumeToneMinMaxCommandMode): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_tone_min_max_command(brAddress,
          mode.value)) ?: ReturnCode.ERROR

  /**
   * Constructs a volume tone min/max setting query.
   */
  fun sendVolumeToneMinMaxSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_volume_tone_min_max_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a wearing sensor mode command.
   */
  fun sendWearingSensorModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_wearing_sensor_mode_command(brAddress,
          if (enabled) 1 else 0)) ?: ReturnCode.ERROR

  /**
   * Constructs a wearing sensor mode setting query.
   */
  fun sendWearingSensorModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_wearing_sensor_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a wearing state mode setting query.
   */
  fun sendWearingStateModeSetting(brAddress: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_wearing_state_mode_setting(brAddress)) ?: ReturnCode.ERROR

  /**
   * Constructs a write data command.
   */
  fun sendWriteDataCommand(brAddress: ByteArray, dataItemId: UInt, dataBlock: ByteArray): ReturnCode =
      ReturnCode.from(CDeviceSdk.send_write_data_command(brAddress,
          dataItemId.toNativeUnsignedInt(), CByteArray(dataBlock))) ?: ReturnCode.ERROR

  /**
   * The Kotlin handler is never given to native code directly. Native code receives a
   * LoggingHandlerAdapter that wraps it. This class keeps no reference to the adapter, so the
   * adapter stays reachable only through whatever the native layer holds.
   */
  fun setLoggingHandler(handler: LoggingHandler) {
    // Each call builds a new adapter, even when the same handler is passed again. Two calls with
    // one handler therefore give native code two distinct adapter objects.
    val native = LoggingHandlerAdapter(handler)
    CDeviceSdk.devicesdk_application_set_logging_handler(native)
  }

  /**
   * Sets the transport status for a transport with the reported status code.
   */
  fun setTransportConnectionStatus(brAddress: Byte, transportStatus: TransportStatus) {
    // Only transportStatus.value crosses the boundary, so the native side sees the raw status code
    // and not the enum. Anything the native call returns is discarded. These transport methods
    // report nothing back to the caller, unlike the send methods with their ReturnCode.
    CDeviceSdk.devicesdk_transport_connection_status(brAddress, transportStatus.value)
  }

  /**
   * Reports an exception on a transport.
   */
  fun setTransportException(brAddress: Byte) {
    // This call carries no detail about the exception, only the one-byte brAddress. Any cause or
    // message has to be logged by the caller before this call is made, because it is not forwarded
    // here.
    CDeviceSdk.devicesdk_transport_exception(brAddress)
  }

  /**
   * Unregisters a transport.
   */
  fun unregisterTransport(brAddress: Byte) {
    // This method returns Unit and ignores the native result. Callers cannot tell from this method
    // whether brAddress was registered before the call.
    CDeviceSdk.devicesdk_transport_unregister(brAddress)
  }
}
