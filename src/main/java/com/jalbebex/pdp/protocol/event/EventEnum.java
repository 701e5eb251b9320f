/*
 * Maps 16-bit protocol event ids to Event subclasses and creates instances of those classes by
 * reflection. Each constant pairs an id with a class. getEventEnumById and resolveEvent both scan
 * values() in declaration order and act on the first constant whose id matches. resolveEvent reads
 * the id from bytes 6 and 7 of a raw message and passes the whole message to the class's byte[]
 * constructor. getRequestInstance uses the class's no-argument constructor instead. Every lookup
 * or construction failure is logged through android.util.Log and returned as null, so callers must
 * check for null.
 */
package com.jalbebex.pdp.protocol.event;

import android.util.Log;

import com.jalbebex.pdp.protocol.Event;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Holds 213 constants, one per line. Lookups depend only on each constant's id and class. The
 * constant names are never used for matching, so reordering constants changes nothing unless two
 * of them share an id.
 */
public enum EventEnum {

    /**
     * Each id is a non-negative int no larger than 0xFFFF, so it can match the value resolveEvent
     * builds from two unsigned bytes. For example, 0xFF0F is 65295. It matches a message whose
     * byte 6 is 0xFF (stored as -1 in a Java byte) and whose byte 7 is 0x0F, because resolveEvent
     * masks byte 6 before shifting it.
     */
    HEADSET_BUTTONS_PRESSED_REPORT(                            0x0E2B, HeadsetButtonsPressedReportEvent.class),
    PASS_THROUGH_PROTOCOL(                                     0xFF0F, PassThroughProtocolEvent.class),
    RAW_BUTTON_TEST(                                           0x1008, RawButtonTestEvent.class),
    ONE_SHORT(                                                 0x0052, OneShortEvent.class),
    MUTE_OFF_VOICE_PROMPT_MODE(                                0x0407, MuteOffVoicePromptModeEvent.class),
    DSP_MUSIC_EQ(                                              0x0F45, DSPMusicEQEvent.class),
    VOICE_SILENT_DETECTION_MODE(                               0x0815, VoiceSilentDetectionModeEvent.class),
    MICROPHONE_MUTE_STATE(                                     0x0E01, MicrophoneMuteStateEvent.class),
    CHARGING_TEST_NTC_MODE(                                    0x0313, ChargingTestNTCModeEvent.class),
    D_TOP_HEADSET_TATTOO_BUILD_CODE(                           0x0A19, DTopHeadsetTattooBuildCodeEvent.class),
    HAL_SCENARIO_VOLUMES(                                      0x1102, HALScenarioVolumesEvent.class),
    MIC_BOOM_POSITION(                                         0x021C, MicBoomPositionEvent.class),
    TWO_BOOLEANS(                                              0x0060, TwoBooleansEvent.class),
    ONE_LONG(                                                  0x0054, OneLongEvent.class),
    TRAINING_HEADSET_CONNECTION(                               0x0E0B, TrainingHeadsetConnectionEvent.class),
    TIME_WEIGHTED_AVERAGE_PERIOD(                              0x0F10, TimeWeightedAveragePeriodEvent.class),
    VOICE_SILENT_DETECTED(                                     0x0816, VoiceSilentDetectedEvent.class),
    DSP_TUNING_DATA(                                           0x0301, DSPTuningDataEvent.class),
    BLUETOOTH_CONNECTION_INFO(                                 0x0A42, BluetoothConnectionInfoEvent.class),
    LOW_BATTERY_VOICE_PROMPT_MODE(                             0x0A28, LowBatteryVoicePromptModeEvent.class),
    CONVERSATION_DYNAMICS_REPORTING_MODE(                      0x0F0D, ConversationDynamicsReportingModeEvent.class),
    AUTO_MUTE_CALL_MODE(                                       0x0218, AutoMuteCallModeEvent.class),
    TEST_INTERFACE_MODE(                                       0x1000, TestInterfaceModeEvent.class),
    PART_NUMBER(                                               0x0A05, PartNumberEvent.class),
    WEARING_STATE_MODE(                                        0x0200, WearingStateModeEvent.class),
    RAW_DATA(                                                  0x100D, RawDataEvent.class),
    ONE_INT(                                                   0x0053, OneIntEvent.class),
    ONE_BYTE_ARRAY(                                            0x0057, OneByteArrayEvent.class),
    ANC_MIC_GAIN_IN_MEMORY(                                    0x0314, ANCMicGainInMemoryEvent.class),
    CURRENT_LANGUAGE(                                          0x0E1A, CurrentLanguageEvent.class),
    MUTE_ALERT_MODE(                                           0x040A, MuteAlertModeEvent.class),
    INTELLISTAND_AUTO_ANSWER_MODE(                             0x0F1E, IntellistandAutoAnswerModeEvent.class),
    CONNECTED_HEADSET_MODE(                                    0x0401, ConnectedHeadsetModeEvent.class),
    USER_DEFINED_STORAGE(                                      0x0A0F, UserDefinedStorageEvent.class),
    CONNECTOR_TYPE(                                            0x0A4E, ConnectorTypeEvent.class),
    NUMBER_OF_EVENTS_CHANGED(                                  0x1232, NumberOfEventsChangedEvent.class),
    PSTN_INTERFACE_RINGTONE(                                   0x0F17, PSTNInterfaceRingtoneEvent.class),
    BLE_ADVERT(                                                0x0701, BLEAdvertEvent.class),
    TIME_WEIGHTED_AVERAGE_VALUE(                               0x0F0E, TimeWeightedAverageValueEvent.class),
    SCO_OPEN_TONE_MODE(                                        0x0408, SCOOpenToneModeEvent.class),
    AAL_ACOUSTIC_INCIDENT_REPORT(                              0x0F05, AALAcousticIncidentReportEvent.class),
    MOBILE_INTERFACE_RINGTONE(                                 0x0F15, MobileInterfaceRingtoneEvent.class),
    VOLUME_CONTROL_ORIENTATION(                                0x0F2E, VolumeControlOrientationEvent.class),
    HAL_CURRENT_SCENARIO(                                      0x1100, HALCurrentScenarioEvent.class),
    SIDE_TONE_LEVEL(                                           0x0410, SideToneLevelEvent.class),
    MEMORY_TEST(                                               0x101D, MemoryTestEvent.class),
    ONE_BYTE(                                                  0x0051, OneByteEvent.class),
    TWO_STRINGS(                                               0x0061, TwoStringsEvent.class),
    G616_MODE(                                                 0x0F0C, G616ModeEvent.class),
    WEARING_SENSOR_MODE(                                       0x0216, WearingSensorModeEvent.class),
    HEADSET_AVAILABLE(                                         0x0E09, HeadsetAvailableEvent.class),
    ANC_TEST(                                                  0x030D, ANCTestEvent.class),
    BOOTLOADER_VERSION(                                        0x0A23, BootloaderVersionEvent.class),
    ROUTE_AUDIO_LOOPBACK(                                      0x0305, RouteAudioLoopbackEvent.class),
    AUTO_PAUSE_MEDIA_MODE(                                     0x0208, AutoPauseMediaModeEvent.class),
    INCOMING_CALL_VIBRATION_MODE(                              0x040D, IncomingCallVibrationModeEvent.class),
    D_TOP_HEADSET_PID(                                         0x0A13, DTopHeadsetPIDEvent.class),
    SOFTWARE_BATTERY_DIAG(                                     0x1110, SoftwareBatteryDiagEvent.class),
    JACK_SENSE_DETECTION_MODE(                                 0x0312, JackSenseDetectionModeEvent.class),
    MANUFACTURING_TEST_MESSAGE(                                0x0303, ManufacturingTestMessageEvent.class),
    CAPSENSE_RAW_DATA(                                         0x101A, CapsenseRawDataEvent.class),
    CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD(               0x0F0F, ConversationDynamicsReportingTimePeriodEvent.class),
    FIXED_PART_LINK_QUALITY_REPORT_MODE(                       0x0F55, FixedPartLinkQualityReportModeEvent.class),
    DISCONNECTED_DEVICE(                                       0x0C02, DisconnectedDeviceEvent.class),
    PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD(               0x0F52, PortablePartLinkQualityReportingPeriodEvent.class),
    BLUETOOTH_DSP_STATUS_LONG(                                 0x0F32, BluetoothDSPStatusLongEvent.class),
    LED_STATUS_GENERIC(                                        0x0E07, LEDStatusGenericEvent.class),
    HEADSET_BUTTON_REPORT_MODE(                                0x0E2A, HeadsetButtonReportModeEvent.class),
    FIND_HEADSET_LED_ALERT_MODE(                               0x0808, FindHeadsetLEDAlertModeEvent.class),
    RECEIVE_AUDIO_STATE(                                       0x0E05, ReceiveAudioStateEvent.class),
    TRANSMIT_AUDIO_STATE(                                      0x0E03, TransmitAudioStateEvent.class),
    PORTABLE_PART_LINK_QUALITY(                                0x0F50, PortablePartLinkQualityEvent.class),
    HARDWARE_BATTERY_DIAG(                                     0x1112, HardwareBatteryDiagEvent.class),
    ANC_MODE(                                                  0x0315, ANCModeEvent.class),
    LAST_DATE_CONNECTED(                                       0x0A0B, LastDateConnectedEvent.class),
    ANC_MIC_GAIN_IN_PSTORE(                                    0x0316, ANCMicGainInPStoreEvent.class),
    OTA_DFU_READY(                                             0x0818, OTADFUReadyEvent.class),
    RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME(                 0x0800, ReceivedSignalStrengthIndicatorSchemeEvent.class),
    CALLER_ANNOUNCEMENT_MODE(                                  0x0804, CallerAnnouncementModeEvent.class),
    ANTI_STARTLE_MODE(                                         0x0F0A, AntiStartleModeEvent.class),
    PAIRING_MODE(                                              0x0A24, PairingModeEvent.class),
    MOBILE_INTERFACE_AUDIO_BANDWIDTH(                          0x0F18, MobileInterfaceAudioBandwidthEvent.class),
    PSTN_INTERFACE_AUDIO_BANDWIDTH(                            0x0F1B, PSTNInterfaceAudioBandwidthEvent.class),
    SERVICE_CALIBRATION(                                       0xFF01, ServiceCalibrationEvent.class),
    AUDIO_STATUS(                                              0x0E1E, AudioStatusEvent.class),
    DECT_STATE(                                                0x0E13, DECTStateEvent.class),
    FIXED_PART_LINK_QUALITY(                                   0x0F51, FixedPartLinkQualityEvent.class),
    MANUFACTURING_INTERFACE_MODE(                              0x0300, ManufacturingInterfaceModeEvent.class),
    MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED(                 0x0F38, MobileInterfaceRingtoneModeDEPRECATEDEvent.class),
    ALL_CAP_SENSE_RAW_DATA(                                    0x030F, AllCapSenseRawDataEvent.class),
    VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE(             0x0A08, VoiceRecognitionCallRejectAndAnswerModeEvent.class),
    VOIP_MAXIMUM_AUDIO_CHANNELS(                               0x0F3A, VoIPMaximumAudioChannelsEvent.class),
    LYNC_DIALTONE_ON_CALL_PRESS_MODE(                          0x0A32, LyncDialtoneOnCallPressModeEvent.class),
    CONTROL_AUDIO_PATH_USED(                                   0x0307, ControlAudioPathUsedEvent.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_MODE(                      0x0F01, AALAcousticIncidentReportingModeEvent.class),
    BATTERY_STATUS(                                            0x0A1C, BatteryStatusEvent.class),
    A2DP_MODE(                                                 0x0A0C, A2DPModeEvent.class),
    VOIP_INTERFACE_RINGTONE_MODE(                              0x0F3B, VoIPInterfaceRingtoneModeEvent.class),
    SPEAKER_VOLUME(                                            0x0E0A, SpeakerVolumeEvent.class),
    AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS(                0x0F03, AALAcousticIncidentReportingThresholdsEvent.class),
    FIXED_PART_LINK_QUALITY_REPORTING_PERIOD(                  0x0F53, FixedPartLinkQualityReportingPeriodEvent.class),
    RINGTONE_VOLUME(                                           0x0F06, RingtoneVolumeEvent.class),
    MUTE_TONE_VOLUME(                                          0x0400, MuteToneVolumeEvent.class),
    BLUETOOTH_ADD_PAIRING(                                     0x0A4A, BluetoothAddPairingEvent.class),
    PORTABLE_PART_LINK_QUALITY_REPORT_MODE(                    0x0F54, PortablePartLinkQualityReportModeEvent.class),
    LED_MANUFACTURING_TEST(                                    0x0317, LEDManufacturingTestEvent.class),
    CONVERSATION_DYNAMICS_REPORT(                              0x0F11, ConversationDynamicsReportEvent.class),
    INTERPROCESSOR_COMMUNICATION(                              0x0500, InterprocessorCommunicationEvent.class),
    AAL_TWA_REPORTING_MODE(                                    0x0F07, AALTWAReportingModeEvent.class),
    LAST_DATE_USED(                                            0x0A09, LastDateUsedEvent.class),
    CHARGER_CONNECTED(                                         0x1216, ChargerConnectedEvent.class),
    VOLUME_TONE_BEHAVIOR(                                      0x0403, VolumeToneBehaviorEvent.class),
    RINGTONE(                                                  0x0F02, RingtoneEvent.class),
    HEADSET_TYPE_CONNECTED(                                    0x0311, HeadsetTypeConnectedEvent.class),
    AUDIO_SENSING_MODE(                                        0x0F1C, AudioSensingModeEvent.class),
    ONE_BOOLEAN(                                               0x0050, OneBooleanEvent.class),
    FEATURE_LOCK(                                              0x0F12, FeatureLockEvent.class),
    LED_STATUS_ENGINEERING(                                    0x0310, LEDStatusEngineeringEvent.class),
    CALL_STATUS(                                               0x0E00, CallStatusEvent.class),
    BLUETOOTH_DSP_LOAD(                                        0x0F34, BluetoothDSPLoadEvent.class),
    SPOKEN_ANSWER_IGNORE_PROMPT_MODE(                          0x0A2E, SpokenAnswerIgnorePromptModeEvent.class),
    MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE(                  0x0319, ManufacturingRawButtonTestEventModeEvent.class),
    PLATFORM_SPECIFIC_INSTRUMENTATION_DATA(                    0x0302, PlatformSpecificInstrumentationDataEvent.class),
    SECOND_INBOUND_CALL_RING_TYPE(                             0x0404, SecondInboundCallRingTypeEvent.class),
    BLUETOOTH_DSP_STATUS(                                      0x0F30, BluetoothDSPStatusEvent.class),
    NONVOLATILE_STORAGE_DATA(                                  0x0308, NonvolatileStorageDataEvent.class),
    VOIP_INTERFACE_RINGTONE_VOLUME(                            0x0F1F, VoIPInterfaceRingtoneVolumeEvent.class),
    SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS(             0x0304, SupportedManufacturingInterfaceMessageIDsEvent.class),
    GENES_GUID(                                                0x0A1E, GenesGUIDEvent.class),
    MIC_CALIBRATION(                                           0x030A, MicCalibrationEvent.class),
    MIXED_CALL_STATUS(                                         0x0E0F, MixedCallStatusEvent.class),
    MOBILE_INTERFACE_RINGTONE_VOLUME(                          0x0F1D, MobileInterfaceRingtoneVolumeEvent.class),
    DSP_PARAMETERS(                                            0x0F42, DSPParametersEvent.class),
    TRANSMIT_POWER_REPORTING_MODE(                             0x0810, TransmitPowerReportingModeEvent.class),
    VOICE_RECOGNITION_TEST_EVENT_MODE(                         0x100A, VoiceRecognitionTestEventModeEvent.class),
    AUTO_ANSWER_ON_DON(                                        0x0204, AutoAnswerOnDonEvent.class),
    HEADSET_CALL_STATUS(                                       0x0E22, HeadsetCallStatusEvent.class),
    ANSWERING_CALL_VOICE_PROMPT_MODE(                          0x040C, AnsweringCallVoicePromptModeEvent.class),
    FIRMWARE_API_AUTOMATED_TEST_MESSAGE(                       0x031B, FirmwareAPIAutomatedTestMessageEvent.class),
    MAXIMUM_SPEAKER_GAIN(                                      0x0E28, MaximumSpeakerGainEvent.class),
    VOIP_INTERFACE_AUDIO_BANDWIDTH(                            0x0F19, VoIPInterfaceAudioBandwidthEvent.class),
    TRANSMIT_POWER_CHANGED(                                    0x0812, TransmitPowerChangedEvent.class),
    CONNECTED_DEVICE(                                          0x0C00, ConnectedDeviceEvent.class),
    COULOMB_COUNTER_DIAG(                                      0x1114, CoulombCounterDiagEvent.class),
    AAL_TWA_REPORT(                                            0x0F0B, AALTWAReportEvent.class),
    VOCALYST_PHONE_NUMBER(                                     0x0A12, VocalystPhoneNumberEvent.class),
    AUTO_LOCK_CALL_BUTTON_MODE(                                0x0210, AutoLockCallButtonModeEvent.class),
    DSP_TELEPHONY_EQ(                                          0x0F46, DSPTelephonyEQEvent.class),
    ONE_STRING(                                                0x0055, OneStringEvent.class),
    RAW_DATA_EVENT_MODE(                                       0x100F, RawDataEventModeEvent.class),
    SET_ID_WRITE_MODE(                                         0x0A21, SetIDWriteModeEvent.class),
    APPLICATION_CONFIGURATION(                                 0xFF02, ApplicationConfigurationEvent.class),
    SUBSCRIBE_TO_SERVICES(                                     0xFF0A, SubscribeToServicesEvent.class),
    CAPSENSE_FIRMWARE_VERSION(                                 0x0A4D, CapsenseFirmwareVersionEvent.class),
    BLE_ADVERT_FILTER(                                         0x0700, BLEAdvertFilterEvent.class),
    D_TOP_HEADSET_TATTOO_SERIAL_NUMBER(                        0x0A17, DTopHeadsetTattooSerialNumberEvent.class),
    CLEAR_TOMBSTONE(                                           0x0A3A, ClearTombstoneEvent.class),
    NOTIFICATION_TONES_MODE(                                   0x0411, NotificationTonesModeEvent.class),
    MUTE_TONE_BEHAVIOR(                                        0x0405, MuteToneBehaviorEvent.class),
    CHARGER_REMOVED(                                           0x1217, ChargerRemovedEvent.class),
    TATTOO_SERIAL_NUMBER(                                      0x0A01, TattooSerialNumberEvent.class),
    SCO_CODEC_TYPE_SELECT(                                     0x030E, SCOCodecTypeSelectEvent.class),
    RECEIVED_SIGNAL_STRENGTH_INDICATOR(                        0x0806, ReceivedSignalStrengthIndicatorEvent.class),
    I2C_DATA_TUNNELING(                                        0x0817, I2CDataTunnelingEvent.class),
    DIGITAL_MICROPHONE_MODE(                                   0x0318, DigitalMicrophoneModeEvent.class),
    SERVICE_CONFIGURATION(                                     0xFF00, ServiceConfigurationEvent.class),
    VOICE_RECOGNITION_TEST(                                    0x100B, VoiceRecognitionTestEvent.class),
    MUTE_ON_OFF_TRANSITION_PROMPT_MODE(                        0x040B, MuteOnOffTransitionPromptModeEvent.class),
    DEFAULT_OUTBOUND_INTERFACE(                                0x0F08, DefaultOutboundInterfaceEvent.class),
    VOIP_INTERFACE_RINGTONE_MODE_DEPRECATED(                   0x0F36, VoIPInterfaceRingtoneModeDEPRECATEDEvent.class),
    TARGET_PARTITION(                                          0x0E24, TargetPartitionEvent.class),
    VOIP_INTERFACE_RINGTONE(                                   0x0F16, VoIPInterfaceRingtoneEvent.class),
    APP_SPOT_APP_MODE(                                         0x0A50, AppSpotAppModeEvent.class),
    TATTOO_BUILD_CODE(                                         0x0A03, TattooBuildCodeEvent.class),
    FIRST_DATE_USED(                                           0x0A07, FirstDateUsedEvent.class),
    MOBILE_INTERFACE_RINGTONE_MODE(                            0x0F3C, MobileInterfaceRingtoneModeEvent.class),
    ACTIVE_CALL_AUDIO_ON_DOFF_MODE(                            0x021B, ActiveCallAudioOnDoffModeEvent.class),
    AUDIO_BANDWIDTH(                                           0x0F04, AudioBandwidthEvent.class),
    ANC_SMART_TIMER_DURATION(                                  0x040F, ANCSmartTimerDurationEvent.class),
    DSP_PROCESSING_MODE(                                       0x0306, DSPProcessingModeEvent.class),
    TIME_USED(                                                 0x0A0D, TimeUsedEvent.class),
    OLI_FEATURE_MODE(                                          0x0409, OLIFeatureModeEvent.class),
    RAW_BUTTONTEST_EVENT_MODE(                                 0x1007, RawButtonTestEventModeEvent.class),
    AUTO_TRANSFER_CALL_MODE(                                   0x020C, AutoTransferCallModeEvent.class),
    EXTENDED_CALL_STATUS(                                      0x0E32, ExtendedCallStatusEvent.class),
    HAL_SCENARIO_EQS(                                          0x1104, HALScenarioEQsEvent.class),
    VOCALYST_INFO_NUMBER(                                      0x0A16, VocalystInfoNumberEvent.class),
    MANUFACTURING_RAW_BUTTON_EVENT(                            0x031A, ManufacturingRawButtonEventEvent.class),
    USER_ID(                                                   0x0A06, UserIDEvent.class),
    APPLICATION_ACTION(                                        0xFF03, ApplicationActionEvent.class),
    PSTN_INTERFACE_RINGTONE_VOLUME(                            0x0F21, PSTNInterfaceRingtoneVolumeEvent.class),
    ONE_SHORT_ARRAY(                                           0x0056, OneShortArrayEvent.class),
    PERIODIC_TEST(                                             0x0004, PeriodicTestEvent.class),
    CHARGER_PLUG_IN_VIBRATION_MODE(                            0x040E, ChargerPlugInVibrationModeEvent.class),
    BLUETOOTH_SINGLE_REMOTE_LOCK_MODE(                         0x0A4C, BluetoothSingleRemoteLockModeEvent.class),
    FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE(             0x0E0D, FlashOnHeadsetConnectionStateChangeModeEvent.class),
    MUTE_REMINDER_TIMING(                                      0x0A20, MuteReminderTimingEvent.class),
    AAL_TWA_REPORTING_TIME_PERIOD(                             0x0F09, AALTWAReportingTimePeriodEvent.class),
    SERVICE_DATA(                                              0xFF0D, ServiceDataEvent.class),
    CUSTOM_BUTTON(                                             0x0802, CustomButtonEvent.class),
    D_TOP_HEADSET_GENES_GUID(                                  0x0A15, DTopHeadsetGenesGUIDEvent.class),
    SET_ID(                                                    0x0A1D, SetIDEvent.class),
    /**
     * The constant name and the class name differ in wording here. That has no effect, because
     * resolution only compares the id and then uses the class.
     */
    BLUETOOTH_INDICATION_TYPE(                                 0x0412, BluetoothConnectionIndicationTypeEvent.class),
    SMART_BUTTON_BEHAVIOUR(                                    0x041A, SmartButtonBehaviourEvent.class),
    BATTERY_LEVEL(                                             0x041B, BatteryLevelEvent.class),
    MUTE_REMINDER_SPEAKER_PHONES(                              0x0420, MuteReminderSpeakerPhonesEvent.class),
    MUTE_ALERTS(                                               0x0423, MuteAlertsEvent.class),
    /**
     * Lowercase hex digits give the same int values as the uppercase ones above, so 0x041e equals
     * 0x041E for matching.
     */
    BLUETOOTH_PERMISSION_MODE(                                 0x041e, BluetoothPermissionModeEvent.class),
    VOLUME_MIN_MAX_ALERTS(                                     0x0418, VolumeMinMaxAlertsEvent.class),
    DAISY_CHAIN_AUDIO(                                         0x041c, DaisyChainAudioEvent.class),
    SPEAKER_TRACKING(                                          0x041d, SpeakerTrackingEvent.class),
    SECURE_CONNECTION(                                         0x0421, SecureConnectionEvent.class),
    EXCLUSIVE_CONNECTION(                                      0x041f, ExclusiveConnectionEvent.class),
    /**
     * The lone semicolon ends the constant list, which Java requires before the enum can declare
     * the fields and methods below.
     */
    ;

    /**
     * Logging tag shared by every Log call in this enum. It evaluates to "EventEnum".
     */
    public static final String TAG = EventEnum.class.getSimpleName();

    /**
     * The id this constant answers to. Both lookup methods compare it with ==, so it must hold
     * exactly the value that resolveEvent assembles from the message bytes.
     */
    public int id;

    /**
     * Raw Class used only through reflection. The results are cast to Event without a check, so
     * each class listed here must extend Event. getRequestInstance needs a no-argument constructor
     * on the class, and resolveEvent needs a constructor taking a single byte[].
     */
    public Class associatedEventClass;


    /**
     * Runs once per constant when the enum class is initialized. It copies the id and class into
     * the fields above.
     */
    EventEnum(int id, Class associatedEventClass) {
        this.id = id;
        this.associatedEventClass = associatedEventClass;
    }


    /**
     * Builds a fresh instance through the class's no-argument constructor. Each successful call
     * returns a new object. Any of the four reflective failures is logged at debug level and the
     * method returns null, so null here means the class could not be built, not that the constant
     * is unknown.
     */
    public Event getRequestInstance() {
        try {
            // getDeclaredConstructor finds constructors declared on the class itself, whatever
            // their visibility, but not inherited ones. A class without its own no-argument
            // constructor throws NoSuchMethodException here.
            Constructor constructor = associatedEventClass.getDeclaredConstructor();
            // newInstance throws IllegalAccessException if the constructor is not accessible from
            // this package, since accessibility is never overridden. It throws
            // InstantiationException if the class is abstract.
            return (Event) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "", e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever the constructor body threw. Logging
            // getCause shows that underlying exception rather than the reflective wrapper.
            Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
        } catch (InstantiationException e) {
            Log.d(TAG, "", e);
        } catch (IllegalAccessException e) {
            Log.d(TAG, "", e);
        }

        // Reached only after one of the catch blocks above ran, because the try block returns
        // directly on success.
        Log.d(TAG, "Instantiation failed!");
        return null;
    }

    /**
     * Linear search over values(), which returns a new array on each call, so every lookup costs
     * up to 213 comparisons. The first matching constant in declaration order wins. For example,
     * 0x0E01 returns MICROPHONE_MUTE_STATE. An id with no match is logged at error level and
     * yields null.
     */
    public static EventEnum getEventEnumById(int id) {
        for(EventEnum ee : EventEnum.values()) {
            if(ee.id == id) {
                return ee;
            }
        }
        Log.e(TAG, "Unknown event id: " + id);
        return null;
    }

    /**
     * Preconditions: message must be non-null and at least 8 bytes long. A shorter array throws
     * ArrayIndexOutOfBoundsException on the next lines, and a null one throws
     * NullPointerException; neither is caught here. The method returns null when no constant
     * matches or when construction fails.
     */
    public static Event resolveEvent(byte[] message) {
        // The event id is the big-endian 16-bit value in bytes 6 and 7
        int eventMessageId;
        // Java bytes are signed, so a byte of 0x80 or above reads as negative. OR-ing such a byte
        // unmasked would sign-extend it and set every high bit of the int. When message[7] is
        // non-negative it already equals its masked value, so both branches give the same result
        // for it. For example, bytes 0x0A and 0x1C give (0x0A << 8) | 0x1C = 0x0A1C, which is
        // BATTERY_STATUS. If byte 7 is 0xFF, it reads as -1; unmasked that would give 0xFFFFFFFF,
        // while the else branch gives 0x0AFF.
        if(message[7] >= 0) {
            // Masking byte 6 keeps the high byte between 0 and 0xFF whatever its sign. That bounds
            // the id to 0..0xFFFF, the same range the constants use.
            eventMessageId = ((0x00ff & message[6]) << 8) | message[7];
        } else {
            eventMessageId = ((0x00ff & message[6]) << 8) | (message[7] & 0x00ff);
        }
        // Logs the id as four uppercase hex digits, for example "0x0A1C", which makes it easy to
        // compare with the constants above.
        Log.d(TAG, "Event message id: " + String.format("0x%04X", 0xffff & eventMessageId));
        // This scan runs the same way as getEventEnumById but does not stop after a failed
        // construction. The catch blocks log and the loop moves on to later constants, so only a
        // later constant sharing the same id could still succeed.
        for(EventEnum ee : EventEnum.values()) {
            if(ee.id == eventMessageId) {
                try {
                    // Requires a constructor declared on the class itself that takes exactly one
                    // byte[] parameter. A class providing only the no-argument constructor lands
                    // in the NoSuchMethodException branch.
                    Constructor constructor = ee.associatedEventClass.getDeclaredConstructor(byte[].class);
                    // The whole message, including the bytes already read for the id, goes to the
                    // event's constructor as its single argument. The explicit Object[] makes that
                    // one-argument call explicit to the varargs newInstance.
                    return (Event) constructor.newInstance(new Object[]{message});
                } catch (NoSuchMethodException e) {
                    Log.e(TAG, "", e);
                } catch (InvocationTargetException e) {
                    // The cause is the exception thrown inside the event class's own byte[]
                    // constructor. Unlike the other reflective failures in this method, it is
                    // logged at debug level rather than error.
                    Log.d(TAG, "Invocation exception, underlying cause: ", e.getCause());
                } catch (InstantiationException e) {
                    Log.e(TAG, "", e);
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "", e);
                }
            }
        }
        // Reached in two cases: when no constant has the extracted id, and when every constant
        // with that id failed to construct. The message text is the same for both, so the earlier
        // log lines are needed to tell them apart.
        Log.e(TAG, "Invalid message id!");
        return null;
    }
}
