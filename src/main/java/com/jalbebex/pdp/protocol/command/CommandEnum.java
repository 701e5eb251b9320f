/*
 * Maps numeric protocol command ids to the class that implements each command and the class used
 * for its result, so ids found in messages can become objects. getCommandEnumById scans the
 * constants for a matching id, and getInstance or getResultInstance then build a fresh object of
 * the stored class through its no-argument constructor, returning null when that fails. resolve
 * works directly on a raw message: it reads the big-endian id from bytes 6 and 7 and wraps it in a
 * CommandSuccessResult without consulting the table. Every constant declared here pairs its
 * command with CommandSuccessResult.
 */
package com.jalbebex.pdp.protocol.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Each constant is created once when the enum class is initialized, and its three constructor
 * arguments are the only data it carries; lookups and factories below all work from those stored
 * values.
 */
public enum CommandEnum {

    /**
     * Each constant lists its 16-bit command id in hex, the command implementation class and the
     * result class. Declaration order does not affect how ids are matched, except that
     * getCommandEnumById returns the first constant whose id matches.
     */
    TATTOO_BUILD_CODE(0xa03,TattooBuildCodeCommand.class, CommandSuccessResult.class),
    USER_DEFINED_STORAGE(0xa0f,UserDefinedStorageCommand.class, CommandSuccessResult.class),
    A2DP_MODE(0xa0c,A2DPModeCommand.class, CommandSuccessResult.class),
    WRITE_DATA(0x1221,WriteDataCommand.class, CommandSuccessResult.class),
    RAW_DATA_EVENT_MODE(0x100e,RawDataEventModeCommand.class, CommandSuccessResult.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_MODE(0xf01,AALAcousticIncidentReportingModeCommand.class, CommandSuccessResult.class),
    PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD(0xf52,PortablePartLinkQualityReportingPeriodCommand.class, CommandSuccessResult.class),
    RAW_BUTTONTEST_EVENT_MODE(0x1007,RawButtonTestEventModeCommand.class, CommandSuccessResult.class),
    PREPARE_FOR_IMAGE(0x1220,PrepareForImageCommand.class, CommandSuccessResult.class),
    SPEAKER_VOLUME(0xe0a,SpeakerVolumeCommand.class, CommandSuccessResult.class),
    HAL_SCENARIO_VOLUMES(0x1102,HALScenarioVolumesCommand.class, CommandSuccessResult.class),
    HEADSET_AVAILABLE(0xe09,HeadsetAvailableCommand.class, CommandSuccessResult.class),
    SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS(0x304,SupportedManufacturingInterfaceMessageIDsCommand.class, CommandSuccessResult.class),
    HEADSET_BUTTONS_PRESSED_REPORT(0xe2b,HeadsetButtonsPressedReportCommand.class, CommandSuccessResult.class),
    AUDIO_SENSING_MODE(0xf1c,AudioSensingModeCommand.class, CommandSuccessResult.class),
    ONE_BOOLEAN(0x50,OneBooleanCommand.class, CommandSuccessResult.class),
    SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH(0x101,SendCommandSuccessPacketWithLengthCommand.class, CommandSuccessResult.class),
    ANSWERING_CALL_VOICE_PROMPT_MODE(0x40c,AnsweringCallVoicePromptModeCommand.class, CommandSuccessResult.class),
    RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME(0x800,ReceivedSignalStrengthIndicatorSchemeCommand.class, CommandSuccessResult.class),
    SPOKEN_ANSWER_IGNORE_PROMPT_MODE(0xa2e,SpokenAnswerIgnorePromptModeCommand.class, CommandSuccessResult.class),
    TIME_WEIGHTED_AVERAGE_VALUE(0xf0e,TimeWeightedAverageValueCommand.class, CommandSuccessResult.class),
    AUTO_LOCK_CALL_BUTTON_MODE(0x210,AutoLockCallButtonModeCommand.class, CommandSuccessResult.class),
    CALL_END(0xe06,CallEndCommand.class, CommandSuccessResult.class),
    TRANSMIT_POWER_REPORTING_MODE(0x810,TransmitPowerReportingModeCommand.class, CommandSuccessResult.class),
    VOLUME_TONE_BEHAVIOR(0x403,VolumeToneBehaviorCommand.class, CommandSuccessResult.class),
    POWER_LEVEL(0xf2a,PowerLevelCommand.class, CommandSuccessResult.class),
    ANC_SMART_TIMER_DURATION(0x40f,ANCSmartTimerDurationCommand.class, CommandSuccessResult.class),
    TRAINING_HEADSET_CONNECTION(0xe0b,TrainingHeadsetConnectionCommand.class, CommandSuccessResult.class),
    VOCALYST_INFO_NUMBER(0xa16,VocalystInfoNumberCommand.class, CommandSuccessResult.class),
    DSP_PROCESSING_MODE(0x306,DSPProcessingModeCommand.class, CommandSuccessResult.class),
    ANC_MIC_GAIN_IN_PSTORE(0x316,ANCMicGainInPStoreCommand.class, CommandSuccessResult.class),
    REMOVE_PARTITION_INFORMATION(0xe1c,RemovePartitionInformationCommand.class, CommandSuccessResult.class),
    MEMORY_TEST(0x101d,MemoryTestCommand.class, CommandSuccessResult.class),
    ARTIFICIAL_ERRORS(0x1016,ArtificialErrorsCommand.class, CommandSuccessResult.class),
    BLUETOOTH_ADD_PAIRING(0xa4a,BluetoothAddPairingCommand.class, CommandSuccessResult.class),
    VOIP_INTERFACE_RINGTONE_MODE(0xf3b,VoIPInterfaceRingtoneModeCommand.class, CommandSuccessResult.class),
    CAPSENSE_FIRMWARE_VERSION(0xa4d,CapsenseFirmwareVersionCommand.class, CommandSuccessResult.class),
    LED_STATUS_ENGINEERING(0x310,LEDStatusEngineeringCommand.class, CommandSuccessResult.class),
    VOCALYST_PHONE_NUMBER(0xa12,VocalystPhoneNumberCommand.class, CommandSuccessResult.class),
    ONE_SHORT(0x52,OneShortCommand.class, CommandSuccessResult.class),
    PSTN_INTERFACE_RINGTONE_VOLUME(0xf21,PSTNInterfaceRingtoneVolumeCommand.class, CommandSuccessResult.class),
    PLATFORM_SPECIFIC_INSTRUMENTATION_MESSAGE(0x302,PlatformSpecificInstrumentationMessageCommand.class, CommandSuccessResult.class),
    LAST_DATE_CONNECTED(0xa0b,LastDateConnectedCommand.class, CommandSuccessResult.class),
    INTERPROCESSOR_COMMUNICATION(0x500,InterprocessorCommunicationCommand.class, CommandSuccessResult.class),
    MUTE_TONE_BEHAVIOR(0x405,MuteToneBehaviorCommand.class, CommandSuccessResult.class),
    INDIRECT_EVENT_SIMULATION(0x1004,IndirectEventSimulationCommand.class, CommandSuccessResult.class),
    FEATURE_LOCK(0xf12,FeatureLockCommand.class, CommandSuccessResult.class),
    VOIP_INTERFACE_RINGTONE(0xf16,VoIPInterfaceRingtoneCommand.class, CommandSuccessResult.class),
    MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED(0xf38,MobileInterfaceRingtoneModeDEPRECATEDCommand.class, CommandSuccessResult.class),
    MANUFACTURING_TEST_MESSAGE(0x303,ManufacturingTestMessageCommand.class, CommandSuccessResult.class),
    FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE(0xe0d,FlashOnHeadsetConnectionStateChangeModeCommand.class, CommandSuccessResult.class),
    DSP_UPDATE_PARAMETERS(0xf44,DSPUpdateParametersCommand.class, CommandSuccessResult.class),
    BLUETOOTH_CONNECT_DISCONNECT(0xa46,BluetoothConnectDisconnectCommand.class, CommandSuccessResult.class),
    CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD(0xf0f,ConversationDynamicsReportingTimePeriodCommand.class, CommandSuccessResult.class),
    FIXED_PART_LINK_QUALITY_REPORT_MODE(0xf55,FixedPartLinkQualityReportModeCommand.class, CommandSuccessResult.class),
    ACTIVE_CALL_AUDIO_ON_DOFF_MODE(0x21b,ActiveCallAudioOnDoffModeCommand.class, CommandSuccessResult.class),
    TARGET_PARTITION(0xe24,TargetPartitionCommand.class, CommandSuccessResult.class),
    BLUETOOTH_DELETE_PAIRING(0xa48,BluetoothDeletePairingCommand.class, CommandSuccessResult.class),
    TIME_USED(0xa0d,TimeUsedCommand.class, CommandSuccessResult.class),
    /**
     * 0xff0f is 65295, above the signed 16-bit maximum of 32767. Keeping ids in an int leaves it
     * positive, so it equals the value resolve builds from the bytes 0xFF, 0x0F and the lookup by
     * id can match it.
     */
    PASS_THROUGH_PROTOCOL(0xff0f,PassThroughProtocolCommand.class, CommandSuccessResult.class),
    D_TOP_HEADSET_GENES_GUID(0xa15,DTopHeadsetGenesGUIDCommand.class, CommandSuccessResult.class),
    TEXT_TO_SPEECH_TEST(0x100c,TextToSpeechTestCommand.class, CommandSuccessResult.class),
    SQIF_TEST(0x30c,SQIFTestCommand.class, CommandSuccessResult.class),
    VOIP_INTERFACE_RINGTONE_VOLUME(0xf1f,VoIPInterfaceRingtoneVolumeCommand.class, CommandSuccessResult.class),
    PSTN_INTERFACE_RINGTONE(0xf17,PSTNInterfaceRingtoneCommand.class, CommandSuccessResult.class),
    CONVERSATION_DYNAMICS_REPORTING_MODE(0xf0d,ConversationDynamicsReportingModeCommand.class, CommandSuccessResult.class),
    TIME_WEIGHTED_AVERAGE_PERIOD(0xf10,TimeWeightedAveragePeriodCommand.class, CommandSuccessResult.class),
    MOBILE_INTERFACE_RINGTONE_MODE(0xf3c,MobileInterfaceRingtoneModeCommand.class, CommandSuccessResult.class),
    AUTO_MUTE_CALL_MODE(0x218,AutoMuteCallModeCommand.class, CommandSuccessResult.class),
    SIDE_TONE_LEVEL(0x410,SideToneLevelCommand.class, CommandSuccessResult.class),
    CLOSE_PHYSICAL_CONNECTION(0x103,ClosePhysicalConnectionCommand.class, CommandSuccessResult.class),
    CURRENT_LANGUAGE(0xe1a,CurrentLanguageCommand.class, CommandSuccessResult.class),
    DSP_PARAMETERS(0xf42,DSPParametersCommand.class, CommandSuccessResult.class),
    AUTO_ANSWER_ON_DON_MODE(0x204,AutoAnswerOnDonModeCommand.class, CommandSuccessResult.class),
    RAW_DATA_COMMAND(0x1010,RawDataCommandCommand.class, CommandSuccessResult.class),
    WEARING_SENSOR_MODE(0x216,WearingSensorModeCommand.class, CommandSuccessResult.class),
    ENABLE_ICU_OVER_SPP(0x1250,EnableICUOverSPPCommand.class, CommandSuccessResult.class),
    CONTROL_AUDIO_PATH_USED(0x307,ControlAudioPathUsedCommand.class, CommandSuccessResult.class),
    ALL_CAPSENSE_RAW_DATA(0x30f,AllCapsenseRawDataCommand.class, CommandSuccessResult.class),
    FIRMWARE_API_AUTOMATED_TEST_MESSAGE(0x31b,FirmwareAPIAutomatedTestMessageCommand.class, CommandSuccessResult.class),
    AAL_ACOUSTIC_INCIDENT_REPORT(0xf05,AALAcousticIncidentReportCommand.class, CommandSuccessResult.class),
    ANC_MIC_GAIN_IN_MEMORY(0x314,ANCMicGainInMemoryCommand.class, CommandSuccessResult.class),
    CALIBRATE_SERVICES(0xff01,CalibrateServicesCommand.class, CommandSuccessResult.class),
    CHARGER_PLUG_IN_VIBRATION_MODE(0x40e,ChargerPlugInVibrationModeCommand.class, CommandSuccessResult.class),
    SYSTEM_TONE_VOLUME(0xf28,SystemToneVolumeCommand.class, CommandSuccessResult.class),
    MICROPHONE_MUTE_STATE(0xe01,MicrophoneMuteStateCommand.class, CommandSuccessResult.class),
    DSP_MUSIC_EQ(0xf45,DSPMusicEQCommand.class, CommandSuccessResult.class),
    AAL_TWA_REPORT(0xf0b,AALTWAReportCommand.class, CommandSuccessResult.class),
    RECEIVE_AUDIO_STATE(0xe05,ReceiveAudioStateCommand.class, CommandSuccessResult.class),
    SECOND_INBOUND_CALL_RING_TYPE(0x404,SecondInboundCallRingTypeCommand.class, CommandSuccessResult.class),
    VALIDATE_IMAGE(0x1222,ValidateImageCommand.class, CommandSuccessResult.class),
    ANC_TEST(0x30d,ANCTestCommand.class, CommandSuccessResult.class),
    RINGTONE_VOLUME(0xf06,RingtoneVolumeCommand.class, CommandSuccessResult.class),
    JACK_SENSE_DETECTION_MODE(0x312,JackSenseDetectionModeCommand.class, CommandSuccessResult.class),
    SUBSCRIBE_TO_SERVICES(0xff0a,SubscribeToServicesCommand.class, CommandSuccessResult.class),
    AUTO_TRANSFER_CALL_MODE(0x20c,AutoTransferCallModeCommand.class, CommandSuccessResult.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS(0xf03,AALAcousticIncidentReportingThresholdsCommand.class, CommandSuccessResult.class),
    TWO_BOOLEANS(0x60,TwoBooleansCommand.class, CommandSuccessResult.class),
    PORTABLE_PART_LINK_QUALITY(0xf50,PortablePartLinkQualityCommand.class, CommandSuccessResult.class),
    DSP_TELEPHONY_EQ(0xf46,DSPTelephonyEQCommand.class, CommandSuccessResult.class),
    SCO_OPEN_TONE_MODE(0x408,SCOOpenToneModeCommand.class, CommandSuccessResult.class),
    MOBILE_INTERFACE_RINGTONE(0xf15,MobileInterfaceRingtoneCommand.class, CommandSuccessResult.class),
    BLE_ADVERT(0x701,BLEAdvertCommand.class, CommandSuccessResult.class),
    PAIRING_MODE(0xa24,PairingModeCommand.class, CommandSuccessResult.class),
    FIND_HEADSET_LED_ALERT_MODE(0x808,FindHeadsetLEDAlertModeCommand.class, CommandSuccessResult.class),
    REBOOT(0x1212,RebootCommand.class, CommandSuccessResult.class),
    INCOMING_CALL_VIBRATION_MODE(0x40d,IncomingCallVibrationModeCommand.class, CommandSuccessResult.class),
    CALL_ANSWER(0xe04,CallAnswerCommand.class, CommandSuccessResult.class),
    NONVOLATILE_STORAGE_DATA(0x308,NonvolatileStorageDataCommand.class, CommandSuccessResult.class),
    CONNECTED_HEADSET_MODE(0x401,ConnectedHeadsetModeCommand.class, CommandSuccessResult.class),
    CAPSENSE_TEST(0x101a,CapsenseTestCommand.class, CommandSuccessResult.class),
    PORTABLE_PART_LINK_QUALITY_REPORT_MODE(0xf54,PortablePartLinkQualityReportModeCommand.class, CommandSuccessResult.class),
    SET_ID(0xa1d,SetIDCommand.class, CommandSuccessResult.class),
    FLASH_CALL(0xe10,FlashCallCommand.class, CommandSuccessResult.class),
    CALLER_ANNOUNCEMENT_MODE(0x804,CallerAnnouncementModeCommand.class, CommandSuccessResult.class),
    CONVERSATION_DYNAMICS_REPORT(0xf11,ConversationDynamicsReportCommand.class, CommandSuccessResult.class),
    AUTO_PAUSE_MEDIA_MODE(0x208,AutoPauseMediaModeCommand.class, CommandSuccessResult.class),
    HEADSET_TYPE_CONNECTED_(0x311,HeadsetTypeConnectedCommand.class, CommandSuccessResult.class),
    MIC_CALIBRATION(0x30a,MicCalibrationCommand.class, CommandSuccessResult.class),
    GENES_GUID(0xa1e,GenesGUIDCommand.class, CommandSuccessResult.class),
    SCO_CODEC_TYPE_SELECT(0x30e,SCOCodecTypeSelectCommand.class, CommandSuccessResult.class),
    MOUNT_PARTITION(0xe26,MountPartitionCommand.class, CommandSuccessResult.class),
    AUTO_CONNECT_TO_MOBILE_MODE(0xf20,AutoConnectToMobileModeCommand.class, CommandSuccessResult.class),
    VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE(0xa08,VoiceRecognitionCallRejectAndAnswerModeCommand.class, CommandSuccessResult.class),
    STOP_AUTO_CONNECT_ON_DOCK_MODE(0xf22,StopAutoConnectOnDockModeCommand.class, CommandSuccessResult.class),
    AAL_TWA_REPORTING_MODE(0xf07,AALTWAReportingModeCommand.class, CommandSuccessResult.class),
    RINGTONE(0xf02,RingtoneCommand.class, CommandSuccessResult.class),
    LAST_DATE_USED(0xa09,LastDateUsedCommand.class, CommandSuccessResult.class),
    FIXED_PART_LINK_QUALITY_REPORTING_PERIOD(0xf53,FixedPartLinkQualityReportingPeriodCommand.class, CommandSuccessResult.class),
    D_TOP_HEADSET_TATTOO_SERIAL_NUMBER(0xa17,DTopHeadsetTattooSerialNumberCommand.class, CommandSuccessResult.class),
    INTELLISTAND_AUTO_ANSWER_MODE(0xf1e,IntellistandAutoAnswerModeCommand.class, CommandSuccessResult.class),
    OLI_FEATURE_MODE(0x409,OLIFeatureModeCommand.class, CommandSuccessResult.class),
    PART_NUMBER(0xa05,PartNumberCommand.class, CommandSuccessResult.class),
    PSTN_INTERFACE_AUDIO_BANDWIDTH(0xf1b,PSTNInterfaceAudioBandwidthCommand.class, CommandSuccessResult.class),
    APPLICATION_ACTION(0xff03,ApplicationActionCommand.class, CommandSuccessResult.class),
    DSP_TUNING_MESSAGE(0x301,DSPTuningMessageCommand.class, CommandSuccessResult.class),
    MANUFACTURING_RAW_BUTTON_EVENT(0x31a,ManufacturingRawButtonEventCommand.class, CommandSuccessResult.class),
    BOOT_MODE(0x1211,BootModeCommand.class, CommandSuccessResult.class),
    UNREGISTER_CHARGER(0x1214,UnregisterChargerCommand.class, CommandSuccessResult.class),
    ONE_BYTE(0x51,OneByteCommand.class, CommandSuccessResult.class),
    SEND_DEVICE_ATTACHED_EVENT(0x104,SendDeviceAttachedEventCommand.class, CommandSuccessResult.class),
    MFI_TEST(0x309,MFITestCommand.class, CommandSuccessResult.class),
    ANC_MODE(0x315,ANCModeCommand.class, CommandSuccessResult.class),
    NOTIFICATION_TONES_MODE(0x411,NotificationTonesModeCommand.class, CommandSuccessResult.class),
    DIGITAL_MICROPHONE_MODE(0x318,DigitalMicrophoneModeCommand.class, CommandSuccessResult.class),
    DELETE_PAIRED_DEVICE(0x1240,DeletePairedDeviceCommand.class, CommandSuccessResult.class),
    SEND_DEVICE_DETACHED_EVENT(0x105,SendDeviceDetachedEventCommand.class, CommandSuccessResult.class),
    BLUETOOTH_MODE(0xf24,BluetoothModeCommand.class, CommandSuccessResult.class),
    ONE_LONG(0x54,OneLongCommand.class, CommandSuccessResult.class),
    CONNECT_DEVICE(0x1210,ConnectDeviceCommand.class, CommandSuccessResult.class),
    REGISTER_CHARGER(0x1213,RegisterChargerCommand.class, CommandSuccessResult.class),
    BLUETOOTH_CONNECTION_PRIORITY(0xa44,BluetoothConnectionPriorityCommand.class, CommandSuccessResult.class),
    HAL_CURRENT_SCENARIO(0x1100,HALCurrentScenarioCommand.class, CommandSuccessResult.class),
    BLUETOOTH_SINGLE_REMOTE_LOCK_MODE(0xa4c,BluetoothSingleRemoteLockModeCommand.class, CommandSuccessResult.class),
    TONE_CONTROL(0xf1a,ToneControlCommand.class, CommandSuccessResult.class),
    BUTTON_SIMULATION(0x1002,ButtonSimulationCommand.class, CommandSuccessResult.class),
    MUTE_ALERT_MODE(0x40a,MuteAlertModeCommand.class, CommandSuccessResult.class),
    MAKE_CALL(0xe0c,MakeCallCommand.class, CommandSuccessResult.class),
    VOLUME_CONTROL_ORIENTATION(0xf2e,VolumeControlOrientationCommand.class, CommandSuccessResult.class),
    MOBILE_INTERFACE_RINGTONE_VOLUME(0xf1d,MobileInterfaceRingtoneVolumeCommand.class, CommandSuccessResult.class),
    BLE_ADVERT_FILTER(0x700,BLEAdvertFilterCommand.class, CommandSuccessResult.class),
    MOBILE_VOICE_COMMANDS_MODE(0xf2c,MobileVoiceCommandsModeCommand.class, CommandSuccessResult.class),
    MUTE_OFF_VOICE_PROMPT_MODE(0x407,MuteOffVoicePromptModeCommand.class, CommandSuccessResult.class),
    BOOTLOADER_VERSION(0xa23,BootloaderVersionCommand.class, CommandSuccessResult.class),
    G616_MODE(0xf0c,G616ModeCommand.class, CommandSuccessResult.class),
    TRANSMIT_AUDIO_STATE(0xe03,TransmitAudioStateCommand.class, CommandSuccessResult.class),
    LYNC_DIALTONE_ON_CALL_PRESS_MODE(0xa32,LyncDialtoneOnCallPressModeCommand.class, CommandSuccessResult.class),
    BLUETOOTH_DSP_LOAD_MODE(0xf34,BluetoothDSPLoadModeCommand.class, CommandSuccessResult.class),
    TWO_STRINGS(0x61,TwoStringsCommand.class, CommandSuccessResult.class),
    AAL_TWA_REPORTING_TIME_PERIOD(0xf09,AALTWAReportingTimePeriodCommand.class, CommandSuccessResult.class),
    ANTI_STARTLE_MODE(0xf0a,AntiStartleModeCommand.class, CommandSuccessResult.class),
    VOIP_INTERFACE_RINGTONE_MODE_DEPRECATED(0xf36,VoIPInterfaceRingtoneModeDEPRECATEDCommand.class, CommandSuccessResult.class),
    REFORMAT_SQIF(0xe19,ReformatSQIFCommand.class, CommandSuccessResult.class),
    BLUETOOTH_DSP_SEND_MESSAGE(0xf30,BluetoothDSPSendMessageCommand.class, CommandSuccessResult.class),
    CLEAR_STATISTICS_DATA_(0x1231,ClearStatisticsDataCommand.class, CommandSuccessResult.class),
    HEADSET_BUTTON_REPORT_MODE(0xe2a,HeadsetButtonReportModeCommand.class, CommandSuccessResult.class),
    D_TOP_HEADSET_TATTOO_BUILD_CODE(0xa19,DTopHeadsetTattooBuildCodeCommand.class, CommandSuccessResult.class),
    SERVICES_CONFIGURATION(0xff00,ServicesConfigurationCommand.class, CommandSuccessResult.class),
    TATTOO_SERIAL_NUMBER(0xa01,TattooSerialNumberCommand.class, CommandSuccessResult.class),
    ROUTE_AUDIO_LOOPBACK(0x305,RouteAudioLoopbackCommand.class, CommandSuccessResult.class),
    CLEAR_TOMBSTONE(0xa3a,ClearTombstoneCommand.class, CommandSuccessResult.class),
    OVER_THE_AIR_SUBSCRIPTION_MODE(0xf26,OverTheAirSubscriptionModeCommand.class, CommandSuccessResult.class),
    BLUETOOTH_DSP_SEND_MESSAGE_LONG(0xf32,BluetoothDSPSendMessageLongCommand.class, CommandSuccessResult.class),
    DELETE_ALL_PAIRED_DEVICES(0x1241,DeleteAllPairedDevicesCommand.class, CommandSuccessResult.class),
    SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH(0x102,SendCommandExceptionPacketWithLengthCommand.class, CommandSuccessResult.class),
    MUTE_TONE_VOLUME(0x400,MuteToneVolumeCommand.class, CommandSuccessResult.class),
    VOIP_INTERFACE_AUDIO_BANDWIDTH(0xf19,VoIPInterfaceAudioBandwidthCommand.class, CommandSuccessResult.class),
    HAL_SCENARIO_EQS(0x1104,HALScenarioEQsCommand.class, CommandSuccessResult.class),
    ONE_BYTE_ARRAY(0x57,OneByteArrayCommand.class, CommandSuccessResult.class),
    APP_SPOT_APP_MODE(0xa50,AppSpotAppModeCommand.class, CommandSuccessResult.class),
    APPLICATION_CONFIGURATION(0xff02,ApplicationConfigurationCommand.class, CommandSuccessResult.class),
    TEST_INTERFACE_MODE(0x1000,TestInterfaceModeCommand.class, CommandSuccessResult.class),
    CHARGING_TEST_NTC_MODE(0x313,ChargingTestNTCModeCommand.class, CommandSuccessResult.class),
    SET_ID_WRITE_MODE(0xa21,SetIDWriteModeCommand.class, CommandSuccessResult.class),
    VOICE_SILENT_DETECTION_MODE(0x815,VoiceSilentDetectionModeCommand.class, CommandSuccessResult.class),
    THROW_COMMAND_EXCEPTION(0x100,ThrowCommandExceptionCommand.class, CommandSuccessResult.class),
    AUDIO_BANDWIDTH(0xf04,AudioBandwidthCommand.class, CommandSuccessResult.class),
    ONE_STRING(0x55,OneStringCommand.class, CommandSuccessResult.class),
    DEVICE_POWER_STATE(0x814,DevicePowerStateCommand.class, CommandSuccessResult.class),
    USER_ID(0xa06,UserIDCommand.class, CommandSuccessResult.class),
    MUTE_ON_OFF_TRANSITION_PROMPT_MODE(0x40b,MuteOnOffTransitionPromptModeCommand.class, CommandSuccessResult.class),
    DEFAULT_OUTBOUND_INTERFACE(0xf08,DefaultOutboundInterfaceCommand.class, CommandSuccessResult.class),
    FIXED_PART_LINK_QUALITY(0xf51,FixedPartLinkQualityCommand.class, CommandSuccessResult.class),
    MANUFACTURING_INTERFACE_MODE(0x300,ManufacturingInterfaceModeCommand.class, CommandSuccessResult.class),
    ONE_INT(0x53,OneIntCommand.class, CommandSuccessResult.class),
    FIRST_DATE_USED(0xa07,FirstDateUsedCommand.class, CommandSuccessResult.class),
    I2C_DATA_TUNNELING(0x817,I2CDataTunnelingCommand.class, CommandSuccessResult.class),
    CLEAR_EVENT_DATA(0x1230,ClearEventDataCommand.class, CommandSuccessResult.class),
    PTS_TEST(0x30b,PTSTestCommand.class, CommandSuccessResult.class),
    ONE_SHORT_ARRAY(0x56,OneShortArrayCommand.class, CommandSuccessResult.class),
    /**
     * The smallest id here: a message whose bytes 6 and 7 are 0x00 and 0x01 yields id 1 in
     * resolve, and getCommandEnumById(1) returns this constant.
     */
    START_GENERATING_EVENTS(0x1,StartGeneratingEventsCommand.class, CommandSuccessResult.class),
    BATTERY_TEST_MODE(0x1012,BatteryTestModeCommand.class, CommandSuccessResult.class),
    CONNECTOR_TYPE(0xa4e,ConnectorTypeCommand.class, CommandSuccessResult.class),
    LED_MANUFACTURING_TEST(0x317,LEDManufacturingTestCommand.class, CommandSuccessResult.class),
    MAXIMUM_SPEAKER_GAIN(0xe28,MaximumSpeakerGainCommand.class, CommandSuccessResult.class),
    OTA_DFU_READY(0x818,OTADFUReadyCommand.class, CommandSuccessResult.class),
    LED_STATUS_GENERIC(0xe07,LEDStatusGenericCommand.class, CommandSuccessResult.class),
    VOIP_MAXIMUM_AUDIO_CHANNELS(0xf3a,VoIPMaximumAudioChannelsCommand.class, CommandSuccessResult.class),
    MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE(0x319,ManufacturingRawButtonTestEventModeCommand.class, CommandSuccessResult.class),
    MUTE_REMINDER_TIMING(0xa20,MuteReminderTimingCommand.class, CommandSuccessResult.class),
    RESTORE_DEFAULTS(0xf13,RestoreDefaultsCommand.class, CommandSuccessResult.class),
    D_TOP_HEADSET_PID(0xa13,DTopHeadsetPIDCommand.class, CommandSuccessResult.class),
    VOICE_RECOGNITION_TEST_EVENT_MODE(0x100a,VoiceRecognitionTestEventModeCommand.class, CommandSuccessResult.class),
    MOBILE_INTERFACE_AUDIO_BANDWIDTH(0xf18,MobileInterfaceAudioBandwidthCommand.class, CommandSuccessResult.class),
    REDIAL(0xe0e,RedialCommand.class, CommandSuccessResult.class),
    BLUETOOTH_INDICATION_TYPE(0x412,BluetoothConnectionIndicationTypeCommand.class, CommandSuccessResult.class),
    SMART_BUTTON_BEHAVIOUR(0x41a,SmartButtonBehaviourCommand.class, CommandSuccessResult.class),
    BATTERY_LEVEL(0x41b,BatteryLevelCommand.class, CommandSuccessResult.class),
    MUTE_REMINDER_SPEAKER_PHONES(0x420,MuteReminderSpeakerPhonesCommand.class, CommandSuccessResult.class),
    MUTE_ALERTS(0x423,MuteAlertsCommand.class, CommandSuccessResult.class),
    BLUETOOTH_PERMISSION_MODE(0x41e,BluetoothPermissionModeCommand.class, CommandSuccessResult.class),
    VOLUME_MIN_MAX_ALERTS(0x418,VolumeMinMaxAlertsCommand.class, CommandSuccessResult.class),
    DAISY_CHAIN_AUDIO(0x41c,DaisyChainAudioCommand.class, CommandSuccessResult.class),
    SPEAKER_TRACKING(0x41d,SpeakerTrackingCommand.class, CommandSuccessResult.class),
    SECURE_CONNECTION(0x421,SecureConnectionCommand.class, CommandSuccessResult.class),
    /**
     * The last constant ends without a comma and the list is closed by the semicolon below, so a
     * new constant added after this one needs a comma placed after this entry.
     */
    EXCLUSIVE_CONNECTION(0x41f,ExclusiveConnectionCommand.class, CommandSuccessResult.class)
;


    /**
     * Evaluates to "CommandEnum" and serves as the log tag for every message written by this enum.
     */
    public static final String TAG = CommandEnum.class.getSimpleName();
    /**
     * Held as an int so that ids from 0x8000 to 0xffff stay positive and compare equal to the 0 to
     * 65535 values that resolve computes from two unsigned bytes.
     */
    public int id; /* unique command id. Needs to be unsigned short */
    /**
     * Raw Class reference; getInstance succeeds only if this class is a concrete subtype of
     * Command with an accessible no-argument constructor.
     */
    private Class commandClass;
    /**
     * Raw Class reference used by getResultInstance; it must be a concrete subtype of
     * CommandResult with an accessible no-argument constructor.
     */
    private Class commandResponseClass;

    /**
     * Constructor that accepts id and class implementing Command object
     */
    private CommandEnum(int id, Class commandClass, Class commandResponseClass){
        // The values are stored as given, without null or range checks, so a constant with a null
        // class would only fail later when one of the factory methods dereferences it.
        this.id = id;
        this.commandClass = commandClass;
        this.commandResponseClass = commandResponseClass;
    }


    /**
     * Get the enum value based on some id
     */
    public static CommandEnum getCommandEnumById(int id){
        // Walks all constants in declaration order, so the cost grows with the size of the table;
        // values() also returns a new array on each call.
        for (CommandEnum ce : CommandEnum.values()) {
            // The first constant with an equal id is returned, so if two constants ever shared an
            // id, the later one could never be found through this method.
            if (ce.id == id) {
                return ce;
            }
        }
        // The id is logged in decimal, so an unknown 0xA03 would appear as 2563.
        Log.e(TAG, "Unknown command id: "+id);
        // Callers must check for null before calling getInstance or getResultInstance on the
        // result, or they will get a NullPointerException.
        return null;
    }


    /**
     * Initialize command object from CommandEnum object
     * @return Instantiated command or null if instantiation was not possible
     */
    public Command getInstance() {

            // Every reflective failure below is caught, logged at debug level and turned into a
            // null return instead of being thrown to the caller.
            try {
                // getDeclaredConstructor with no arguments finds the no-argument constructor
                // whatever its visibility, but access is still checked when it is invoked, because
                // setAccessible is never called.
                Constructor constructor = commandClass.getDeclaredConstructor();
                // Each call builds a new, independent command object; the cast succeeds because
                // the stored class is expected to implement Command.
                return (Command) constructor.newInstance();
            } catch (NoSuchMethodException e) {
                // Thrown when the command class declares no constructor without parameters, for
                // example when its only constructors take arguments.
                Log.d(TAG, "", e);
            } catch (InvocationTargetException e) {
                // Wraps an exception thrown from inside the command's constructor, so the
                // underlying cause, rather than the wrapper, is what gets logged.
                Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
            } catch (InstantiationException e) {
                // Raised when the stored class cannot be instantiated at all, such as an abstract
                // class or an interface.
                Log.d(TAG, "", e);
            } catch (IllegalAccessException e) {
                // Raised when the no-argument constructor exists but is not accessible from this
                // enum, for example a private constructor.
                Log.d(TAG, "", e);
            }

        // Reached only after one of the catch blocks above has run, since a successful
        // construction returns earlier.
        Log.d(TAG, "Instantiation failed!");
        // A null here means construction failed; the specific reason is only visible in the debug
        // log written by the matching catch block.
        return null;
    }



    /**
     * Initialize command result object from CommandEnum object
     * @return Instantiated command result or null if instantiation was not possible
     */
    public CommandResult getResultInstance(){

        // Same reflective pattern as getInstance, applied to the result class; every constant
        // currently names CommandSuccessResult, so that class is what needs an accessible
        // no-argument constructor.
        try {
            // As in getInstance, this finds the no-argument constructor of any visibility, but
            // invoking it still requires access.
            Constructor constructor = commandResponseClass.getDeclaredConstructor();
            // Each call returns a new result object; nothing is cached between calls.
            return (CommandResult) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Thrown when the result class has no parameterless constructor.
            Log.d(TAG, "", e);
        } catch (InvocationTargetException e) {
            // Logs the exception thrown by the result constructor itself instead of the reflective
            // wrapper.
            Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
        } catch (InstantiationException e) {
            // Raised for an abstract or otherwise non-instantiable result class.
            Log.d(TAG, "", e);
        } catch (IllegalAccessException e) {
            // Raised when the result constructor is not accessible from this enum.
            Log.d(TAG, "", e);
        }

        // Reached only when one of the catch blocks above has run.
        Log.d(TAG, "Instantiation failed!");
        // Callers must handle this null the same way they handle the null from getInstance.
        return null;
    }


    /**
     * Builds a success result from the command id held in bytes 6 and 7 of the message.
     */
    public static CommandResult resolve(byte[] message) {
        // Reads the id big-endian from bytes 6 and 7. Masking with 0xFF stops sign extension:
        // bytes 0x0A, 0x03 give (10 << 8) + 3 = 2563 = 0xA03, TATTOO_BUILD_CODE, while 0xFF, 0x0F
        // give 65280 + 15 = 65295; unmasked, 0xFF would be -1 and the id would come out negative.
        // A message shorter than 8 bytes throws ArrayIndexOutOfBoundsException here, and a null
        // message throws NullPointerException.
        int commandId = ((message[6] & 0xFF) << 8) + (message[7] & 0xFF);
        // copyOfRange uses an exclusive end, so indices 6 to 8 copy exactly the two id bytes for
        // the log line.
        Log.d(TAG, "Received command result id: " + MessageUtility.bytesToHexString(Arrays.copyOfRange(message, 6, 8), false));

        // The id is not looked up in the enum, so an id with no matching constant still yields a
        // success result; -1 is passed as the first constructor argument for every message.
        CommandResult resolvedCommandResult = new CommandSuccessResult(-1, commandId);



        // A new result object is returned on every call, built only from the two id bytes; the
        // rest of the message does not affect it.
        return resolvedCommandResult;
    }

}
