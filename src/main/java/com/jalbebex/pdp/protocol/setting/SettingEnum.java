/*
 * Translates between numeric setting ids and the request and response classes for each setting,
 * creating instances of those classes by reflection. Incoming raw messages go through
 * resolveSettingsResponse. It reads a 16-bit id from bytes 6 and 7, finds the constant whose id
 * matches, and calls that response class's (int, byte[]) constructor with the whole message. To
 * build an outgoing request, a caller first gets a constant with getSettingEnumById, then calls
 * getRequestInstance or getResponseInstance, which use a no-argument constructor. Each lookup logs
 * its failure and returns null instead of throwing, so callers must check every result for null.
 */
package com.jalbebex.pdp.protocol.setting;

import android.util.Log;

import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This is a class that holds translation between
 * setting ids and their respective requests and responses.
 */
public enum SettingEnum {
    /**
     * Each constant binds one wire id to a request class and a response class. A response class
     * must declare a (int, byte[]) constructor for resolveSettingsResponse, and both classes need
     * a no-argument constructor for getRequestInstance and getResponseInstance. If a class lacks
     * the constructor a path needs, that path logs the reflection error and returns null rather
     * than failing here.
     */
    CONNECTOR_TYPE(0xA4E, ConnectorTypeRequest.class, ConnectorTypeResponse.class),
    APP_SPOT_APP_MODE(0xA50, AppSpotAppModeRequest.class, AppSpotAppModeResponse.class),
    ONE_SHORT(0x52, OneShortRequest.class, OneShortResponse.class),
    WEARING_STATE_MODE(0x202, WearingStateModeRequest.class, WearingStateModeResponse.class),
    CONNECTION_STATUS(0xC00, ConnectionStatusRequest.class, ConnectionStatusResponse.class),
    CURRENT_LANGUAGE(0xE1A, CurrentLanguageRequest.class, CurrentLanguageResponse.class),
    SET_ID(0xA1D, SetIDRequest.class, SetIDResponse.class),
    VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE(0xA0A, VoiceRecognitionCallRejectAndAnswerModeRequest.class, VoiceRecognitionCallRejectAndAnswerModeResponse.class),
    INDIRECT_EVENT_SIMULATION_CAPABILITIES(0x1003, IndirectEventSimulationCapabilitiesRequest.class, IndirectEventSimulationCapabilitiesResponse.class),
    NORNELIN_VERSION(0xAFE, NornelinVersionRequest.class, NornelinVersionResponse.class),
    G616_MODE(0xF0C, G616ModeRequest.class, G616ModeResponse.class),
    SCO_OPEN_TONE_MODE(0x408, SCOOpenToneModeRequest.class, SCOOpenToneModeResponse.class),
    ANSWERING_CALL_VOICE_PROMPT_MODE(0x40C, AnsweringCallVoicePromptModeRequest.class, AnsweringCallVoicePromptModeResponse.class),
    MICROPHONE_MUTE_STATE(0xE01, MicrophoneMuteStateRequest.class, MicrophoneMuteStateResponse.class),
    NONVOLATILE_STORAGE_DATA(0x308, NonvolatileStorageDataRequest.class, NonvolatileStorageDataResponse.class),
    D_TOP_HEADSET_TATTOO_BUILD_CODE(0xA19, DTopHeadsetTattooBuildCodeRequest.class, DTopHeadsetTattooBuildCodeResponse.class),
    BD_ADDRESS(0x121A, BDAddressRequest.class, BDAddressResponse.class),
    SYSTEM_TONE_VOLUME(0xF28, SystemToneVolumeRequest.class, SystemToneVolumeResponse.class),
    BANDWIDTHS(0xF04, BandwidthsRequest.class, BandwidthsResponse.class),
    VOIP_INTERFACE_RINGTONE_VOLUME(0xF1F, VoIPInterfaceRingtoneVolumeRequest.class, VoIPInterfaceRingtoneVolumeResponse.class),
    BUTTON_SIMULATION_CAPABILITIES(0x1001, ButtonSimulationCapabilitiesRequest.class, ButtonSimulationCapabilitiesResponse.class),
    AAL_TWA_REPORT(0xF0B, AALTWAReportRequest.class, AALTWAReportResponse.class),
    PAIRED_DEVICE_LIST(0x1242, PairedDeviceListRequest.class, PairedDeviceListResponse.class),
    ANC_MODE(0x315, ANCModeRequest.class, ANCModeResponse.class),
    TIME_WEIGHTED_AVERAGE_PERIOD(0xF10, TimeWeightedAveragePeriodRequest.class, TimeWeightedAveragePeriodResponse.class),
    VOICE_PROMPT_VERSION_STRING(0x1202, VoicePromptVersionStringRequest.class, VoicePromptVersionStringResponse.class),
    TRANSMIT_POWER_REPORTING_MODE(0x810, TransmitPowerReportingModeRequest.class, TransmitPowerReportingModeResponse.class),
    EXTENDED_CALL_STATUS(0xE32, ExtendedCallStatusRequest.class, ExtendedCallStatusResponse.class),
    /**
     * The ids below 0x100, such as this one and its neighbours ONE_BOOLEAN through TWO_STRINGS,
     * are matched the same way as every other id. Both lookups compare only the numeric id, so a
     * constant's position in this list has no effect on which message it decodes.
     */
    ONE_BYTE(0x51, OneByteRequest.class, OneByteResponse.class),
    OLI_FEATURE_MODE(0x409, OLIFeatureModeRequest.class, OLIFeatureModeResponse.class),
    DEVICE_STATUS_CAPABILITIES(0x1005, DeviceStatusCapabilitiesRequest.class, DeviceStatusCapabilitiesResponse.class),
    SIDE_TONE_LEVEL(0x410, SideToneLevelRequest.class, SideToneLevelResponse.class),
    LAST_DATE_USED(0xA09, LastDateUsedRequest.class, LastDateUsedResponse.class),
    TONE_CONTROLS(0xF1A, ToneControlsRequest.class, ToneControlsResponse.class),
    BLE_ADVERT(0x701, BLEAdvertRequest.class, BLEAdvertResponse.class),
    ROUTE_AUDIO_LOOPBACK(0x305, RouteAudioLoopbackRequest.class, RouteAudioLoopbackResponse.class),
    TOTAL_CONNECTED_HEADSETS(0xE12, TotalConnectedHeadsetsRequest.class, TotalConnectedHeadsetsResponse.class),
    VOIP_INTERFACE_AUDIO_BANDWIDTH(0xF19, VoIPInterfaceAudioBandwidthRequest.class, VoIPInterfaceAudioBandwidthResponse.class),
    MODEL_ID(0xA11, ModelIDRequest.class, ModelIDResponse.class),
    CONTROL_AUDIO_PATH_USED(0x307, ControlAudioPathUsedRequest.class, ControlAudioPathUsedResponse.class),
    BLUETOOTH_MODE(0xF24, BluetoothModeRequest.class, BluetoothModeResponse.class),
    FIXED_PART_LINK_QUALITY_REPORTING_PERIOD(0xF53, FixedPartLinkQualityReportingPeriodRequest.class, FixedPartLinkQualityReportingPeriodResponse.class),
    CALL_STATUS(0xE02, CallStatusRequest.class, CallStatusResponse.class),
    VOICE_SILENT_DETECTION_MODE(0x815, VoiceSilentDetectionModeRequest.class, VoiceSilentDetectionModeResponse.class),
    GENES_GUID(0xA1E, GenesGUIDRequest.class, GenesGUIDResponse.class),
    VOLUME_TONE_BEHAVIOR(0x403, VolumeToneBehaviorRequest.class, VolumeToneBehaviorResponse.class),
    FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE(0xE0D, FlashOnHeadsetConnectionStateChangeModeRequest.class, FlashOnHeadsetConnectionStateChangeModeResponse.class),
    NUMBER_OF_STATISTICS(0x1234, NumberOfStatisticsRequest.class, NumberOfStatisticsResponse.class),
    NOTIFICATION_TONES_MODE(0x411, NotificationTonesModeRequest.class, NotificationTonesModeResponse.class),
    ONE_INT(0x53, OneIntRequest.class, OneIntResponse.class),
    SECOND_INBOUND_CALL_RING_TYPE(0x406, SecondInboundCallRingTypeRequest.class, SecondInboundCallRingTypeResponse.class),
    NUMBER_OF_EVENTS(0x1232, NumberOfEventsRequest.class, NumberOfEventsResponse.class),
    ANC_MIC_GAIN_IN_PSTORE(0x316, ANCMicGainInPStoreRequest.class, ANCMicGainInPStoreResponse.class),
    TATTOO_BUILD_CODE(0xA03, TattooBuildCodeRequest.class, TattooBuildCodeResponse.class),
    LAST_DATE_CONNECTED(0xA0B, LastDateConnectedRequest.class, LastDateConnectedResponse.class),
    BATTERY_EXTENDED_INFO(0xA1B, BatteryExtendedInfoRequest.class, BatteryExtendedInfoResponse.class),
    CUSTOM_DEVICE_STATUS(0x1007, CustomDeviceStatusRequest.class, CustomDeviceStatusResponse.class),
    PRODUCT_NAME(0xA00, ProductNameRequest.class, ProductNameResponse.class),
    MOBILE_INTERFACE_RINGTONE_VOLUME(0xF1D, MobileInterfaceRingtoneVolumeRequest.class, MobileInterfaceRingtoneVolumeResponse.class),
    DSP_TELEPHONY_EQ(0xF46, DSPTelephonyEQRequest.class, DSPTelephonyEQResponse.class),
    AUTO_TRANSFER_CALL_MODE(0x20E, AutoTransferCallModeRequest.class, AutoTransferCallModeResponse.class),
    DEVICE_POWER_STATE(0x814, DevicePowerStateRequest.class, DevicePowerStateResponse.class),
    STOP_AUTO_CONNECT_ON_DOCK_MODE(0xF22, StopAutoConnectOnDockModeRequest.class, StopAutoConnectOnDockModeResponse.class),
    CONNECTION_TECHNOLOGY(0xC04, ConnectionTechnologyRequest.class, ConnectionTechnologyResponse.class),
    BLUETOOTH_SINGLE_REMOTE_LOCK_MODE(0xA4C, BluetoothSingleRemoteLockModeRequest.class, BluetoothSingleRemoteLockModeResponse.class),
    HEADSET_AVAILABLE(0xE09, HeadsetAvailableRequest.class, HeadsetAvailableResponse.class),
    FEATURE_LOCK(0xF12, FeatureLockRequest.class, FeatureLockResponse.class),
    CHARGING_TEST_NTC_MODE(0x313, ChargingTestNTCModeRequest.class, ChargingTestNTCModeResponse.class),
    AAL_ACOUSTIC_INCIDENT_REPORT(0xF05, AALAcousticIncidentReportRequest.class, AALAcousticIncidentReportResponse.class),
    BATTERY_INFO(0xA1A, BatteryInfoRequest.class, BatteryInfoResponse.class),
    VOIP_MAXIMUM_AUDIO_CHANNELS(0xF3A, VoIPMaximumAudioChannelsRequest.class, VoIPMaximumAudioChannelsResponse.class),
    HEADSET_CALL_STATUS(0xE22, HeadsetCallStatusRequest.class, HeadsetCallStatusResponse.class),
    MOBILE_INTERFACE_RINGTONE(0xF15, MobileInterfaceRingtoneRequest.class, MobileInterfaceRingtoneResponse.class),
    TWO_BOOLEANS(0x60, TwoBooleansRequest.class, TwoBooleansResponse.class),
    HAL_SCENARIO_EQS(0x1104, HALScenarioEQsRequest.class, HALScenarioEQsResponse.class),
    AUTO_MUTE_CALL_MODE(0x21A, AutoMuteCallModeRequest.class, AutoMuteCallModeResponse.class),
    ONE_BYTE_ARRAY(0x57, OneByteArrayRequest.class, OneByteArrayResponse.class),
    USER_DEFINED_STORAGE(0xA0F, UserDefinedStorageRequest.class, UserDefinedStorageResponse.class),
    ACTIVE_BOOT_MODE(0x1215, ActiveBootModeRequest.class, ActiveBootModeResponse.class),
    CHARGER_PLUG_IN_VIBRATION_MODE(0x40E, ChargerPlugInVibrationModeRequest.class, ChargerPlugInVibrationModeResponse.class),
    OVER_THE_AIR_SUBSCRIPTION_MODE(0xF26, OverTheAirSubscriptionModeRequest.class, OverTheAirSubscriptionModeResponse.class),
    DSP_PROCESSING_MODE(0x306, DSPProcessingModeRequest.class, DSPProcessingModeResponse.class),
    MUTE_ON_OFF_TRANSITION_PROMPT_MODE(0x40B, MuteOnOffTransitionPromptModeRequest.class, MuteOnOffTransitionPromptModeResponse.class),
    LED_STATUS(0xE20, LEDStatusRequest.class, LEDStatusResponse.class),
    ONE_SHORT_ARRAY(0x56, OneShortArrayRequest.class, OneShortArrayResponse.class),
    /**
     * This entry is resolved like any other. If its response constructor throws, the reflection
     * call wraps the exception in an InvocationTargetException, which resolveSettingsResponse
     * catches and logs with the underlying cause, and the method then returns null.
     */
    THROW_SETTING_EXCEPTION(0x100, ThrowSettingExceptionRequest.class, ThrowSettingExceptionResponse.class),
    FIND_HEADSET_LED_ALERT_MODE(0x808, FindHeadsetLEDAlertModeRequest.class, FindHeadsetLEDAlertModeResponse.class),
    DEFAULT_OUTBOUND_INTERFACE(0xF08, DefaultOutboundInterfaceRequest.class, DefaultOutboundInterfaceResponse.class),
    TIME_USED(0xA0D, TimeUsedRequest.class, TimeUsedResponse.class),
    SERVICES_CALIBRATION_DATA(0xFF01, ServicesCalibrationDataRequest.class, ServicesCalibrationDataResponse.class),
    HEADSET_TYPE_CONNECTED_(0x311, HeadsetTypeConnectedRequest.class, HeadsetTypeConnectedResponse.class),
    TWO_STRINGS(0x61, TwoStringsRequest.class, TwoStringsResponse.class),
    PART_NUMBER(0xA05, PartNumberRequest.class, PartNumberResponse.class),
    PORTABLE_PART_LINK_QUALITY_REPORT_MODE(0xF54, PortablePartLinkQualityReportModeRequest.class, PortablePartLinkQualityReportModeResponse.class),
    LED_MANUFACTURING_TEST(0x317, LEDManufacturingTestRequest.class, LEDManufacturingTestResponse.class),
    SET_ID_WRITE_MODE(0xA21, SetIDWriteModeRequest.class, SetIDWriteModeResponse.class),
    MIXED_CALL_STATUS(0xE0F, MixedCallStatusRequest.class, MixedCallStatusResponse.class),
    RINGTONES(0xF02, RingtonesRequest.class, RingtonesResponse.class),
    BOOTLOADER_VERSION(0xA23, BootloaderVersionRequest.class, BootloaderVersionResponse.class),
    SUPPORTED_LANGUAGES(0xE1B, SupportedLanguagesRequest.class, SupportedLanguagesResponse.class),
    SERVICES_CONFIGURATION_DATA(0xFF00, ServicesConfigurationDataRequest.class, ServicesConfigurationDataResponse.class),
    PARTITION_INFORMATION(0xE1C, PartitionInformationRequest.class, PartitionInformationResponse.class),
    INTELLISTAND_AUTO_ANSWER_MODE(0xF1E, IntellistandAutoAnswerModeRequest.class, IntellistandAutoAnswerModeResponse.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS(0xF03, AALAcousticIncidentReportingThresholdsRequest.class, AALAcousticIncidentReportingThresholdsResponse.class),
    RECEIVED_SIGNAL_STRENGTH_INDICATOR(0x800, ReceivedSignalStrengthIndicatorRequest.class, ReceivedSignalStrengthIndicatorResponse.class),
    CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD(0xF0F, ConversationDynamicsReportingTimePeriodRequest.class, ConversationDynamicsReportingTimePeriodResponse.class),
    COLOR_CODE(0x1206, ColorCodeRequest.class, ColorCodeResponse.class),
    SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS(0x304, SupportedManufacturingInterfaceMessageIDsRequest.class, SupportedManufacturingInterfaceMessageIDsResponse.class),
    PARTITION_EXTENDED_INFORMATION(0xE1D, PartitionExtendedInformationRequest.class, PartitionExtendedInformationResponse.class),
    CONNECTED_HEADSET_MODE(0x401, ConnectedHeadsetModeRequest.class, ConnectedHeadsetModeResponse.class),
    PSTN_INTERFACE_RINGTONE_VOLUME(0xF21, PSTNInterfaceRingtoneVolumeRequest.class, PSTNInterfaceRingtoneVolumeResponse.class),
    HEADSET_BUTTON_REPORT_MODE(0xE2A, HeadsetButtonReportModeRequest.class, HeadsetButtonReportModeResponse.class),
    BLOCK_SIZE(0x1223, BlockSizeRequest.class, BlockSizeResponse.class),
    RINGTONE_VOLUMES(0xF06, RingtoneVolumesRequest.class, RingtoneVolumesResponse.class),
    TEST_INTERFACE_MODE(0x1000, TestInterfaceModeRequest.class, TestInterfaceModeResponse.class),
    FIXED_PART_LINK_QUALITY_REPORT_MODE(0xF55, FixedPartLinkQualityReportModeRequest.class, FixedPartLinkQualityReportModeResponse.class),
    VOIP_INTERFACE_RINGTONE(0xF16, VoIPInterfaceRingtoneRequest.class, VoIPInterfaceRingtoneResponse.class),
    FEATURE_LOCK_MASK(0xF14, FeatureLockMaskRequest.class, FeatureLockMaskResponse.class),
    CAPSENSE_FIRMWARE_VERSION(0xA4D, CapsenseFirmwareVersionRequest.class, CapsenseFirmwareVersionResponse.class),
    AAL_TWA_REPORTING_MODE(0xF07, AALTWAReportingModeRequest.class, AALTWAReportingModeResponse.class),
    LYNC_DIALTONE_ON_CALL_PRESS_MODE(0xA34, LyncDialtoneOnCallPressModeRequest.class, LyncDialtoneOnCallPressModeResponse.class),
    DECT_STATE(0xE13, DECTStateRequest.class, DECTStateResponse.class),
    BLUETOOTH_CONNECTION_INFO(0xA42, BluetoothConnectionInfoRequest.class, BluetoothConnectionInfoResponse.class),
    TATTOO_SERIAL_NUMBER(0xA01, TattooSerialNumberRequest.class, TattooSerialNumberResponse.class),
    ONE_LONG(0x54, OneLongRequest.class, OneLongResponse.class),
    SERVICES_DATA(0xFF0D, ServicesDataRequest.class, ServicesDataResponse.class),
    PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD(0xF52, PortablePartLinkQualityReportingPeriodRequest.class, PortablePartLinkQualityReportingPeriodResponse.class),
    INCOMING_CALL_VIBRATION_MODE(0x40D, IncomingCallVibrationModeRequest.class, IncomingCallVibrationModeResponse.class),
    FIRST_DATE_USED(0xA07, FirstDateUsedRequest.class, FirstDateUsedResponse.class),
    VOCALYST_INFO_NUMBER(0xA14, VocalystInfoNumberRequest.class, VocalystInfoNumberResponse.class),
    USB_PID(0xA02, USBPIDRequest.class, USBPIDResponse.class),
    AUTO_PAUSE_MEDIA_MODE(0x20A, AutoPauseMediaModeRequest.class, AutoPauseMediaModeResponse.class),
    FIRMWARE_API_AUTOMATED_TEST_MESSAGE(0x31B, FirmwareAPIAutomatedTestMessageRequest.class, FirmwareAPIAutomatedTestMessageResponse.class),
    MOBILE_VOICE_COMMANDS(0xF2C, MobileVoiceCommandsRequest.class, MobileVoiceCommandsResponse.class),
    HARDWARE_COMPATIBILITY_STRING(0x1201, HardwareCompatibilityStringRequest.class, HardwareCompatibilityStringResponse.class),
    AUTO_ANSWER_ON_DON_MODE(0x206, AutoAnswerOnDonModeRequest.class, AutoAnswerOnDonModeResponse.class),
    PORTABLE_PART_LINK_QUALITY(0xF50, PortablePartLinkQualityRequest.class, PortablePartLinkQualityResponse.class),
    DECT_LINK_LOST(0xE14, DECTLinkLostRequest.class, DECTLinkLostResponse.class),
    PSTN_INTERFACE_RINGTONE(0xF17, PSTNInterfaceRingtoneRequest.class, PSTNInterfaceRingtoneResponse.class),
    MARKETING_PRODUCT_NAME(0xA18, MarketingProductNameRequest.class, MarketingProductNameResponse.class),
    SUPPORTED_TEST_INTERFACE_MESSAGE_IDS(0x1011, SupportedTestInterfaceMessageIDsRequest.class, SupportedTestInterfaceMessageIDsResponse.class),
    ANC_TEST(0x30D, ANCTestRequest.class, ANCTestResponse.class),
    VOLUME_CONTROL_ORIENTATION(0xF2E, VolumeControlOrientationRequest.class, VolumeControlOrientationResponse.class),
    HARDWARE_VERSION_STRING(0x1204, HardwareVersionStringRequest.class, HardwareVersionStringResponse.class),
    MIC_BOOM_POSITION(0x21C, MicBoomPositionRequest.class, MicBoomPositionResponse.class),
    DIGITAL_MICROPHONE_MODE(0x318, DigitalMicrophoneModeRequest.class, DigitalMicrophoneModeResponse.class),
    DSP_MUSIC_EQ(0xF45, DSPMusicEQRequest.class, DSPMusicEQResponse.class),
    CALLER_ANNOUNCEMENT_MODE(0x804, CallerAnnouncementModeRequest.class, CallerAnnouncementModeResponse.class),
    DEVICE_INTERFACES(0xF00, DeviceInterfacesRequest.class, DeviceInterfacesResponse.class),
    MUTE_TONE_VOLUME(0x402, MuteToneVolumeRequest.class, MuteToneVolumeResponse.class),
    MAXIMUM_SPEAKER_GAIN(0xE28, MaximumSpeakerGainRequest.class, MaximumSpeakerGainResponse.class),
    POWER_LEVEL(0xF2A, PowerLevelRequest.class, PowerLevelResponse.class),
    EVENT_STRING(0x1233, EventStringRequest.class, EventStringResponse.class),
    USER_ID(0xA06, UserIDRequest.class, UserIDResponse.class),
    INTERPROCESSOR_COMMUNICATION(0x500, InterprocessorCommunicationRequest.class, InterprocessorCommunicationResponse.class),
    ONE_STRING(0x55, OneStringRequest.class, OneStringResponse.class),
    MANUFACTURING_RAW_BUTTON_EVENT(0x31A, ManufacturingRawButtonEventRequest.class, ManufacturingRawButtonEventResponse.class),
    HAL_GENERIC(0x1106, HALGenericRequest.class, HALGenericResponse.class),
    BLE_ADVERT_FILTER(0x700, BLEAdvertFilterRequest.class, BLEAdvertFilterResponse.class),
    JACK_SENSE_DETECTION_MODE(0x312, JackSenseDetectionModeRequest.class, JackSenseDetectionModeResponse.class),
    D_TOP_HEADSET_PID(0xA13, DTopHeadsetPIDRequest.class, DTopHeadsetPIDResponse.class),
    LED_STATUS_GENERIC(0xE07, LEDStatusGenericRequest.class, LEDStatusGenericResponse.class),
    AAL_TWA_REPORTING_TIME_PERIOD(0xF09, AALTWAReportingTimePeriodRequest.class, AALTWAReportingTimePeriodResponse.class),
    MUTE_ALERT_MODE(0x40A, MuteAlertModeRequest.class, MuteAlertModeResponse.class),
    D_TOP_HEADSET_GENES_GUID(0xA15, DTopHeadsetGenesGUIDRequest.class, DTopHeadsetGenesGUIDResponse.class),
    AUTO_LOCK_CALL_BUTTON_MODE(0x212, AutoLockCallButtonModeRequest.class, AutoLockCallButtonModeResponse.class),
    FIRMWARE_VERSION(0xA04, FirmwareVersionRequest.class, FirmwareVersionResponse.class),
    METADATA(0xC10, MetadataRequest.class, MetadataResponse.class),
    AUDIO_SENSING_MODE(0xF1C, AudioSensingModeRequest.class, AudioSensingModeResponse.class),
    MANUFACTURING_INTERFACE_MODE(0x300, ManufacturingInterfaceModeRequest.class, ManufacturingInterfaceModeResponse.class),
    BATTERY_TEST_MODE(0x1012, BatteryTestModeRequest.class, BatteryTestModeResponse.class),
    AUDIO_STATUS(0xE1E, AudioStatusRequest.class, AudioStatusResponse.class),
    MUTE_OFF_VOICE_PROMPT_MODE(0x407, MuteOffVoicePromptModeRequest.class, MuteOffVoicePromptModeResponse.class),
    AUTO_CONNECT_TO_MOBILE_MODE(0xF20, AutoConnectToMobileModeRequest.class, AutoConnectToMobileModeResponse.class),
    D_TOP_HEADSET_TATTOO_SERIAL_NUMBER(0xA17, DTopHeadsetTattooSerialNumberRequest.class, DTopHeadsetTattooSerialNumberResponse.class),
    SINGLE_NVRAM_CONFIGURATION_READ_WITH_ADDRESS_ECHO(0x1019, SingleNVRAMConfigurationReadWithAddressEchoRequest.class, SingleNVRAMConfigurationReadWithAddressEchoResponse.class),
    MANUFACTURER(0xA36, ManufacturerRequest.class, ManufacturerResponse.class),
    TOMBSTONE(0xA38, TombstoneRequest.class, TombstoneResponse.class),
    APPLICATION_CONFIGURATION_DATA(0xFF02, ApplicationConfigurationDataRequest.class, ApplicationConfigurationDataResponse.class),
    LED_STATUS_ENGINEERING(0x310, LEDStatusEngineeringRequest.class, LEDStatusEngineeringResponse.class),
    VOCALYST_PHONE_NUMBER(0xA10, VocalystPhoneNumberRequest.class, VocalystPhoneNumberResponse.class),
    ONE_BOOLEAN(0x50, OneBooleanRequest.class, OneBooleanResponse.class),
    HARDWARE_BATTERY_METER(0x101C, HardwareBatteryMeterRequest.class, HardwareBatteryMeterResponse.class),
    MUTE_REMINDER_TIMING(0xA22, MuteReminderTimingRequest.class, MuteReminderTimingResponse.class),
    DEVICE_STATUS(0x1006, DeviceStatusRequest.class, DeviceStatusResponse.class),
    SPEAKER_VOLUME(0xE0A, SpeakerVolumeRequest.class, SpeakerVolumeResponse.class),
    MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE(0x319, ManufacturingRawButtonTestEventModeRequest.class, ManufacturingRawButtonTestEventModeResponse.class),
    MUTE_TONE_BEHAVIOR(0x405, MuteToneBehaviorRequest.class, MuteToneBehaviorResponse.class),
    BLUETOOTH_ADDRESS(0xA40, BluetoothAddressRequest.class, BluetoothAddressResponse.class),
    STACK_VERSION(0xA1F, StackVersionRequest.class, StackVersionResponse.class),
    STATISTICS_DATA(0x1235, StatisticsDataRequest.class, StatisticsDataResponse.class),
    ANC_SMART_TIMER_DURATION(0x40F, ANCSmartTimerDurationRequest.class, ANCSmartTimerDurationResponse.class),
    MOBILE_INTERFACE_RINGTONE_MODE(0xF3C, MobileInterfaceRingtoneModeRequest.class, MobileInterfaceRingtoneModeResponse.class),
    TARGET_PARTITION(0xE24, TargetPartitionRequest.class, TargetPartitionResponse.class),
    TRANSMIT_AUDIO_STATE(0xE03, TransmitAudioStateRequest.class, TransmitAudioStateResponse.class),
    UPPER_LAYER_CONTENT_STATUS(0x1205, UpperLayerContentStatusRequest.class, UpperLayerContentStatusResponse.class),
    TRAINING_HEADSET_CONNECTION(0xE0B, TrainingHeadsetConnectionRequest.class, TrainingHeadsetConnectionResponse.class),
    SOFTWARE_COULOMB_COUNTER(0x101E, SoftwareCoulombCounterRequest.class, SoftwareCoulombCounterResponse.class),
    VOICE_PROMPT_COMPATIBILITY_STRING(0x1203, VoicePromptCompatibilityStringRequest.class, VoicePromptCompatibilityStringResponse.class),
    CONNECTED_PROFILES(0xC06, ConnectedProfilesRequest.class, ConnectedProfilesResponse.class),
    CONVERSATION_DYNAMICS_REPORTING_MODE(0xF0D, ConversationDynamicsReportingModeRequest.class, ConversationDynamicsReportingModeResponse.class),
    RECEIVE_AUDIO_STATE(0xE05, ReceiveAudioStateRequest.class, ReceiveAudioStateResponse.class),
    ANTI_STARTLE_MODE(0xF0A, AntiStartleModeRequest.class, AntiStartleModeResponse.class),
    PAIRED_DEVICE_INFO(0x1243, PairedDeviceInfoRequest.class, PairedDeviceInfoResponse.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_MODE(0xF01, AALAcousticIncidentReportingModeRequest.class, AALAcousticIncidentReportingModeResponse.class),
    ACTIVE_CALL_AUDIO_ON_DOFF_MODE(0x21B, ActiveCallAudioOnDoffModeRequest.class, ActiveCallAudioOnDoffModeResponse.class),
    PSTN_INTERFACE_AUDIO_BANDWIDTH(0xF1B, PSTNInterfaceAudioBandwidthRequest.class, PSTNInterfaceAudioBandwidthResponse.class),
    ALL_CAP_SENSE_RAW_DATA(0x30F, AllCapSenseRawDataRequest.class, AllCapSenseRawDataResponse.class),
    TIME_WEIGHTED_AVERAGE_VALUE(0xF0E, TimeWeightedAverageValueRequest.class, TimeWeightedAverageValueResponse.class),
    HEADSET_DOCKED(0xE11, HeadsetDockedRequest.class, HeadsetDockedResponse.class),
    MOBILE_INTERFACE_AUDIO_BANDWIDTH(0xF18, MobileInterfaceAudioBandwidthRequest.class, MobileInterfaceAudioBandwidthResponse.class),
    HEADSET_BUTTONS_PRESSED_REPORT(0xE2B, HeadsetButtonsPressedReportRequest.class, HeadsetButtonsPressedReportResponse.class),
    HAL_SCENARIO_VOLUMES(0x1102, HALScenarioVolumesRequest.class, HALScenarioVolumesResponse.class),
    DSP_PARAMETERS(0xF42, DSPParametersRequest.class, DSPParametersResponse.class),
    SPOKEN_ANSWER_IGNORE_PROMPT_MODE(0xA30, SpokenAnswerIgnorePromptModeRequest.class, SpokenAnswerIgnorePromptModeResponse.class),
    CONVERSATION_DYNAMICS_REPORT(0xF11, ConversationDynamicsReportRequest.class, ConversationDynamicsReportResponse.class),
    SINGLE_NVRAM_CONFIGURATION_READ(0x1009, SingleNVRAMConfigurationReadRequest.class, SingleNVRAMConfigurationReadResponse.class),
    SCO_CODEC_TYPE_SELECT(0x30E, SCOCodecTypeSelectRequest.class, SCOCodecTypeSelectResponse.class),
    OTA_DFU_READY(0x818, OTADFUReadyRequest.class, OTADFUReadyResponse.class),
    RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME(0x806, ReceivedSignalStrengthIndicatorSchemeRequest.class, ReceivedSignalStrengthIndicatorSchemeResponse.class),
    SUPPORTED_DSP_CAPABILITIES(0xF40, SupportedDSPCapabilitiesRequest.class, SupportedDSPCapabilitiesResponse.class),
    WEARING_SENSOR_MODE(0x214, WearingSensorModeRequest.class, WearingSensorModeResponse.class),
    FIRMWARE_VERSION_STRING(0x1200, FirmwareVersionStringRequest.class, FirmwareVersionStringResponse.class),
    PAIRING_MODE(0xA26, PairingModeRequest.class, PairingModeResponse.class),
    VOIP_INTERFACE_RINGTONE_MODE(0xF3B, VoIPInterfaceRingtoneModeRequest.class, VoIPInterfaceRingtoneModeResponse.class),
    HAL_CURRENT_SCENARIO(0x1100, HALCurrentScenarioRequest.class, HALCurrentScenarioResponse.class),
    I2C_DATA_TUNNELING(0x817, I2CDataTunnelingRequest.class, I2CDataTunnelingResponse.class),
    ARTIFICIAL_ERRORS(0x1016, ArtificialErrorsRequest.class, ArtificialErrorsResponse.class),
    FIXED_PART_LINK_QUALITY(0xF51, FixedPartLinkQualityRequest.class, FixedPartLinkQualityResponse.class),
    A2DP_MODE(0xA0E, A2DPModeRequest.class, A2DPModeResponse.class),
    ANC_MIC_GAIN_IN_MEMORY(0x314, ANCMicGainInMemoryRequest.class, ANCMicGainInMemoryResponse.class),
    /**
     * Lookups use only the id and the class objects, so this constant's name can differ from the
     * names of its request and response classes without affecting resolution.
     */
    BLUETOOTH_INDICATION_TYPE(0x412, BluetoothConnectionIndicationTypeRequest.class, BluetoothConnectionIndicationTypeResponse.class),
    SMART_BUTTON_BEHAVIOUR(0x41A, SmartButtonBehaviourRequest.class, SmartButtonBehaviourResponse.class),
    BATTERY_LEVEL(0x41B, BatteryLevelRequest.class, BatteryLevelResponse.class),
    MUTE_REMINDER_SPEAKER_PHONES(0x420, MuteReminderSpeakerPhonesRequest.class, MuteReminderSpeakerPhonesResponse.class),
    MUTE_ALERTS(0x423, MuteAlertsRequest.class, MuteAlertsResponse.class),
    BLUETOOTH_PERMISSION_MODE(0x41E, BluetoothPermissionModeRequest.class, BluetoothPermissionModeResponse.class),
    VOLUME_MIN_MAX_ALERTS(0x418, VolumeMinMaxAlertsRequest.class, VolumeMinMaxAlertsResponse.class),
    DAISY_CHAIN_AUDIO(0x41C, DaisyChainAudioRequest.class, DaisyChainAudioResponse.class),
    SPEAKER_TRACKING(0x41D, SpeakerTrackingRequest.class, SpeakerTrackingResponse.class),
    SECURE_CONNECTION(0x421, SecureConnectionRequest.class, SecureConnectionResponse.class),
    /**
     * The semicolon ends the constant list. Any constant added after this point must also use the
     * (id, request class, response class) constructor below.
     */
    EXCLUSIVE_CONNECTION(0x41F, ExclusiveConnectionRequest.class, ExclusiveConnectionResponse.class);

    /**
     * Log tag for every message this enum writes; it holds the simple class name, "SettingEnum".
     */
    public static final String TAG = SettingEnum.class.getSimpleName();
    /**
     * Wire id compared against the value decoded from bytes 6 and 7 of an incoming message, and
     * against the argument of getSettingEnumById. Ids fit in 16 bits; the largest listed is
     * 0xFF0D.
     */
    public int id;

    // Request and response classes that are associated with an id.
    private Class associatedRequestClass;
    /**
     * Both class fields are raw Class references. The instance-creating methods therefore cast the
     * reflected object to SettingsRequest or SettingsResponse, and that cast is not inside the try
     * blocks: a class outside those hierarchies would throw ClassCastException to the caller.
     */
    private Class associatedResponseClass;

    /**
     * Enum constructors run once per constant during class initialisation, so the three fields are
     * set before any lookup can read them.
     */
    SettingEnum(int id, Class associatedRequestClass, Class associatedResponseClass) {
        this.id = id;
        this.associatedRequestClass = associatedRequestClass;
        this.associatedResponseClass = associatedResponseClass;
    }

    /**
     * Gets enum based on id.
     * @param id The id that we want to get the enum for.
     * @return The result.
     */
    public static SettingEnum getSettingEnumById(int id) {
        // Stays null unless a constant matches, which is how the method tells the caller that the
        // id is unknown.
        SettingEnum resultEnum = null;
        // A linear scan over all constants. The loop does not stop at the first hit, so if two
        // constants ever shared an id, the one declared later would be returned.
        for (SettingEnum settingEnum : SettingEnum.values()) {
            if (settingEnum.id == id) {
                resultEnum = settingEnum;
            }
        }
        // For an unknown id such as 0x9999, no constant matches: the error is logged and null is
        // returned, so callers must check before calling getRequestInstance or getResponseInstance
        // on the result.
        if (resultEnum == null) {
            Log.e(TAG, "Unknown setting id: " + id);
        }
        return resultEnum;
    }

    /**
     * Builds the typed response for a raw incoming message. It decodes the setting id from bytes 6
     * and 7, finds the constant with that id, and calls its response class's (int, byte[])
     * constructor with -1 and the unmodified message, so the response class parses the full byte
     * array itself. The array must hold at least eight bytes; a shorter one makes the index read
     * throw ArrayIndexOutOfBoundsException before any lookup. The method returns null when no
     * constant matches or when construction fails.
     */
    public static SettingsResponse resolveSettingsResponse(byte[] message) {
        // Stays null unless a matching constructor call succeeds; the null check after the loop
        // relies on that.
        SettingsResponse resultMessage = null;
        // The setting id is stored big-endian in bytes 6 and 7.
        int settingsMessageId;
        // For a non-negative byte, using it unmasked gives the same value as masking it, so both
        // branches produce the same id. The mask matters only when the low byte is negative.
        if (message[7] >= 0) {
            // Example: bytes 0x0F and 0x1A give (0x0F << 8) | 0x1A = 0x0F1A, which matches
            // TONE_CONTROLS.
            settingsMessageId = ((message[6] & 0xff) << 8) | message[7];
        } else {
            // Java bytes are signed, so a low byte of 0xE0 reads as -32. Used unmasked, it would
            // sign-extend to 0xFFFFFFE0 and the OR would produce a negative id that matches no
            // constant; masking with 0xff gives 0xE0. The high byte is masked for the same reason
            // before it is shifted.
            settingsMessageId = ((message[6] & 0xff) << 8) | (message[7] & 0xff);
        }

        // Masks to 16 bits and pads to four hex digits, so id 0xF1A is logged as "0x0F1A".
        Log.d(TAG, "Processing settings id: " + String.format("0x%04X", 0xffff & settingsMessageId));

        // Like getSettingEnumById, this loop does not break on a match. If two constants shared an
        // id, both responses would be constructed and the later one would be kept.
        SettingEnum[] settingEnums = SettingEnum.values();
        for (SettingEnum settingEnum : settingEnums) {
            // The id is compared against every constant with no range check, so an id outside the
            // table simply leaves resultMessage null.
            if (settingEnum.id == settingsMessageId) {
                try {
                    // Dynamically create the response instance based on the setting id.
                    Constructor constructor = settingEnum.associatedResponseClass.getDeclaredConstructor
                            (int.class, byte[].class);
                    // Passes -1 as the first constructor argument, along with the whole message
                    // array. The cast assumes the associated class is a SettingsResponse; that
                    // cast is not covered by the catch clauses below.
                    resultMessage = (SettingsResponse)constructor.newInstance(-1, message);
                } catch (NoSuchMethodException e) {
                    // Reached when the response class has no (int, byte[]) constructor. The error
                    // is logged and resultMessage stays null.
                    Log.e(TAG, "", e);
                } catch (InvocationTargetException e) {
                    // The response constructor itself threw. Only the wrapped cause is logged, and
                    // at debug level, unlike the other failures in this method, which are logged
                    // as errors.
                    Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
                } catch (InstantiationException e) {
                    // Reached if the associated class is abstract and so cannot be instantiated.
                    Log.e(TAG, "", e);
                } catch (IllegalAccessException e) {
                    // getDeclaredConstructor also finds non-public constructors, but newInstance
                    // still enforces Java access checks, so an inaccessible constructor ends up
                    // here.
                    Log.e(TAG, "", e);
                }
            }
        }

        // A null result covers two cases, an unknown id and a failed construction, and the same
        // message is logged for both. The construction failures have already logged their specific
        // cause above.
        if (resultMessage == null) {
            Log.e(TAG, "Invalid message id!");
        }
        // Returns null on any failure, so callers that dispatch on the response type need a null
        // check.
        return resultMessage;
    }

    /**
     * Gets an instance of the request class associated with this id.
     *
     * @return The request instance.
     */
    public SettingsRequest getRequestInstance() {
        // Remains null if any reflective step fails, which the check after the try block reports.
        SettingsRequest settingsRequest = null;
        try {
            // Looks up the no-argument constructor, so the request class must declare one.
            Constructor constructor = associatedRequestClass.getDeclaredConstructor();
            // Creates a new request object on every call; separate calls never share an instance.
            // The cast to SettingsRequest is not guarded by the catch clauses.
            settingsRequest = (SettingsRequest) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Reached when the request class has no no-argument constructor. Unlike in
            // resolveSettingsResponse, every failure in this method is logged at debug level only.
            Log.d(TAG, "", e);
        } catch (InvocationTargetException e) {
            // The request constructor threw. Only the underlying cause is logged, and the method
            // returns null.
            Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
        } catch (InstantiationException e) {
            // Reached if the associated request class is abstract and so cannot be instantiated.
            Log.d(TAG, "", e);
        } catch (IllegalAccessException e) {
            // Reached when Java access checks reject the constructor, for example because it is
            // private.
            Log.d(TAG, "", e);
        }
        // The generic failure message is added to the specific exception already logged, so a
        // failed call leaves two debug entries.
        if (settingsRequest == null) {
            Log.d(TAG, "Instantiation failed!");
        }
        // Returns null on failure, so a caller that goes straight from getSettingEnumById to this
        // method must check both results.
        return settingsRequest;
    }

    /**
     * Gets an instance of the response class associated with this id.
     *
     * @return The response instance.
     */
    public SettingsResponse getResponseInstance() {
        // Remains null if any reflective step fails. This method mirrors getRequestInstance but
        // targets the response class.
        SettingsResponse settingsResponse = null;
        Constructor constructor;
        try {
            // Uses the no-argument constructor, not the (int, byte[]) one that
            // resolveSettingsResponse needs. A response class used by both paths must therefore
            // declare both constructors.
            constructor = associatedResponseClass.getDeclaredConstructor();
            // The result is an empty response not built from any message bytes, and a new object
            // is created on each call.
            settingsResponse = (SettingsResponse) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Reached when the response class has no no-argument constructor; all failures in this
            // method are logged at debug level.
            Log.d(TAG, "", e);
        } catch (InvocationTargetException e) {
            // The response constructor threw. Its underlying cause is logged, and null is
            // returned.
            Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
        } catch (InstantiationException e) {
            // Reached if the associated response class is abstract and so cannot be instantiated.
            Log.d(TAG, "", e);
        } catch (IllegalAccessException e) {
            // Reached when Java access checks reject the no-argument constructor.
            Log.d(TAG, "", e);
        }
        // Logged in addition to the specific exception above, so the null result can be traced in
        // the logs.
        if (settingsResponse == null) {
            Log.d(TAG, "Instantiation failed!");
        }
        // Returns null on failure, so callers must check before using the instance.
        return settingsResponse;
    }
}
