package com.poly.devicesdk

import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingCurrentStatus
import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingType
import com.poly.devicesdk.enum_.ChargingSettingInfoId
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId
import com.poly.devicesdk.enum_.CustomEqSettingFilterType
import com.poly.devicesdk.native_.CChargeStandUsageSettingPayloadOutChargers
import com.poly.devicesdk.native_.CChargeStandUsageSettingPayloadOutChargersArray
import com.poly.devicesdk.native_.CCustomSettingPayloadOutEqSettings
import com.poly.devicesdk.native_.CCustomSettingPayloadOutEqSettingsArray
import com.poly.devicesdk.native_.CDefaultsSettingPayloadOutConfigurationSettings
import com.poly.devicesdk.native_.CDefaultsSettingPayloadOutConfigurationSettingsArray
import com.poly.devicesdk.native_.CEventPayloadOutChargingInfo
import com.poly.devicesdk.native_.CEventPayloadOutChargingInfoArray
import com.poly.devicesdk.native_.CHeadsetCallStatusEventPayloadOutDevices
import com.poly.devicesdk.native_.CHeadsetCallStatusEventPayloadOutDevicesArray
import com.poly.devicesdk.native_.CHeadsetCallStatusSettingPayloadOutDevices
import com.poly.devicesdk.native_.CHeadsetCallStatusSettingPayloadOutDevicesArray
import com.poly.devicesdk.native_.CLedStatusSettingPayloadOutLeDs
import com.poly.devicesdk.native_.CLedStatusSettingPayloadOutLeDsArray
import com.poly.devicesdk.native_.CMonitorSettingPayloadOutAnalogChannelsStatus
import com.poly.devicesdk.native_.CMonitorSettingPayloadOutAnalogChannelsStatusArray
import com.poly.devicesdk.native_.CMsTeamsEventPayloadOutConnections
import com.poly.devicesdk.native_.CMsTeamsEventPayloadOutConnectionsArray
import com.poly.devicesdk.native_.CMsTeamsSettingPayloadOutConnections
import com.poly.devicesdk.native_.CMsTeamsSettingPayloadOutConnectionsArray
import com.poly.devicesdk.native_.CReportEventPayloadOutKpiEvents
import com.poly.devicesdk.native_.CReportEventPayloadOutKpiEventsArray
import com.poly.devicesdk.native_.CSettingPayloadOutChargingInfo
import com.poly.devicesdk.native_.CSettingPayloadOutChargingInfoArray
import com.poly.devicesdk.native_.CSettingPayloadOutDspAnalyticsReportEntries
import com.poly.devicesdk.native_.CSettingPayloadOutDspAnalyticsReportEntriesArray
import com.poly.devicesdk.native_.CStoredReportSettingPayloadOutKpiEntries
import com.poly.devicesdk.native_.CStoredReportSettingPayloadOutKpiEntriesArray
import com.poly.devicesdk.native_.CTrackingSettingPayloadOutConfigurationEntries
import com.poly.devicesdk.native_.CTrackingSettingPayloadOutConfigurationEntriesArray
import com.poly.devicesdk.enum_.AnalogChannelMonitorEvent
import com.poly.devicesdk.enum_.CallStatusEventState
import com.poly.devicesdk.enum_.ConnectionSettingTechnologyOfPort
import com.poly.devicesdk.enum_.LedStatusGenericSettingId
import com.poly.devicesdk.enum_.LedStatusGenericSettingState
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.ReportEventKpiTag
import com.poly.devicesdk.native_.CShortArray
import app.devicesdk.callbacks.AvailabilityStatusAdapter
import app.devicesdk.callbacks.ConnectedDeviceStatusAdapter
import app.devicesdk.callbacks.LogDecodedPacketAdapter
import app.devicesdk.callbacks.PortAvailabilityAdapter
import app.devicesdk.callbacks.ProgressAdapter
import app.devicesdk.callbacks.ProgressCompleteAdapter
import app.devicesdk.callbacks.ProgressErrorAdapter
import app.devicesdk.callbacks.RxMessageAdapter
import app.devicesdk.callbacks.SessionStatusAdapter
import app.devicesdk.callbacks.TransportTxMessageAdapter
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.poly.devicesdk.enum_.AccessoryPowerCommandMux
import com.poly.devicesdk.enum_.AccessoryPowerCommandSupply
import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction
import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CNornelinMessage
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CDfuImageEntry
import com.poly.devicesdk.native_.CMessage
import com.sun.jna.Pointer
import com.poly.devicesdk.enum_.ActionCommandApplicationId
import com.poly.devicesdk.enum_.AncCommandMode
import com.poly.devicesdk.enum_.AncTestCommand
import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode
import com.poly.devicesdk.enum_.AncTransparencyCapabilitiesSettingMode
import com.poly.devicesdk.enum_.AnsweringCallVoicePromptModeSetting
import com.poly.devicesdk.enum_.ApplicationConfigurationCommandFeatureId
import com.poly.devicesdk.enum_.ArtificialErrorsCommandErrorId
import com.poly.devicesdk.enum_.AudioCommandBandwidth
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType
import com.poly.devicesdk.enum_.BatteryCycleSummarySettingInputChargeState
import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice
import com.poly.devicesdk.enum_.BleAdvertFilterCommandAdvertfilter
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommand
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget
import com.poly.devicesdk.enum_.BluetoothCommandMode
import com.poly.devicesdk.enum_.CommandBootMode
import com.poly.devicesdk.enum_.CustomSliderSelectionCommandState
import com.poly.devicesdk.enum_.SimulationCommandButtonIds
import com.poly.devicesdk.enum_.CallerAnnouncementModeCommandValue
import com.poly.devicesdk.enum_.CameraStatusQuerySettingMode
import com.poly.devicesdk.enum_.CapsenseTestCommand
import com.poly.devicesdk.enum_.ChargeCommsTestCommandEarbud
import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode
import com.poly.devicesdk.enum_.CommandColorCode
import com.poly.devicesdk.enum_.OutputVoltageCommandChargerType
import com.poly.devicesdk.enum_.SimulationCommandButtonAction
import com.poly.devicesdk.enum_.VersionSettingComponentId
import com.poly.devicesdk.enum_.toCShortArray
import com.poly.devicesdk.enum_.ConfigureTestCommandApplyDspMode
import com.poly.devicesdk.enum_.ConfigureTestCommandCodecTransport
import com.poly.devicesdk.enum_.ConnectedHeadsetModeCommandConfiguration
import com.poly.devicesdk.enum_.ControlUsedCommandAudioPathSink
import com.poly.devicesdk.enum_.ControlUsedCommandAudioPathSource
import com.poly.devicesdk.enum_.CurrentCommandLanguageId
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.CustomEqCommandCommit
import com.poly.devicesdk.enum_.CustomSettingEqType
import com.poly.devicesdk.enum_.CustomerFileOperationCommandOpCode
import com.poly.devicesdk.enum_.CustomerOperationCommandFileId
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
import com.poly.devicesdk.enum_.SettingDeviceType
import com.poly.devicesdk.enum_.AudioStatusEventCodec
import com.poly.devicesdk.enum_.CommandFitTest
import com.poly.devicesdk.enum_.EarbudPairingCommandMode
import com.poly.devicesdk.enum_.EnableDtsCommandMode
import com.poly.devicesdk.enum_.ExternalMcuControlCommandOperation
import com.poly.devicesdk.enum_.ModeCommandDspProcessing
import com.poly.devicesdk.enum_.DataTunnelingCommandI2COperation
import com.poly.devicesdk.enum_.FlashCallCommandValue
import com.poly.devicesdk.enum_.ForceHandoverCommandRole
import com.poly.devicesdk.enum_.ForceUndockCommandState
import com.poly.devicesdk.enum_.ForceUndockStateCommandDevice
import com.poly.devicesdk.enum_.HalCurrentCommandScenario
import com.poly.devicesdk.enum_.HeadsetTypeConnectedSettingId
import com.poly.devicesdk.enum_.HybridCvcMachineLearningCommandMode
import com.poly.devicesdk.enum_.LcdDisplayCommandIcon
import com.poly.devicesdk.enum_.LcdDisplayDataCommandFormat
import com.poly.devicesdk.enum_.LedManufacturingTestCommandColor
import com.poly.devicesdk.enum_.LedManufacturingTestCommandId
import com.poly.devicesdk.enum_.LedManufacturingTestCommandMode
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandId
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandState
import com.poly.devicesdk.enum_.LedStatusGenericSettingColor
import com.poly.devicesdk.enum_.SimulationCommandIndirectEvent
import com.poly.devicesdk.enum_.asByteArray
import com.poly.devicesdk.enum_.toCByteArray
import com.poly.devicesdk.enum_.AnalogChannelsCommandMonitorMode
import com.poly.devicesdk.enum_.DeviceCommandMsTeamsSupport
import com.poly.devicesdk.enum_.MfiTestCommand
import com.poly.devicesdk.enum_.MicCalibrationCommand
import com.poly.devicesdk.enum_.MicrophoneWearingCommandLocation
import com.poly.devicesdk.enum_.MuteAlertModeSettingParameter
import com.poly.devicesdk.enum_.MuteAlertSettingMode
import com.poly.devicesdk.enum_.RingtonesSettingRingTones
import com.poly.devicesdk.enum_.SystemToneSettingVolume
import com.poly.devicesdk.enum_.TestCommandMemory
import com.poly.devicesdk.enum_.CommandPowerLevel
import com.poly.devicesdk.enum_.PSensorCalibrationCommandDistance
import com.poly.devicesdk.enum_.PassThroughCommandProtocolId
import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice
import com.poly.devicesdk.enum_.PioTestCommandDirection
import com.poly.devicesdk.enum_.PowerChangePromptCommandMode
import com.poly.devicesdk.enum_.CommandReconnectDistance
import com.poly.devicesdk.enum_.InformationSettingPartitionId
import com.poly.devicesdk.enum_.PtsTestCommand
import com.poly.devicesdk.enum_.ReadAnalogInputSettingFormat
import com.poly.devicesdk.enum_.RemoteFunctionCallCommandId
import com.poly.devicesdk.enum_.RetrieveDataSettingPeerDeviceType
import com.poly.devicesdk.enum_.RetrieveSettingPeerDeviceDataType
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSink
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSource
import com.poly.devicesdk.enum_.ScoSelectCommandCodecType
import com.poly.devicesdk.enum_.SecondInboundCallCommandRingType
import com.poly.devicesdk.enum_.SetCounterCommandTimerMode
import com.poly.devicesdk.enum_.SideToneSettingLevel
import com.poly.devicesdk.enum_.SinglePsKeyReadSettingMemoryStoreType
import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId
import com.poly.devicesdk.enum_.SpeakerCommandVolumeValueType
import com.poly.devicesdk.enum_.SpeakerTrackingCommandMode
import com.poly.devicesdk.enum_.SpotModeCommandAppValidityMask
import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId
import com.poly.devicesdk.enum_.asBitmask
import com.poly.devicesdk.enum_.ControlCommandStatusLedBehaviorId
import com.poly.devicesdk.enum_.StereoAncMicGainCommandStorePlace
import com.poly.devicesdk.enum_.StereoAncMicGainCommandType
import com.poly.devicesdk.enum_.SubscribeToServicesCommandMode
import com.poly.devicesdk.enum_.TeamsStatusCommandCallEvent
import com.poly.devicesdk.enum_.TeamsStatusCommandNotificationType
import com.poly.devicesdk.enum_.TimeWeightedAveragePeriodCommandTwa
import com.poly.devicesdk.enum_.ControlCommandToneLevel
import com.poly.devicesdk.enum_.EnableDisableCommandTimerId
import com.poly.devicesdk.enum_.SensorCommandUcs146E0CalibrationStep
import com.poly.devicesdk.enum_.TimeWeightedAverageValueCommandTwa
import com.poly.devicesdk.enum_.TransparencyCommandMode
import com.poly.devicesdk.enum_.TrustedDeviceListGetsClearedCommandMode
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandToneBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask2
import com.poly.devicesdk.enum_.VolumeChangePromptCommandMode
import com.poly.devicesdk.enum_.VolumeControlCommandOrientation
import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration
import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode
import app.devicesdk.callbacks.LoggingHandlerAdapter

// The same conversions as DeviceSdkTypes, in the receiver form the calls below use.
fun UByte.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun Byte.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun UShort.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun Short.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun UInt.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun Int.toNativeUnsignedByte() = toNativeUnsignedByte(this)
fun UByte.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun Byte.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun UShort.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun Short.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun UInt.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun Int.toNativeUnsignedShort() = toNativeUnsignedShort(this)
fun UByte.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun Byte.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun UShort.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun Short.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun UInt.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun Int.toNativeUnsignedInt() = toNativeUnsignedInt(this)
fun Long.toNativeUnsignedInt() = toNativeUnsignedInt(this)

@JvmName("stringToCShortArray")
fun toCShortArray(value: String): CShortArray = value.toCShortArray()

inline fun String.toCShortArray(): CShortArray {
    // Kotlin's default charset is UTF-8, so the short count follows the encoded length.
    val byteArray = this.toByteArray()
    val shortArray = ShortArray((byteArray.size + 1) / 2)
    // Each pair of bytes forms one big-endian short; a trailing odd byte gets a zero low byte
    for (i in shortArray.indices) {
        // For example, bytes 0x41 and 0x42 give 0x4142.
        val low = if (i * 2 + 1 < byteArray.size) byteArray[i * 2 + 1].toInt() and 0xFF else 0
        shortArray[i] = ((byteArray[i * 2].toInt() and 0xFF shl 8) + low).toShort()
    }
    return CShortArray(shortArray)
}

class DeviceSdk {

    /**
     * A plain interface, not a fun interface, so a Kotlin lambda can't be passed directly;
     * implement it with an object expression. The same applies to the callbacks below.
     */
    interface ApplicationSessionStatus {
        fun invoke(peerAddr: ByteArray, status: SessionStatusCode, protoId: Byte, mtu: UShortArray?, recvTimeout: UShortArray?, ackTimeout: UShortArray?, streamingAddress: UByteArray?)
    }

    interface TransportTxMessage {
        /**
         * msgLen is a signed Byte, so lengths above 127 arrive negative.
         */
        fun invoke(msgLen: Byte, msg: ByteArray?)
    }

    interface ApplicationRxMessage {
        fun invoke(message: Message)
    }

    interface ApplicationProgressCb {
        fun invoke(address: String, keyValue: ByteArray, currentProgress: Int, totalToProcess: Int)
    }

    interface ApplicationProgressCompleteCb {
        fun invoke(address: String, keyValue: ByteArray, payload: ByteArray?)
    }

    interface ApplicationProgressErrorCb {
        fun invoke(address: String, keyValue: ByteArray, errorCode: Int)
    }

    interface ApplicationConnectedDeviceStatus {
        fun invoke(serial: ByteArray, connectionStatus: ConnectionStatus)
    }

    interface ApplicationPortAvailability {
        fun invoke(psm: Byte, available: Boolean)
    }

    interface ApplicationAvailabilityStatus {
        fun invoke(available: Boolean)
    }

    interface ApplicationLogDecodedPacket {
        fun invoke(payload: Message)
    }

    /**
     * message is non-null, so a failed decode still carries a NornelinMessage; result is the only
     * failure signal.
     */
    data class DecodeResult(
        val result: ReturnCode,
        val message: NornelinMessage
    )


    /**
     * The var fields feed equals and hashCode, so changing one after storing the object as a hash
     * key makes it unfindable. Counters are UInt, capped at 4294967295.
     */
    data class ChargeStandUsageSettingPayloadOutChargers(
        var type: ChargeStandUsageSummarySettingType,
        var currentStatus: ChargeStandUsageSummarySettingCurrentStatus,
        var currentSoc: UByte,
        var totalConnectedSec: UInt,
        var totalChargingSec: UInt,
        var totalConnectCount: UInt,
        var totalConnectAtBootCount: UInt,
        var totalChargingSocs: UInt,
        var startingConnectedSec: UInt,
        var startingChargingSec: UInt,
        var startingConnectCount: UInt,
        var startingConnectAtBootCount: UInt,
        var startingChargingSocs: UInt)

    /**
     * gain and q are signed (-32768..32767); cutOffFrequency is unsigned (0..65535).
     */
    data class CustomSettingPayloadOutEqSettings(
        var filterType: CustomEqSettingFilterType,
        var cutOffFrequency: UShort,
        var gain: Short,
        var q: Short)

    data class DefaultsSettingPayloadOutConfigurationSettings(
        var settingId: ConfigurationTrackingSettingId,
        var globalSettingId: UShort,
        var defaultValue: UShort,
        var currentValue: UShort)

    data class EventPayloadOutChargingInfo(
        var infoId: ChargingSettingInfoId,
        var infoData: UShort)




/**
 * Entry point for the device layer. The companion holds the converters that turn Kotlin payload
 * lists into the native array structs.
 */
    companion object {
        const val BUFFER_SIZE = 4096L
        /**
         * Copies each charger entry into a native struct. Enum fields go across as their raw
         * value, and numeric fields go through the toNative helpers. The list must hold at least
         * one entry, because new[0] is read after the loop.
         */
        internal fun List<ChargeStandUsageSettingPayloadOutChargers>.toCChargeStandUsageSettingPayloadOutChargersArray(): CChargeStandUsageSettingPayloadOutChargersArray {
            // JNA's toArray lays out size structs back to back in one native block, with this
            // instance as the first. Every element has the caller's class, so the cast to
            // ByReference holds.
            val new = CChargeStandUsageSettingPayloadOutChargers.ByReference().toArray(size) as Array<CChargeStandUsageSettingPayloadOutChargers.ByReference>
            var i = 0
            // i tracks the list position, so native slot order matches list order, e.g. the third
            // charger lands in new[2].
            for (value in this) {
                new[i].type_ = value.type.value
                new[i].current_status_ = value.currentStatus.value
                new[i].current_soc_ = toNativeUnsignedByte(value.currentSoc)
                new[i].total_connected_sec_ = toNativeUnsignedInt(value.totalConnectedSec)
                new[i].total_charging_sec_ = toNativeUnsignedInt(value.totalChargingSec)
                new[i].total_connect_count_ = toNativeUnsignedInt(value.totalConnectCount)
                new[i].total_connect_at_boot_count_ = toNativeUnsignedInt(value.totalConnectAtBootCount)
                new[i].total_charging_socs_ = toNativeUnsignedInt(value.totalChargingSocs)
                new[i].starting_connected_sec_ = toNativeUnsignedInt(value.startingConnectedSec)
                new[i].starting_charging_sec_ = toNativeUnsignedInt(value.startingChargingSec)
                new[i].starting_connect_count_ = toNativeUnsignedInt(value.startingConnectCount)
                new[i].starting_connect_at_boot_count_ = toNativeUnsignedInt(value.startingConnectAtBootCount)
                new[i].starting_charging_socs_ = toNativeUnsignedInt(value.startingChargingSocs)
                i++
            }
            // The native array struct carries only a pointer to the first element plus a count.
            // The rest are found by stepping through the contiguous block.
            val newArray = CChargeStandUsageSettingPayloadOutChargersArray()
            // This must be new[0] and not some other element. Pointing past the start would make
            // native code miss the leading entries.
            newArray.items = new[0]
            // toShort keeps only the low 16 bits, so lists must stay at or below 32767 entries.
            // For example, 40000 would be stored as -25536.
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Same layout as the charger converter. gain and q are written unchanged, and the cutoff
         * frequency is narrowed to an unsigned short.
         */
        internal fun List<CustomSettingPayloadOutEqSettings>.toCCustomSettingPayloadOutEqSettingsArray(): CCustomSettingPayloadOutEqSettingsArray {
            val new = CCustomSettingPayloadOutEqSettings.ByReference().toArray(size) as Array<CCustomSettingPayloadOutEqSettings.ByReference>
            var i = 0
            for (value in this) {
                new[i].filter_type_ = value.filterType.value
                new[i].cut_off_frequency_ = toNativeUnsignedShort(value.cutOffFrequency)
                new[i].gain_ = value.gain
                new[i].q_ = value.q
                i++
            }
            val newArray = CCustomSettingPayloadOutEqSettingsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Each entry keeps its default and current value side by side, both as unsigned shorts,
         * next to the setting ids. Non-empty input is required, as with every converter here.
         */
        internal fun List<DefaultsSettingPayloadOutConfigurationSettings>.toCDefaultsSettingPayloadOutConfigurationSettingsArray(): CDefaultsSettingPayloadOutConfigurationSettingsArray {
            val new = CDefaultsSettingPayloadOutConfigurationSettings.ByReference().toArray(size) as Array<CDefaultsSettingPayloadOutConfigurationSettings.ByReference>
            var i = 0
            for (value in this) {
                new[i].setting_id_ = value.settingId.value
                new[i].global_setting_id_ = toNativeUnsignedShort(value.globalSettingId)
                new[i].default_value_ = toNativeUnsignedShort(value.defaultValue)
                new[i].current_value_ = toNativeUnsignedShort(value.currentValue)
                i++
            }
            val newArray = CDefaultsSettingPayloadOutConfigurationSettingsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Event-side charging info. It has the same shape as the setting-side converter below, and
         * both must change together if the native struct does.
         */
        internal fun List<EventPayloadOutChargingInfo>.toCEventPayloadOutChargingInfoArray(): CEventPayloadOutChargingInfoArray {
            val new = CEventPayloadOutChargingInfo.ByReference().toArray(size) as Array<CEventPayloadOutChargingInfo.ByReference>
            var i = 0
            for (value in this) {
                new[i].info_id_ = value.infoId.value
                new[i].info_data_ = toNativeUnsignedShort(value.infoData)
                i++
            }
            val newArray = CEventPayloadOutChargingInfoArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Per-device call state for events. The number and name strings are each converted
         * separately by toCShortArray.
         */
        internal fun List<HeadsetCallStatusEventPayloadOutDevices>.toCHeadsetCallStatusEventPayloadOutDevicesArray(): CHeadsetCallStatusEventPayloadOutDevicesArray {
            val new = CHeadsetCallStatusEventPayloadOutDevices.ByReference().toArray(size) as Array<CHeadsetCallStatusEventPayloadOutDevices.ByReference>
            var i = 0
            for (value in this) {
                new[i].connection_id_ = toNativeUnsignedByte(value.connectionId)
                new[i].state_ = value.state.value
                // Each device gets its own converted arrays. No buffer is shared between elements.
                new[i].number_ = toCShortArray(value.number)
                new[i].name_ = toCShortArray(value.name)
                i++
            }
            val newArray = CHeadsetCallStatusEventPayloadOutDevicesArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Setting-side twin of the event call-status converter, with identical field mapping.
         */
        internal fun List<HeadsetCallStatusSettingPayloadOutDevices>.toCHeadsetCallStatusSettingPayloadOutDevicesArray(): CHeadsetCallStatusSettingPayloadOutDevicesArray {
            val new = CHeadsetCallStatusSettingPayloadOutDevices.ByReference().toArray(size) as Array<CHeadsetCallStatusSettingPayloadOutDevices.ByReference>
            var i = 0
            for (value in this) {
                new[i].connection_id_ = toNativeUnsignedByte(value.connectionId)
                new[i].state_ = value.state.value
                new[i].number_ = toCShortArray(value.number)
                new[i].name_ = toCShortArray(value.name)
                i++
            }
            val newArray = CHeadsetCallStatusSettingPayloadOutDevicesArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * LED id and state are both enums, so only raw values reach native code.
         */
        internal fun List<LedStatusSettingPayloadOutLeDs>.toCLedStatusSettingPayloadOutLeDsArray(): CLedStatusSettingPayloadOutLeDsArray {
            val new = CLedStatusSettingPayloadOutLeDs.ByReference().toArray(size) as Array<CLedStatusSettingPayloadOutLeDs.ByReference>
            var i = 0
            for (value in this) {
                new[i].id_ = value.id.value
                new[i].state_ = value.state.value
                i++
            }
            val newArray = CLedStatusSettingPayloadOutLeDsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * value is copied unchanged, while channel and status pass their enum codes.
         */
        internal fun List<MonitorSettingPayloadOutAnalogChannelsStatus>.toCMonitorSettingPayloadOutAnalogChannelsStatusArray(): CMonitorSettingPayloadOutAnalogChannelsStatusArray {
            val new = CMonitorSettingPayloadOutAnalogChannelsStatus.ByReference().toArray(size) as Array<CMonitorSettingPayloadOutAnalogChannelsStatus.ByReference>
            var i = 0
            for (value in this) {
                new[i].channel_ = value.channel.value
                new[i].status_ = value.status.value
                new[i].value_ = value.value
                i++
            }
            val newArray = CMonitorSettingPayloadOutAnalogChannelsStatusArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Connection entries for events: the tech enum code plus an index narrowed to an unsigned
         * byte.
         */
        internal fun List<MsTeamsEventPayloadOutConnections>.toCMsTeamsEventPayloadOutConnectionsArray(): CMsTeamsEventPayloadOutConnectionsArray {
            val new = CMsTeamsEventPayloadOutConnections.ByReference().toArray(size) as Array<CMsTeamsEventPayloadOutConnections.ByReference>
            var i = 0
            for (value in this) {
                new[i].tech_ = value.tech.value
                new[i].index_ = toNativeUnsignedByte(value.index)
                i++
            }
            val newArray = CMsTeamsEventPayloadOutConnectionsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Setting-side twin of the event connection converter, with the same two fields.
         */
        internal fun List<MsTeamsSettingPayloadOutConnections>.toCMsTeamsSettingPayloadOutConnectionsArray(): CMsTeamsSettingPayloadOutConnectionsArray {
            val new = CMsTeamsSettingPayloadOutConnections.ByReference().toArray(size) as Array<CMsTeamsSettingPayloadOutConnections.ByReference>
            var i = 0
            for (value in this) {
                new[i].tech_ = value.tech.value
                new[i].index_ = toNativeUnsignedByte(value.index)
                i++
            }
            val newArray = CMsTeamsSettingPayloadOutConnectionsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * KPI entry: extra info as unsigned short, tag as enum code, value as unsigned int.
         * Stored-report entries below use the same mapping.
         */
        internal fun List<ReportEventPayloadOutKpiEvents>.toCReportEventPayloadOutKpiEventsArray(): CReportEventPayloadOutKpiEventsArray {
            val new = CReportEventPayloadOutKpiEvents.ByReference().toArray(size) as Array<CReportEventPayloadOutKpiEvents.ByReference>
            var i = 0
            for (value in this) {
                new[i].kpi_extra_info_ = toNativeUnsignedShort(value.kpiExtraInfo)
                new[i].kpi_tag_ = value.kpiTag.value
                new[i].kpi_value_ = toNativeUnsignedInt(value.kpiValue)
                i++
            }
            val newArray = CReportEventPayloadOutKpiEventsArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        internal fun List<SettingPayloadOutChargingInfo>.toCSettingPayloadOutChargingInfoArray(): CSettingPayloadOutChargingInfoArray {
            val new = CSettingPayloadOutChargingInfo.ByReference().toArray(size) as Array<CSettingPayloadOutChargingInfo.ByReference>
            var i = 0
            for (value in this) {
                new[i].info_id_ = value.infoId.value
                new[i].info_data_ = toNativeUnsignedShort(value.infoData)
                i++
            }
            val newArray = CSettingPayloadOutChargingInfoArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Largest mapping here. Apart from the three enums, most counters are narrowed to unsigned
         * shorts. accumulated_time_ is the only unsigned int, and num_channels_,
         * processing_block_time_ and codec_mode_ are unsigned bytes.
         */
        internal fun List<SettingPayloadOutDspAnalyticsReportEntries>.toCSettingPayloadOutDspAnalyticsReportEntriesArray(): CSettingPayloadOutDspAnalyticsReportEntriesArray {
            val new = CSettingPayloadOutDspAnalyticsReportEntries.ByReference().toArray(size) as Array<CSettingPayloadOutDspAnalyticsReportEntries.ByReference>
            var i = 0
            for (value in this) {
                new[i].device_ = value.device.value
                new[i].audio_path_ = value.audioPath.value
                new[i].reason_ = value.reason.value
                new[i].num_channels_ = toNativeUnsignedByte(value.numChannels)
                new[i].sample_rate_ = toNativeUnsignedShort(value.sampleRate)
                new[i].number_of_glitches_ = toNativeUnsignedShort(value.numberOfGlitches)
                new[i].block_size_ = toNativeUnsignedShort(value.blockSize)
                new[i].processing_block_time_ = toNativeUnsignedByte(value.processingBlockTime)
                new[i].interim_processing_call_count_ = toNativeUnsignedShort(value.interimProcessingCallCount)
                new[i].num_samples_wdg_tolerence_ = toNativeUnsignedShort(value.numSamplesWdgTolerence)
                new[i].wdg_fire_count_ = toNativeUnsignedShort(value.wdgFireCount)
                new[i].wdg_expire_count_ = toNativeUnsignedShort(value.wdgExpireCount)
                new[i].wdg_throughput_ok_count_ = toNativeUnsignedShort(value.wdgThroughputOkCount)
                new[i].total_processing_call_count_ = toNativeUnsignedShort(value.totalProcessingCallCount)
                new[i].total_audio_processing_counter_ = toNativeUnsignedShort(value.totalAudioProcessingCounter)
                new[i].total_chain_output_full_count_ = toNativeUnsignedShort(value.totalChainOutputFullCount)
                new[i].total_chain_input_empty_count_ = toNativeUnsignedShort(value.totalChainInputEmptyCount)
                new[i].total_kick_efficiency_ = toNativeUnsignedShort(value.totalKickEfficiency)
                new[i].number_of_kicks_to_count_average_ = toNativeUnsignedShort(value.numberOfKicksToCountAverage)
                new[i].avg_processing_call_count_ = toNativeUnsignedShort(value.avgProcessingCallCount)
                new[i].avg_audio_processing_counter_ = toNativeUnsignedShort(value.avgAudioProcessingCounter)
                new[i].avg_chain_output_full_count_ = toNativeUnsignedShort(value.avgChainOutputFullCount)
                new[i].avg_chain_input_empty_count_ = toNativeUnsignedShort(value.avgChainInputEmptyCount)
                new[i].avg_kick_efficiency_ = toNativeUnsignedShort(value.avgKickEfficiency)
                new[i].processing_call_time_ = toNativeUnsignedShort(value.processingCallTime)
                new[i].processing_call_time_delta_ = toNativeUnsignedShort(value.processingCallTimeDelta)
                new[i].accumulated_time_ = toNativeUnsignedInt(value.accumulatedTime)
                new[i].accumulated_time_count_ = toNativeUnsignedShort(value.accumulatedTimeCount)
                new[i].average_kick_time_ = toNativeUnsignedShort(value.averageKickTime)
                new[i].md_num_input_tags_ = toNativeUnsignedShort(value.mdNumInputTags)
                new[i].md_num_output_tags_ = toNativeUnsignedShort(value.mdNumOutputTags)
                new[i].md_input_latency_ = toNativeUnsignedShort(value.mdInputLatency)
                new[i].md_input_tag_data_timestamp_ = toNativeUnsignedShort(value.mdInputTagDataTimestamp)
                new[i].md_total_tag_timespan_ = toNativeUnsignedShort(value.mdTotalTagTimespan)
                new[i].codec_mode_ = toNativeUnsignedByte(value.codecMode)
                i++
            }
            val newArray = CSettingPayloadOutDspAnalyticsReportEntriesArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * Same field mapping as the KPI event converter, but it targets the stored-report struct.
         */
        internal fun List<StoredReportSettingPayloadOutKpiEntries>.toCStoredReportSettingPayloadOutKpiEntriesArray(): CStoredReportSettingPayloadOutKpiEntriesArray {
            val new = CStoredReportSettingPayloadOutKpiEntries.ByReference().toArray(size) as Array<CStoredReportSettingPayloadOutKpiEntries.ByReference>
            var i = 0
            for (value in this) {
                new[i].kpi_extra_info_ = toNativeUnsignedShort(value.kpiExtraInfo)
                new[i].kpi_tag_ = value.kpiTag.value
                new[i].kpi_value_ = toNativeUnsignedInt(value.kpiValue)
                i++
            }
            val newArray = CStoredReportSettingPayloadOutKpiEntriesArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }


        /**
         * The counts are narrowed to unsigned bytes and the global id to an unsigned short.
         * Non-empty input is required.
         */
        internal fun List<TrackingSettingPayloadOutConfigurationEntries>.toCTrackingSettingPayloadOutConfigurationEntriesArray(): CTrackingSettingPayloadOutConfigurationEntriesArray {
            val new = CTrackingSettingPayloadOutConfigurationEntries.ByReference().toArray(size) as Array<CTrackingSettingPayloadOutConfigurationEntries.ByReference>
            var i = 0
            for (value in this) {
                new[i].setting_id_ = value.settingId.value
                new[i].global_setting_id_ = toNativeUnsignedShort(value.globalSettingId)
                new[i].default_count_ = toNativeUnsignedByte(value.defaultCount)
                new[i].other_count_ = toNativeUnsignedByte(value.otherCount)
                i++
            }
            val newArray = CTrackingSettingPayloadOutConfigurationEntriesArray()
            newArray.items = new[0]
            newArray.length = (new.size.toShort())

            return newArray
        }

    }


    ////////////// device classes //////////////

    fun interface LoggingHandler {
        /**
         * Being a fun interface, a lambda can serve as the handler, and the operator lets it be
         * called as handler(level, message).
         */
        operator fun invoke(level: LogLevel, message: String)
    }
    /**
     * The fields are var, so changing one after the object is stored in a hash set or map changes
     * its hashCode.
     */
    data class HeadsetCallStatusEventPayloadOutDevices(var connectionId: UByte, var state: CallStatusEventState, var number: String, var name: String)
    data class HeadsetCallStatusSettingPayloadOutDevices(var connectionId: UByte, var state: CallStatusEventState, var number: String, var name: String)
    data class LedStatusSettingPayloadOutLeDs(var id: LedStatusGenericSettingId, var state: LedStatusGenericSettingState)
    data class MonitorSettingPayloadOutAnalogChannelsStatus(var channel: ReadAnalogInputSettingChannel, var status: AnalogChannelMonitorEvent, var value: Short)
    data class MsTeamsEventPayloadOutConnections(var tech: ConnectionSettingTechnologyOfPort, var index: UByte)
    data class MsTeamsSettingPayloadOutConnections(var tech: ConnectionSettingTechnologyOfPort, var index: UByte)
    /**
     * kpiExtraInfo holds 0..65535 and kpiValue holds 0..4294967295.
     */
    data class ReportEventPayloadOutKpiEvents(var kpiExtraInfo: UShort, var kpiTag: ReportEventKpiTag, var kpiValue: UInt)
    /**
     * UShort keeps infoData within 0..65535; mutating either var changes hashCode.
     */
    data class SettingPayloadOutChargingInfo (var infoId: ChargingSettingInfoId,var infoData: UShort)


    /**
     * Held in fields so the JNA callback objects stay reachable while native DFU may still call
     * them; a collected callback object can no longer be invoked from native code. Only dfu
     * assigns them.
     */
    private lateinit var applicationProgressCb: ProgressAdapter
    private lateinit var applicationProgressCompleteCb: ProgressCompleteAdapter
    private lateinit var applicationProgressErrorCb: ProgressErrorAdapter

    // Keeps the adapters given to applicationInit reachable while the native side holds them
    private var applicationCallbacks: List<Any> = emptyList()

    // Keeps the registered transport adapters reachable while the native side holds them
    private val transportHandlers = mutableMapOf<Byte, TransportTxMessageAdapter>()

    // Keeps the logging adapter reachable while the native side holds it
    private var loggingHandlerAdapter: LoggingHandlerAdapter? = null

    fun applicationInit(
        availabilityStatusCb: ApplicationAvailabilityStatus,
        portAvailabilityCb: ApplicationPortAvailability,
        rxMessageCb: ApplicationRxMessage,
        sessionStatusCb: ApplicationSessionStatus,
        connectedDeviceStatusCb: ApplicationConnectedDeviceStatus,
        logDecodedPacketCb: ApplicationLogDecodedPacket
        ): ReturnCode {
        val asah = AvailabilityStatusAdapter(
            availabilityStatusCb
        )
        val paah = PortAvailabilityAdapter(
            portAvailabilityCb
        )
        val rmah = RxMessageAdapter(
            rxMessageCb
        )
        val assh = SessionStatusAdapter(
            sessionStatusCb
        )
        val cdsch = ConnectedDeviceStatusAdapter(connectedDeviceStatusCb)
        val ldpc = LogDecodedPacketAdapter(logDecodedPacketCb)
        applicationCallbacks = listOf(asah, paah, rmah, assh, cdsch, ldpc)
        val r = CDeviceSdk.devicesdk_application_init(
            asah,
            paah,
            rmah,
            assh,
            cdsch,
            ldpc,
            Pointer.NULL
        )
        // A native code that ReturnCode does not recognise becomes ERROR, so callers never receive
        // null. Every wrapper below follows the same rule.
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun applicationShutdown() {
        return CDeviceSdk.devicesdk_application_shutdown()
    }

    fun bluetoothDspSendMessageCommand(
        brAddress: ByteArray,
        opcode: Short,
        arg1: Short,
        arg2: Short,
        arg3: Short,
        arg4: Short,
        ): ReturnCode {
        val r = CDeviceSdk.bluetooth_dsp_send_message_command(
            brAddress,
            opcode,
            arg1,
            arg2,
            arg3,
            arg4,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun bluetoothDspSendMessageLongCommand(
        brAddress: ByteArray,
        opcode: UShort,
        parameter: ByteArray,
        ): ReturnCode {
        // Wraps the parameter bytes so native code gets both the data and its length.
        val p = CByteArray(parameter)

        val r = CDeviceSdk.bluetooth_dsp_send_message_long_command(
            brAddress,
            opcode.toShort(),
            p,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun closeSession(address: ByteArray): ReturnCode {
        val r = CDeviceSdk.devicesdk_application_close_session(address)
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun decode(buffer: ByteArray, messageType: MessageType): DecodeResult {
        val data = CByteArray(buffer)
        val result = CNornelinMessage()

        val returnValue = CDeviceSdk.nornelin_decode(data, messageType.value, result)

        val code = ReturnCode.from(returnValue) ?: ReturnCode.ERROR

        // The message is built from the result struct even when the code is not success, so
        // callers must check the code before trusting the message.
        val message = NornelinMessage(result)
        return DecodeResult(code, message)
    }

    fun decodePacket(id: Byte, direction: PacketDirection, data: ByteArray, message: Message): ReturnCode {
        val d = CByteArray(data)
        val m = CMessage()

        val r = CDeviceSdk.devicesdk_application_decode_packet(
            id,
            direction.value.toShort(),
            d,
            m
        )

        // The caller's message is filled from the native struct whatever r is, so it is only
        // meaningful when the returned code is success.
        message.fromCMessage(m)

        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun dfu(
        address: ByteArray,
        rulesJson: ByteArray,
        dfuImageEntries: List<DfuImageEntry>,
        progressCb: ApplicationProgressCb,
        progressCompleteCb: ApplicationProgressCompleteCb,
        progressErrorCb: ApplicationProgressErrorCb,
        ): ReturnCode {
        val rj = CByteArray(rulesJson)

        // The adapters are created before the native call because native code may report progress,
        // completion or errors through them while the transfer runs.
        applicationProgressCb = ProgressAdapter(progressCb)
        applicationProgressCompleteCb = ProgressCompleteAdapter(progressCompleteCb)
        applicationProgressErrorCb = ProgressErrorAdapter(progressErrorCb)

        // toArray allocates one contiguous native block for all entries, so passing the first
        // entry's pointer gives native code the whole array. dfuImageEntries must not be empty, or
        // indexing the first entry fails before any native call.
        val entries = CDfuImageEntry().toArray(dfuImageEntries.size) as Array<CDfuImageEntry>

        dfuImageEntries.forEachIndexed() {idx, it ->
            entries[idx].rules_component_idx = it.rulesComponentIdx
            entries[idx].dfu_image = CByteArray(it.dfuImage)
            // write() copies the Kotlin field values into native memory. It has to run after both
            // fields are set, or native code reads stale values.
            entries[idx].write()
        }

        // The first element's pointer, together with entries.size, describes the whole array to
        // native code.
        val ents: CDfuImageEntry = entries[0]

        val r = CDeviceSdk.devicesdk_application_dfu(
            address,
            rj,
            entries.size,
            ents.pointer,
            applicationProgressCb,
            applicationProgressCompleteCb,
            applicationProgressErrorCb,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun dfuCancel(address: ByteArray): ReturnCode {
        val r = CDeviceSdk.devicesdk_application_dfu_cancel(address)
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun handleTransportRxMessage(transportId: Byte, data: ByteArray) {
        val size: Int = data.size

        // The length is passed explicitly because native code receives the bytes as a raw buffer
        // without a size. An empty array sends a size of 0.
        CDeviceSdk.devicesdk_transport_rx_message_handler(transportId, data, size)
    }

    fun openInitiatorSession(address: ByteArray): ReturnCode {
        val r = CDeviceSdk.devicesdk_application_open_initiator_session(address)
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    /**
     * Sends one Nornelin message of the given id and type, the payload being its encoded values,
     * to the headset or sub device at address. An empty payload goes as a null native array.
     */
    fun sendNornelinMessage(address: ByteArray, nornelinId: Int, messageType: NornelinMessageType, payload: ByteArray): ReturnCode {
        val p = CByteArray(payload.takeIf { it.isNotEmpty() })
        val r = CDeviceSdk.nornelin_send_message(address, nornelinId.toShort(), messageType.wireCode.toByte(), p)
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun registerTransport(transportId: Byte, txMessage: TransportTxMessage): ReturnCode {
        val h = TransportTxMessageAdapter(txMessage)
        // The adapter goes into the map before native registration so it is already reachable if
        // native code calls it right away. Registering the same id again replaces the stored
        // adapter.
        transportHandlers.put(transportId, h)
        val r = CDeviceSdk.devicesdk_transport_register(transportId, h, Pointer.NULL)
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendA2DpModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        // Native code takes the flag as a byte: 1 for enabled, 0 for disabled.
        val e: Byte = if (enabled) { 1 } else { 0 }

        val r = CDeviceSdk.send_a2dp_mode_command(
            brAddress,
            e,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendA2DpModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_a2dp_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendA2DpSpkrelAudioTuningCommand(brAddress: ByteArray, data: UShortArray): ReturnCode {
        // asShortArray reinterprets the same 16-bit values without changing their bits, so 65535u
        // is passed as -1.
        val d = CShortArray(data.asShortArray())

        val r = CDeviceSdk.send_a2dp_spkrel_audio_tuning_command(
            brAddress,
            d,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendA2DpSpkrelAudioTuningSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_a2dp_spkrel_audio_tuning_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalAcousticIncidentReportingModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val e: Byte = if (enabled) { 1 } else { 0 }

        val r = CDeviceSdk.send_aal_acoustic_incident_reporting_mode_command(
            brAddress,
            e,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalAcousticIncidentReportingModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_aal_acoustic_incident_reporting_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalAcousticIncidentReportingThresholdsCommand(
        brAddress: ByteArray,
        threshold1: Short,
        threshold2: UShort,
        ): ReturnCode {
        val r = CDeviceSdk.send_aal_acoustic_incident_reporting_thresholds_command(
            brAddress,
            threshold1,
            toNativeUnsignedShort(threshold2),
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalAcousticIncidentReportingThresholdsSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_aal_acoustic_incident_reporting_thresholds_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalTwaReportingModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val en: Byte = if (enabled) { 1 } else { 0 }

        val r = CDeviceSdk.send_aal_twa_reporting_mode_command(
            brAddress,
            en,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalTwaReportingModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_aal_twa_reporting_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalTwaReportingTimePeriodCommand(brAddress: ByteArray, timePeriod: UInt): ReturnCode {
        // UInt has no direct JNA mapping, so the value is converted before the call.
        val tp = toNativeUnsignedInt(timePeriod)

        val r = CDeviceSdk.send_aal_twa_reporting_time_period_command(
            brAddress,
            tp,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAalTwaReportingTimePeriodSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_aal_twa_reporting_time_period_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAccessoryPowerCommand(
        brAddress: ByteArray,
        supply: AccessoryPowerCommandSupply,
        mux: AccessoryPowerCommandMux,
        ): ReturnCode {
        // Native code receives the enums' numeric values, not the Kotlin enum objects.
        val r = CDeviceSdk.send_accessory_power_command(
            brAddress,
            supply.value,
            mux.value,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAccessoryPowerSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_accessory_power_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendActiveBootModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_active_boot_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendActiveCallAudioOnDoffModeCommand(
        brAddress: ByteArray,
        action: ActiveCallAudioOnDoffModeCommandAction,
        ): ReturnCode {
        val r = CDeviceSdk.send_active_call_audio_on_doff_mode_command(
            brAddress,
            action.value,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendActiveCallAudioOnDoffModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_active_call_audio_on_doff_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAllCapsenseRawDataSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_all_capsense_raw_data_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAmbientLightSensorControlModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val en: Byte = if (enabled) { 1 } else { 0 }

        val r = CDeviceSdk.send_ambient_light_sensor_control_mode_command(
            brAddress,
            en,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAmbientLightSensorControlModeSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_ambient_light_sensor_control_mode_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAmbientLightSensorDataSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_ambient_light_sensor_data_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAnalogConversionStatusSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_analog_conversion_status_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAnalogMonitorStatusSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_analog_monitor_status_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAnalogTraceStatusSetting(brAddress: ByteArray): ReturnCode {
        val r = CDeviceSdk.send_analog_trace_status_setting(
            brAddress,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    fun sendAncChipDataSetting(brAddress: ByteArray, chipIndex: UShort, enabled: Boolean): ReturnCode {
        val c = toNativeUnsignedShort(chipIndex)
        val e: Byte = if (enabled) { 1 } else { 0 }

        val r = CDeviceSdk.send_anc_chip_data_setting(
            brAddress,
            c,
            e,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }

    /**
     * The UByte is passed through toNativeUnsignedByte because the native binding takes a signed
     * JVM type of the same width.
     */
    fun sendAncMicGainInMemoryCommand(brAddress: ByteArray, id: AncMicGainInMemoryCommandId, value: UByte): ReturnCode {
        val v = toNativeUnsignedByte(value)

        val r = CDeviceSdk.send_anc_mic_gain_in_memory_command(
            brAddress,
            id.value,
            v,
        )
        return ReturnCode.from(r) ?: ReturnCode.ERROR
    }


// Native return codes that have no matching ReturnCode are reported as ERROR.
    /**
     * Only the native send status comes back from this call; no setting value is returned to the
     * caller.
     */
    fun sendAncMicGainInMemorySetting(brAddress: ByteArray): ReturnCode {
        // brAddress is passed on as given. It is not copied here, and its length and content are
        // not checked in Kotlin.
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mic_gain_in_memory_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * gain takes the whole unsigned byte range, 0..255, and no narrower bound is checked here. The
     * id goes over as its enum value.
     */
    fun sendAncMicGainInPStoreCommand(brAddress: ByteArray, id: AncMicGainInMemoryCommandId, gain: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_id = id.value
        val arg_gain = gain.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_mic_gain_in_p_store_command(arg_brAddress, arg_id, arg_gain)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncMicGainInPStoreSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mic_gain_in_p_store_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncModeCommand(brAddress: ByteArray, mode: AncCommandMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_mode_command(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * duration is one unsigned byte, so 0..255 is all it can express. No unit conversion happens
     * in this method.
     */
    fun sendAncSmartTimerDurationCommand(brAddress: ByteArray, duration: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_duration = duration.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_smart_timer_duration_command(arg_brAddress, arg_duration)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncSmartTimerDurationSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_smart_timer_duration_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * parameter is sent the same way whichever command is chosen, so every command gets a 0..255
     * value.
     */
    fun sendAncTestCommand(brAddress: ByteArray, command: AncTestCommand, parameter: UByte): ReturnCode {
        val arg_brAddress = brAddress
        val arg_command = command.value
        val arg_parameter = parameter.toNativeUnsignedByte()
        val ret = CDeviceSdk.send_anc_test_command(arg_brAddress, arg_command, arg_parameter)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTestSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_test_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTransparencyActiveCommand(brAddress: ByteArray, mode: AncTransparencyActiveCommandMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_transparency_active_command(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAncTransparencyActiveSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anc_transparency_active_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Unlike most ...Setting calls here, this one sends a mode as well as the address.
     */
    fun sendAncTransparencyCapabilitiesSetting(brAddress: ByteArray, mode: AncTransparencyCapabilitiesSettingMode): ReturnCode {
        val arg_brAddress = brAddress
        val arg_mode = mode.value
        val ret = CDeviceSdk.send_anc_transparency_capabilities_setting(arg_brAddress, arg_mode)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAnsweringCallVoicePromptModeCommand(brAddress: ByteArray, setting: AnsweringCallVoicePromptModeSetting): ReturnCode {
        val arg_brAddress = brAddress
        val arg_setting = setting.value
        val ret = CDeviceSdk.send_answering_call_voice_prompt_mode_command(arg_brAddress, arg_setting)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAnsweringCallVoicePromptModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_answering_call_voice_prompt_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAntiStartleModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        // A Boolean goes to native as one byte: true becomes 1 and false becomes 0. Every enabled
        // flag in this class uses this encoding.
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_anti_startle_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAntiStartleModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_anti_startle_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * operationCode is an Int but goes to native as an unsigned short. Callers should keep it
     * within 0..65535; for example, 0x0102 is 258. toNativeUnsignedShort decides what happens to
     * negative or larger values.
     */
    fun sendApplicationActionCommand(brAddress: ByteArray, applicationId: ActionCommandApplicationId,
                                     operationCode: Int, operatingData: UByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val arg_applicationId = applicationId.value
        val arg_operationCode = operationCode.toNativeUnsignedShort()
        // operatingData is wrapped in a CByteArray before the native call. An empty array is still
        // wrapped and sent, not skipped.
        val arg_operatingData = CByteArray(operatingData)
        val ret = CDeviceSdk.send_application_action_command(arg_brAddress, arg_applicationId,
            arg_operationCode, arg_operatingData)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * featureValue is already a UShort, so any value from 0 to 65535 reaches the native unsigned
     * short without narrowing.
     */
    fun sendApplicationConfigurationCommand(brAddress: ByteArray, featureId: ApplicationConfigurationCommandFeatureId,
                                            featureValue: UShort, configurationData: UByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val arg_featureId = featureId.value
        val arg_featureValue = featureValue.toNativeUnsignedShort()
        // configurationData is wrapped like operatingData in sendApplicationActionCommand. An
        // empty array is sent rather than rejected.
        val arg_configurationData = CByteArray(configurationData)
        val ret = CDeviceSdk.send_application_configuration_command(arg_brAddress, arg_featureId,
            arg_featureValue, arg_configurationData)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * This setting call sends a feature id and a value, not only the address. settingValue covers
     * 0..65535 as a UShort.
     */
    fun sendApplicationConfigurationSetting(brAddress: ByteArray, featureId: ApplicationConfigurationCommandFeatureId,
                                            settingValue: UShort): ReturnCode {
        val arg_brAddress = brAddress
        val arg_featureId = featureId.value
        val arg_settingValue = settingValue.toNativeUnsignedShort()
        val ret = CDeviceSdk.send_application_configuration_setting(arg_brAddress, arg_featureId,
            arg_settingValue)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtifactoryProductNameSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_artifactory_product_name_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtificialErrorsCommand(brAddress: ByteArray, errorId: ArtificialErrorsCommandErrorId): ReturnCode {
        val arg_brAddress = brAddress
        val arg_errorId = errorId.value
        val ret = CDeviceSdk.send_artificial_errors_command(arg_brAddress, arg_errorId)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendArtificialErrorsSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_artificial_errors_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Both arguments are sent as their enum values. interfaceType uses
     * RingtoneCommandInterfaceType as it stands.
     */
    fun sendAudioBandwidthCommand(brAddress: ByteArray, interfaceType: RingtoneCommandInterfaceType, bandwidth: AudioCommandBandwidth): ReturnCode {
        val arg_brAddress = brAddress
        val arg_interfaceType = interfaceType.value
        val arg_bandwidth = bandwidth.value
        val ret = CDeviceSdk.send_audio_bandwidth_command(arg_brAddress, arg_interfaceType, arg_bandwidth)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * The flag uses the same encoding: 1 for true, 0 for false.
     */
    fun sendAudioSensingModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_audio_sensing_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAudioSensingModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_audio_sensing_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAudioStatusSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_audio_status_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoAnswerOnDonModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_answer_on_don_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoAnswerOnDonModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_answer_on_don_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoConnectToMobileModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_connect_to_mobile_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoConnectToMobileModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_connect_to_mobile_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoLockCallButtonModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_lock_call_button_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoLockCallButtonModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_lock_call_button_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoMuteCallModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_mute_call_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoMuteCallModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_mute_call_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoPauseMediaModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_pause_media_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoPauseMediaModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_pause_media_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoReconnectDaisyChainCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_reconnect_daisy_chain_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoReconnectDaisyChainSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_reconnect_daisy_chain_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoTransferCallModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_auto_transfer_call_mode_command(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAutoTransferCallModeSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_auto_transfer_call_mode_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendAuxInterfaceFirmwareVersionSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_aux_interface_firmware_version_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBandwidthsSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_bandwidths_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryAgingDataSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_battery_aging_data_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    fun sendBatteryChargeLevelSetting(brAddress: ByteArray): ReturnCode {
        val arg_brAddress = brAddress
        val ret = CDeviceSdk.send_battery_charge_level_setting(arg_brAddress)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }

    /**
     * Unlike the address-only ...Setting methods, this one also sends an on/off byte, encoded as 1
     * for true and 0 for false.
     */
    fun sendBatteryCycleSummaryCcSetting(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val arg_brAddress = brAddress
        val arg_enabled: Byte = if (enabled) 1 else 0
        val ret = CDeviceSdk.send_battery_cycle_summary_cc_setting(arg_brAddress, arg_enabled)
        return ReturnCode.from(ret) ?: ReturnCode.ERROR
    }


// These methods send battery, Bluetooth, boot mode and button capability settings
// and commands to the native SDK and map each native result code to a ReturnCode,
// falling back to ReturnCode.ERROR for unknown codes.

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


// ====================================================================================
// C data type converters
// ====================================================================================

/**
 * This class wraps the native CDeviceSdk interface with a more Java-friendly interface.
 *
 */

	// ====================================================================================
	// DeviceSDK direct functions
	// ====================================================================================
	fun sendButtonCapabilitiesSetting(
		brAddress: ByteArray,
		buttonId: SimulationCommandButtonIds
	): ReturnCode {
		// Every wrapper maps the native result through ReturnCode.from and falls back to
		// ReturnCode.ERROR, so a native code with no matching ReturnCode comes back as ERROR,
		// never null. Enum arguments are sent by their value property, not their ordinal, so
		// reordering enum entries does not change what is sent. The brAddress array is handed over
		// as is, with no length check in this class.
		return ReturnCode.from(CDeviceSdk.send_button_capabilities_setting(brAddress, buttonId.value))
			?: ReturnCode.ERROR
	}

	fun sendButtonSimulationCapabilitiesSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_button_simulation_capabilities_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendButtonSimulationCommand(
		brAddress: ByteArray,
		buttonAction: SimulationCommandButtonAction,
		buttonIds: Set<SimulationCommandButtonIds>
	): ReturnCode {
		// Because buttonIds is a Set, each button appears at most once in the array sent to the
		// native call. An empty set is not rejected here and is converted like any other.
		return ReturnCode.from(
			CDeviceSdk.send_button_simulation_command(
				brAddress, buttonAction.value, buttonIds.toCShortArray()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallAnnouncementPromptModeCommand(
		brAddress: ByteArray,
		isEnabled: Boolean
	): ReturnCode {
		// The flag is sent as a single byte, 1 for enabled and 0 for disabled. Every method here
		// that takes isEnabled uses the same encoding.
		return ReturnCode.from(
			CDeviceSdk.send_call_announcement_prompt_mode_command(
				brAddress,
				if (isEnabled)
					1.toByte()
				else
					0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallAnnouncementPromptModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_announcement_prompt_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallAnswerCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_answer_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallEndCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_end_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallOnHoldPromptModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_call_on_hold_prompt_mode_command(
				brAddress,
				if (isEnabled)
					1.toByte()
				else
					0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCallOnHoldPromptModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_on_hold_prompt_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallStatusSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_call_status_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCallerAnnouncementModeCommand(
		brAddress: ByteArray,
		value: CallerAnnouncementModeCommandValue
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_caller_announcement_mode_command(brAddress, value.value))
			?: ReturnCode.ERROR
	}

	fun sendCallerAnnouncementModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_caller_announcement_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCameraModeStatusQuerySetting(
		brAddress: ByteArray,
		mode: CameraStatusQuerySettingMode
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_camera_mode_status_query_setting(brAddress, mode.value))
			?: ReturnCode.ERROR
	}

	fun sendCapsenseFirmwareVersionSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_capsense_firmware_version_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCapsenseTestCommand(
		brAddress: ByteArray,
		command: CapsenseTestCommand,
		value: UByte
	): ReturnCode {
		// The UByte goes through toNativeUnsignedByte before the call. No range check is applied
		// here, so any value from 0 to 255 is passed on.
		return ReturnCode.from(
			CDeviceSdk.send_capsense_test_command(
				brAddress,
				command.value,
				value.toNativeUnsignedByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendCaptureAnalogTraceCommand(
		brAddress: ByteArray,
		channel: ReadAnalogInputSettingChannel,
		value: UByte
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_capture_analog_trace_command(
				brAddress,
				channel.value,
				value.toNativeUnsignedByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeCommsTestCommand(
		brAddress: ByteArray,
		earbud: ChargeCommsTestCommandEarbud
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_comms_test_command(brAddress, earbud.value))
			?: ReturnCode.ERROR
	}

	fun sendChargeStandUsageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_stand_usage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * The current is a UShort from 0 to 65535 and is converted with toNativeUnsignedShort. No
	 * limit is applied here, and the voltage commands below work the same way.
	 */
	fun sendChargeTerminateCurrentCommand(brAddress: ByteArray, current: UShort): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charge_terminate_current_command(
				brAddress,
				current.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeTerminateCurrentSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_terminate_current_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargeTerminateVoltageCommand(brAddress: ByteArray, voltage: UShort): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charge_terminate_voltage_command(
				brAddress,
				voltage.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargeTerminateVoltageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charge_terminate_voltage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerOutputVoltageCommand(
		brAddress: ByteArray,
		chargerType: OutputVoltageCommandChargerType,
		voltage: UShort
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_output_voltage_command(
				brAddress,
				chargerType.value,
				voltage.toNativeUnsignedShort()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerOutputVoltageSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_output_voltage_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerPlugInVibrationModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_plug_in_vibration_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerPlugInVibrationModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_plug_in_vibration_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargerShippingModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charger_shipping_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargerShippingModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charger_shipping_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingInfoSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charging_info_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charging_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendChargingModeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_charging_mode_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendChargingTestNtcModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_charging_test_ntc_mode_command(
				brAddress,
				if (isEnabled) 1.toByte() else 0.toByte()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendClearAndSetStatisticsTimeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_and_set_statistics_time_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * The utc bytes are wrapped in a CByteArray with no length or content check. The caller is
	 * responsible for the size the native call needs. The matching setting method above takes no
	 * time argument.
	 */
	fun sendClearAndSetStatsticsTimeCommand(brAddress: ByteArray, utc: UByteArray): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_clear_and_set_statstics_time_command(
				brAddress,
				CByteArray(utc)
			)
		) ?: ReturnCode.ERROR
	}

	/**
	 * The dateTime text is neither parsed nor validated here. It reaches the native call through
	 * String.toCShortArray exactly as the caller wrote it.
	 */
	fun sendClearEventDataCommand(brAddress: ByteArray, dateTime: String): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_event_data_command(brAddress, dateTime.toCShortArray()))
			?: ReturnCode.ERROR
	}

	fun sendClearStatisticsDataCommand(brAddress: ByteArray, dateTime: String): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_clear_statistics_data_command(
				brAddress,
				dateTime.toCShortArray()
			)
		) ?: ReturnCode.ERROR
	}

	fun sendClearTombstoneCommand(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_clear_tombstone_command(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendCloseConversationLimitingCommand(
		brAddress: ByteArray,
		mode: CloseConversationLimitingCommandMode
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_conversation_limiting_command(brAddress, mode.value))
			?: ReturnCode.ERROR
	}

	fun sendCloseConversationLimitingSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_conversation_limiting_setting(brAddress))
			?: ReturnCode.ERROR
	}

	/**
	 * Unlike the unsigned current and voltage parameters, connectionId is a signed Short passed
	 * without conversion. Negative values reach the native call unchanged.
	 */
	fun sendClosePhysicalConnectionCommand(brAddress: ByteArray, connectionId: Short): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_close_physical_connection_command(brAddress, connectionId))
			?: ReturnCode.ERROR
	}

	fun sendColorCodeCommand(brAddress: ByteArray, colorCode: CommandColorCode): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_color_code_command(brAddress, colorCode.value))
			?: ReturnCode.ERROR
	}

	fun sendColorCodeSetting(brAddress: ByteArray): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_color_code_setting(brAddress))
			?: ReturnCode.ERROR
	}

	fun sendComponentVersionCommand(
		brAddress: ByteArray,
		componentId: VersionSettingComponentId
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_component_version_command(brAddress, componentId.value))
			?: ReturnCode.ERROR
	}

	/**
	 * This takes the same VersionSettingComponentId as sendComponentVersionCommand but calls the
	 * setting entry point, not the command one. Swapping the two sends a different request for the
	 * same component.
	 */
	fun sendComponentVersionSetting(
		brAddress: ByteArray,
		componentId: VersionSettingComponentId
	): ReturnCode {
		return ReturnCode.from(CDeviceSdk.send_component_version_setting(brAddress, componentId.value))
			?: ReturnCode.ERROR
	}

	fun sendConfigurationDefaultsSetting(
		brAddress: ByteArray,
		settingId: ConfigurationTrackingSettingId
	): ReturnCode {
		return ReturnCode.from(
			CDeviceSdk.send_configuration_defaults_setting(
				brAddress,
				settingId.value
			)
		) ?: ReturnCode.ERROR
	}


/**
 * Every method here forwards to the matching CDeviceSdk native call and maps its result through
 * ReturnCode. The constructor is private, so instances can only be created from inside this class.
 */

    /**
     * Sends whether configuration tracking is on/off.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param trackingOn    Whether tracking is on/off.
     * @return              Return code from the SDK.
     */
    fun sendConfigurationTrackingCommand(brAddress: ByteArray, trackingOn: Boolean): ReturnCode
    {
        // The flag crosses the native boundary as a single byte. True becomes 1 and false becomes
        // 0, and no other value is ever sent.
        val str = CDeviceSdk.send_configuration_tracking_command(brAddress, (if (trackingOn) 1 else 0).toByte())
        // When ReturnCode.from yields null for the native result, the caller gets
        // ReturnCode.ERROR. Every method in this class ends the same way, so none of them returns
        // a null ReturnCode.
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests whether configuration tracking is on/off. On return, the current state is reported into the 'oksConfigurationTracking' state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConfigurationTrackingSetting(brAddress: ByteArray): ReturnCode
    {
        val str = CDeviceSdk.send_configuration_tracking_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends codec test command.
     * Codec test allows the user to verify codec functionality when using a specified transport (BT, USB, 3.5mm stereo wire). A test tone
     * will be generated by codec and transmitted to the selected audio path.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param codecTransport    Specifies the BT, USB, or 3.5mm stereo wire audio transport.
     * @param duration          Specifies the duration of the test tone. A default value of 3 seconds will be used if this field contains 0, and a maximum value of 127 will be enforced.
     * @return                  Return code from the SDK.
     */
    fun sendConfigureCodecTestCommand(brAddress: ByteArray, codecTransport: ConfigureTestCommandCodecTransport, duration: UByte ): ReturnCode
    {
        // The duration is neither defaulted nor clamped here, so any UByte from 0 to 255 reaches
        // the native call as given. Per the doc above, a 0 still means the 3-second default, and a
        // value such as 200 does not give a 200-second tone because the limit of 127 is enforced
        // further down.
        val str = CDeviceSdk.send_configure_codec_test_command(brAddress, codecTransport.value, duration.toNativeUnsignedByte())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests codec test remaining time. On return, the time remaining to complete the codec test is reported into the 'cdsConfiguredCodecTestRemaining'
     * state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param codecTransport    Specifies the audio transport of the codec test.
     * @return              Return code from the SDK.
     */
    fun sendConfigureCodecTestSetting(brAddress: ByteArray, codecTransport: ConfigureTestCommandCodecTransport ): ReturnCode
    {
        val str = CDeviceSdk.send_configure_codec_test_setting(brAddress, codecTransport.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends a DSP test command.
     *
     * DSP test allows the user to verify audio streaming functionality when using a BT/USB audio path or to verify analog audio path functionality
     * when using a 3.5mm stereo wire. A test tone or the actual audio streaming from the selected audio transport will be processed by the DSP and
     * outputted to the analog audio transports (either AXB-1 headset external speaker/microphone or 3.5mm stereo wire) or to the USB audio transport
     * for USB-based UC headsets.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param applyDspMode  Specifies a test mode.
     * @return              Return code from the SDK.
     */
    fun sendConfigureDspTestCommand(brAddress: ByteArray, applyDspMode: ConfigureTestCommandApplyDspMode ): ReturnCode
    {
        val str = CDeviceSdk.send_configure_dsp_test_command(brAddress, applyDspMode.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests DSP test mode. On return, the current DSP test mode is reported into the 'cdsConfiguredDspTestCurrentMode' state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConfigureDspTestSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_configure_dsp_test_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends request to connect to a device.
     * <p>
     *     If the headset is already connected to the device, then there is no action taken and no reply is sent to the BT interface.
     * </p><p>
     *     Only BT is supported. UC headsets will physically switch between a host/charger and a Lync/Skype device.
     * </p><p>
     *     When DToP sends this command, the BT headset will respond with sending the 'cacConnectDevice' message.
     *     An 'acAcknowledgeBtCommand' response is also sent back to the BT interface to indicate that the command was received and is being processed.
     * </p><p>
     *     When the actual connection to the device is in progress, the DToP BT headset sends the 'csConnectionStatus' status. The connection process customarily
     *     takes time and can be completed in seconds or connection can fail. The same 'csConnectionStatus' message is sent to the BT interface in both cases. The connection transition
     *     is going through following stages:
     * </p><p>
     *      &quot;Connecting ...&quot; -&gt; &quot;Connected&quot;<br>
     *      &quot;Connecting ...&quot; -&gt; &quot;Failed to Connect&quot;<br>
     * </p><p>
     *     In the case when id specified in the DToP command is the id of non existing host, &quot;Failed to Connect&quot; 'csConnectionStatus' is returned
     *     to the BT interface.
     * </p>
     * <p>
     *     To disconnect the paired BT host device, call the [sendUnpairDeviceCommand] with 'cacUnpairDevice' status.
     * </p>
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param bdAddress     [6] BT address of the overridden device.
     * @return              Return code from the SDK.
     */
    fun sendConnectDeviceCommand(brAddress: ByteArray, bdAddress: UByteArray ): ReturnCode
    {
        // asByteArray reinterprets the UByteArray as a view without copying. An address byte of
        // 0xF0 (240) therefore arrives as -16, with the bit pattern unchanged. Callers must supply
        // the six bytes themselves, since no length check happens before the native call.
        val str = CDeviceSdk.send_connect_device_command(brAddress, CByteArray(bdAddress.asByteArray()) )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently connected devices. On return, the devices that headset is connected to (&lt;= 2 devices) are reported into
     * 'drsConnectedDevices' state in the pair list.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConnectedDevicesSetting(brAddress: ByteArray): ReturnCode
    {
        val str = CDeviceSdk.send_connected_devices_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends auto connect mode/manual mode configuration. The auto connect mode and manual mode configuration allows for the BT headset to connect to a 1st
     * or 2nd device from the paired device list or from the Connect option menu using DToP.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param configuration     Specifies the new auto connect configuration
     * @return              Return code from the SDK.
     */
    fun sendConnectedHeadsetModeCommand(brAddress: ByteArray, configuration: ConnectedHeadsetModeCommandConfiguration ): ReturnCode
    {
        val str = CDeviceSdk.send_connected_headset_mode_command(brAddress, configuration.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current mode. On return, the current mode (auto connect mode / manual mode) is reported into the 'cahsConnectedHeadsetMode' state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConnectedHeadsetModeSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_connected_headset_mode_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently connected profiles. On return, the Bluetooth profiles that are currently connected are reported into
     * the 'cpsConnectedProfiles' state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param id            Profile query index.
     * @return              Return code from the SDK.
     */
    fun sendConnectedProfilesSetting(brAddress: ByteArray, id: UByte): ReturnCode
    {
        // The query index is a UByte, so only indexes 0 to 255 can be requested.
        val str = CDeviceSdk.send_connected_profiles_setting(brAddress, id.toNativeUnsignedByte())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests connection status. On return, the connection status with connected devices is reported into the 'csConnectionStatus'
     * setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConnectionStatusSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_connection_status_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests connection technology. On return, the current connection technology used by the headset device to be connected
     * (BT, USB Audio Direct Connection, USB Audio Host Connection, Analog, Flash) is reported into the 'ctsConnectionTechnology' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConnectionTechnologySetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_connection_technology_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests connector type. On return, the type of connector is reported into the 'ctsConnectorType' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConnectorTypeSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_connector_type_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends a control audio path used command to move audio streaming into new audio paths for source (audio from device to headset) and sink (audio from
     * headset to device). This command introduces an additional feature of move to no audio.
     *
     * @param brAddress         [6] Bluedroid BR address bytes.
     * @param audioPathSource   Specifies the new source audio path.
     * @param audioPathSink     Specifies the new sink audio path.
     * @return                  Return code from the SDK.
     */
    fun sendControlAudioPathUsedCommand(brAddress: ByteArray, audioPathSource: ControlUsedCommandAudioPathSource, audioPathSink: ControlUsedCommandAudioPathSink ): ReturnCode
    {
        val str = CDeviceSdk.send_control_audio_path_used_command(brAddress, audioPathSource.value, audioPathSink.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests the currently used audio path for source and sink. On return, the check reporting the used audio path for user's voice and device audio is reported into the
     * 'acsControlAudioPathUsed' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendControlAudioPathUsedSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_control_audio_path_used_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends reporting mode periodic/onchange configuration for conversation dynamic telemetry (Near/Far End Activities and Double Talk reporting).
     * By default, this telemetry is in a periodic reporting mode.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param periodicMode  Whether the reporting mode is periodic/onchange.
     * @return              Return code from the SDK.
     */
    fun sendConversationDynamicsReportingModeCommand(brAddress: ByteArray, periodicMode: Boolean ): ReturnCode
    {
        // True selects periodic reporting (sent as 1) and false selects on-change reporting (sent
        // as 0).
        val str = CDeviceSdk.send_conversation_dynamics_reporting_mode_command(brAddress, (if (periodicMode) 1 else 0).toByte())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests reporting mode periodic/onchange configuration for conversation dynamic telemetry (Near/Far End Activities and Double Talk reporting).
     * On return, the reporting mode configuration for conversation dynamic telemetry is reported into the 'ccdtmsConversationDynamicsTelemetry' setting
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConversationDynamicsReportingModeSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_conversation_dynamics_reporting_mode_setting(brAddress )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends time period for sending updates in period reporting mode for conversation dynamic telemetry (Near/Far End Activities and Double Talk reporting).
     * By default, time period is set to 5 seconds.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param timePeriod    Specifies the periodic time interval in seconds.
     * @return              Return code from the SDK.
     */
    fun sendConversationDynamicsReportingTimePeriodCommand(brAddress: ByteArray, timePeriod: UShort ): ReturnCode
    {
        // The period is in seconds and, as a UShort, spans 0 to 65535. No range check is made
        // here, so a period of 0 is forwarded as is.
        val str = CDeviceSdk.send_conversation_dynamics_reporting_time_period_command(brAddress, timePeriod.toNativeUnsignedShort())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests time period for sending updates in period reporting mode for conversation dynamic telemetry (Near/Far End Activities and Double Talk reporting).
     * On return, the conversation dynamics time period is reported into the 'ccdtsConversationDynamicsTelemetryPeriod' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendConversationDynamicsReportingTimePeriodSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_conversation_dynamics_reporting_time_period_setting(brAddress )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sets current language.
     * This command allows the UC headset to dynamically change its synthesized messages to corresponding language for supported languages.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param languageId    Specified language id.
     * @return              Return code from the SDK.
     */
    fun sendCurrentLanguageCommand(brAddress: ByteArray, languageId: CurrentCommandLanguageId ): ReturnCode
    {
        val str = CDeviceSdk.send_current_language_command(brAddress, languageId.value )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently used language.
     * On return, the current language is reported into the 'clsCurrentLanguage' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendCurrentLanguageSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_current_language_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends configuration mode for Custom Button.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param mode          Specified mode.
     * @return              Return code from the SDK.
     */
    fun sendCustomButtonCommand(brAddress: ByteArray, mode: CustomButtonCommandMode ) : ReturnCode
    {
        val str = CDeviceSdk.send_custom_button_command(brAddress, mode.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently configured mode for Custom Button.
     * On return, the current mode configuration for Custom Button is reported into the 'cbsCustomButtonSetting' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendCustomButtonSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_custom_button_setting(brAddress )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests Custom Device Status.
     * This setting allows the user to get the current value for the custom device status/telemetry that is set in DSP for the current
     * (source, sink) audio flow and is reported within the 'cdsCustomDeviceStatus' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendCustomDeviceStatusSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_custom_device_status_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Custom EQ command.
     * The binary data contain the actual EQ coefficients that will be sent to the DSP to change the EQ.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param commit        Represents a Commit options.
     * @param gaiNs         List of &lt;= 10 16-bit elements.
     * @return              Return code from the SDK.
     */
    fun sendCustomEqCommand(brAddress: ByteArray, commit: CustomEqCommandCommit, gaiNs: UShortArray ): ReturnCode
    {
        // asShortArray reinterprets the UShortArray without copying. A value of 0x8000 (32768)
        // therefore reaches the native side as -32768, with identical bits. Whatever length the
        // caller passes reaches the native call unchanged, including lengths above the ten
        // elements named in the doc.
        val str = CDeviceSdk.send_custom_eq_command(brAddress, commit.value, CShortArray(gaiNs.asShortArray()))
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests headset EQ parameters, as set in DSP.
     * This setting allows the user to get parameters for the wide band, narrow band or framework EQ that are set in DSP for the current
     * (source, sink) audio flow.
     *
     * These parameters (a gain and 10 Q-15 16-bit coefficients) are sent in the memory layout format required by the DSP.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param eqType        Specifies the desired EQ.
     * @return              Return code from the SDK.
     */
    fun sendCustomEqSetting(brAddress: ByteArray, eqType: CustomSettingEqType ): ReturnCode
    {
        val str = CDeviceSdk.send_custom_eq_setting(brAddress, eqType.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Custom Mixer value for DSP command.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param mixerValue    Specifies a bitwise mask representing External Mute (bit 0) and External DSP (bit 1) state.
     * @return              Return code from the SDK.
     */
    fun sendCustomMixerValueForDspCommand(brAddress: ByteArray, mixerValue: UInt ) : ReturnCode
    {
        // Bit 0 is External Mute and bit 1 is External DSP, so mute alone is 1, DSP alone is 2 and
        // both together are 3. Higher bits are forwarded without masking.
        val str = CDeviceSdk.send_custom_mixer_value_for_dsp_command(brAddress, mixerValue.toNativeUnsignedInt())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently configured mode for Custom Mixer value for DSP.
     * On return, the current mode configuration for Custom Mixer value for DSP is reported into the 'cmvdsCustomMixerValueForDspSetting' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendCustomMixerValueForDspSetting(brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_custom_mixer_value_for_dsp_setting(brAddress )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Custom Slider selection command.
     * This command allows the user to change the functionality of the slider control from its default setting of volume (in source). Setting will be set only
     * if feature is currently active, otherwise the command will be ignored.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param state         Specified modality of a slider.
     * @param mode          Specified mode.
     * @return              Return code from the SDK.
     */
    fun sendCustomSliderSelectionCommand(brAddress: ByteArray, state: CustomSliderSelectionCommandState, mode: CustomButtonCommandMode ) : ReturnCode
    {
        // The mode parameter is typed with the Custom Button mode enum, so the slider takes the
        // same set of mode values as the Custom Button.
        val str = CDeviceSdk.send_custom_slider_selection_command(brAddress, state.value, mode.value)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests currently configured Custom Slider selection.
     * On return, the current setting of the custom slider selection is reported into the 'cs2sCustomSlider2Selection' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param state         Specified modality of a slider.
     * @return              Return code from the SDK.
     */
    fun sendCustomSliderSelectionSetting(brAddress: ByteArray, state: CustomSliderSelectionCommandState ): ReturnCode
    {
        val str = CDeviceSdk.send_custom_slider_selection_setting(brAddress, state.value )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends a customer file operations update command.
     * This command allows a customer to update the contents of their Drop-In Files.
     * This command only updates the contents of a file in the EEPROM/Flash - no changes are automatically made to the DSP and no additional work is performed.
     * A second customer operation update command must be sent afterwards to enable changes.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param fileId        Specifies the file to be modified.
     * @param opCode        Specifies an operation to be performed on the file.
     * @param intValue1     Specifies the byte address to use for a read or write operation.
     * @param intValue2     Specifies a combined file data length/offset field based on the specified value of the operation type.
     * @param data          Specifies Input data blob when operation type is set to a write operation.
     * @return              Return code from the SDK.
     */
    fun sendCustomerFileOperationCommand(brAddress: ByteArray,
                                         fileId: CustomerOperationCommandFileId,
                                         opCode: CustomerFileOperationCommandOpCode,
                                         intValue1: UInt, intValue2: UInt,
                                         data: ByteArray ) : ReturnCode
    {
        // The data blob is forwarded for every op code, not only for writes. Because the parameter
        // is a non-null ByteArray, a read still has to supply an array. intValue1 and intValue2
        // are passed in the same order as they are declared, address first.
        val str = CDeviceSdk.send_customer_file_operation_command(brAddress, fileId.value, opCode.value, intValue1.toNativeUnsignedInt(), intValue2.toNativeUnsignedInt(), CByteArray(data))
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests Customer Read-Only Key.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param key           Specifies the 16-bit Read-Only key for Customer Files Operations.
     * @return              Return code from the SDK.
     */
    fun sendCustomerReadOnlyKeySetting(brAddress: ByteArray, key: UShort ): ReturnCode
    {
        val str = CDeviceSdk.send_customer_read_only_key_setting(brAddress, key.toNativeUnsignedShort() )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Direct EEPROM Read mode command.
     * The purpose of this command is to turn Direct EEPROM Read mode on or off.
     * This command works only in the manufacturing mode of operation and is disabled in the regular mode of operation; it can be used only once per power cycle.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param mode          Set the Direct EEPROM Read mode to ON/OFF.
     * @return              Return code from the SDK.
     */
    fun sendDTopEepromReadModeCommand( brAddress: ByteArray, mode: Boolean ): ReturnCode
    {
        // ON is sent as 1 and OFF as 0.
        val str = CDeviceSdk.send_d_top_eeprom_read_mode_command(brAddress, (if (mode) 1 else 0).toByte())
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests Direct EEPROM Read mode value.
     * On return, the 'ttbcsDTopEepromReadMode' setting reports the current value it in LSB.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendDTopEepromReadModeSetting( brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_d_top_eeprom_read_mode_setting( brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends the GUID of hardware design materials held in Genes&astTM
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param guid          Byte array representing GUID.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetGenesGuidCommand( brAddress: ByteArray, guid: UByteArray ): ReturnCode
    {
        // The GUID bytes are reinterpreted without copying, in the same way as the address in
        // sendConnectDeviceCommand. Their count is not checked here, so supplying a full 16-byte
        // GUID is up to the caller.
        val str = CDeviceSdk.send_d_top_headset_genes_guid_command(brAddress, CByteArray(guid.asByteArray()))
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests the GUID of hardware design materials held in Genes&astTM
     * On return, the GUID of hardware design materials held in Genes&astTM is reported into the 'ttbcsDTopHeadsetGenesGuid' state.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetGenesGuidSetting( brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_d_top_headset_genes_guid_setting(brAddress )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Product Identifier (PID) of the headset taken from KIT_TABLE.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param pid           Specifies the 16 bit identifier of the headset taken from KIT_TABLE.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetPidCommand( brAddress: ByteArray, pid: UShort ): ReturnCode
    {
        // The PID is a UShort, so only KIT_TABLE identifiers from 0 to 65535 can be sent.
        val str = CDeviceSdk.send_d_top_headset_pid_command(brAddress, pid.toNativeUnsignedShort() )
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests Product Identifier (PID) of the headset taken from KIT_TABLE.
     * On return, the PID of the headset taken from KIT_TABLE is reported into the 'ttbcsDTopHeadsetPid' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetPidSetting( brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_d_top_headset_pid_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Tattoo build code of the headset.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @param buildCode     Tattoo Build code of the headset.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetTattooBuildCodeCommand( brAddress: ByteArray, buildCode: String): ReturnCode
    {
        // toByteArray with no charset argument encodes as UTF-8 and adds no terminator. "AB12"
        // therefore sends 4 bytes, while a non-ASCII character such as "é" takes 2 bytes. No
        // length limit is applied before the native call.
        val str = CDeviceSdk.send_d_top_headset_tattoo_build_code_command(brAddress, CByteArray(buildCode.toByteArray()))
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Requests Tattoo build code of the headset.
     * On return, the Tattoo Build code of the headset is reported into the 'ttbcsDTopHeadsetTattooBuildCode' setting.
     *
     * @param brAddress     [6] Bluedroid BR address bytes.
     * @return              Return code from the SDK.
     */
    fun sendDTopHeadsetTattooBuildCodeSetting( brAddress: ByteArray ): ReturnCode
    {
        val str = CDeviceSdk.send_d_top_headset_tattoo_build_code_setting(brAddress)
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

    /**
     * Sends Tattoo Serial Number of the headset.
     *
     * @param brAddress         [6] Bluedroid BR address bytes.
     * @param serialNumber      Tattoo Serial Number of the headset.
     * @return                  Return code from the SDK.
     */
    fun sendDTopHeadsetTattooSerialNumberCommand( brAddress: ByteArray, serialNumber: String): ReturnCode
    {
        // The serial number uses the same UTF-8 encoding as the build code. Its byte length can
        // exceed its character count when it contains non-ASCII characters, and no length limit is
        // applied here.
        val str = CDeviceSdk.send_d_top_headset_tattoo_serial_number_command(brAddress, CByteArray(serialNumber.toByteArray()))
        return ReturnCode.from(str) ?: ReturnCode.ERROR
    }

// Sends device, DSP, DECT and daisy-chain commands and settings to the
// native layer and maps the native result to a ReturnCode, falling back to
// ReturnCode.ERROR when the result is unknown.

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
                if (enabled) 1 else 0,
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
                if (enabled) 1 else 0,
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
                if (enabled) 1 else 0,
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
                if (enabled) 1 else 0,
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
                if (enabled) 1 else 0,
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


// Wrappers that send DSP, DUT, ear-cushion, firmware and related commands or settings
// to the native layer and turn each native result code into a ReturnCode, falling back
// to ReturnCode.ERROR when the code is not recognised.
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


// Each sender converts its arguments to native form, calls the native SDK and
// maps the result to a ReturnCode, falling back to ReturnCode.ERROR.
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


// Public send methods for incoming call prompts, volume control, simulation,
// LED, LCD and date settings. Each passes its arguments to the native SDK and
// maps the returned code to a ReturnCode, falling back to ERROR.
    /**
     * true is sent as byte 1 and false as 0, the same encoding every enable flag in this class
     * uses. A code that ReturnCode.from cannot map also yields ERROR, so ERROR alone does not show
     * that the native call reported a failure.
     */
    fun sendIncomingCallPromptCommand(brAddress: BrAddress, enablePrompt: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_prompt_command(brAddress, if (enablePrompt) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIncomingCallPromptSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_prompt_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIncomingCallVibrationModeCommand(brAddress: BrAddress, enableVibrationMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_vibration_mode_command(brAddress, if (enableVibrationMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIncomingCallVibrationModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_incoming_call_vibration_mode_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIndependentVolumeControlCommand(brAddress: BrAddress, enableIndependentVolumeControl: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_independent_volume_control_command(brAddress, if (enableIndependentVolumeControl) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIndependentVolumeControlSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_independent_volume_control_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendIndirectEventSimulationCapabilitiesSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_indirect_event_simulation_capabilities_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Because eventParameter is a Set, a value given twice collapses to one before the bytes are
     * built. indirectEvent goes as a separate argument, using its enum value.
     */
    fun sendIndirectEventSimulationCommand(brAddress: BrAddress, indirectEvent: SimulationCommandIndirectEvent, eventParameter: Set<Int>): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_indirect_event_simulation_command(brAddress, indirectEvent.value, CByteArray(eventParameter.asByteArray()))) ?: ReturnCode.ERROR

    fun sendIntellistandAutoAnswerModeCommand(brAddress: BrAddress, enableIntellistandAutoAnswerMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_intellistand_auto_answer_mode_command(brAddress, if (enableIntellistandAutoAnswerMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendIntellistandAutoAnswerModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_intellistand_auto_answer_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * The payload bytes are forwarded as they are. This layer adds no length prefix and no framing
     * of its own.
     */
    fun sendInterprocessorCommunicationCommand(brAddress: BrAddress, interprocessorCommunication: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_interprocessor_communication_command(brAddress, CByteArray(interprocessorCommunication.asByteArray()))) ?: ReturnCode.ERROR

    fun sendIqsChipDataSetting(brAddress: BrAddress, appearance: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_iqs_chip_data_setting(brAddress, appearance.toNativeUnsignedShort())) ?: ReturnCode.ERROR

    fun sendJackSenseDetectionModeCommand(brAddress: BrAddress, enableJackSenseDetectionMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_jack_sense_detection_mode_command(brAddress, if (enableJackSenseDetectionMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendJackSenseDetectionModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_jack_sense_detection_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * The indicator is a single unsigned byte, limited to 0 to 255 by its type.
     */
    fun sendKpiReportSetupCommand(brAddress: BrAddress, sampleBestAndWorstCallQualityEnergyIndicator: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_report_setup_command(brAddress, sampleBestAndWorstCallQualityEnergyIndicator.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    fun sendKpiReportSetupSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_report_setup_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendKpiStoredReportSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_kpi_stored_report_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Day and month go as native unsigned shorts and year as a native unsigned int. None is
     * range-checked here, so a month of 13 is forwarded as it stands.
     */
    fun sendLastDateConnectedCommand(brAddress: BrAddress, day: UShort, month: UShort, year: UInt): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_connected_command(brAddress, day.toNativeUnsignedShort(), month.toNativeUnsignedShort(), year.toNativeUnsignedInt())) ?: ReturnCode.ERROR

    fun sendLastDateConnectedSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_connected_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Same field layout and conversions as sendLastDateConnectedCommand.
     */
    fun sendLastDateUsedCommand(brAddress: BrAddress, day: UShort, month: UShort, year: UInt): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_used_command(brAddress, day.toNativeUnsignedShort(), month.toNativeUnsignedShort(), year.toNativeUnsignedInt())) ?: ReturnCode.ERROR

    fun sendLastDateUsedSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_last_date_used_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * format goes as its enum value, in a separate argument from the data bytes.
     */
    fun sendLcdDisplayDataCommand(brAddress: BrAddress, format: LcdDisplayDataCommandFormat, data: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_data_command(brAddress, format.value, CByteArray(data.asByteArray()))) ?: ReturnCode.ERROR

    fun sendLcdDisplayIconCommand(brAddress: BrAddress, icon: LcdDisplayCommandIcon): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_icon_command(brAddress, icon.value)) ?: ReturnCode.ERROR

    fun sendLcdDisplayIconSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_icon_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLcdDisplaySizeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lcd_display_size_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLeaAudioConnectionGroupSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lea_audio_connection_group_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Unlike most setting methods in this class, this one sends a status byte in addition to the
     * address.
     */
    fun sendLeaAudioConnectionStatusSetting(brAddress: BrAddress, status: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lea_audio_connection_status_setting(brAddress, status.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    /**
     * This method and sendLedControlModeSetting take an LED id. The other LED setting methods take
     * only the address.
     */
    fun sendLedCapabilitiesSetting(brAddress: BrAddress, ledId: LedStatusGenericSettingId): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_capabilities_setting(brAddress, ledId.value)) ?: ReturnCode.ERROR

    /**
     * Unlike ledId and color, mode is a raw UByte rather than an enum, so any value from 0 to 255
     * is accepted and forwarded.
     */
    fun sendLedControlModeCommand(brAddress: BrAddress, ledId: LedStatusGenericSettingId, color: LedStatusGenericSettingColor, mode: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_control_mode_command(brAddress, ledId.value, color.value, mode.toNativeUnsignedByte())) ?: ReturnCode.ERROR

    fun sendLedControlModeSetting(brAddress: BrAddress, ledId: LedStatusGenericSettingId): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_control_mode_setting(brAddress, ledId.value)) ?: ReturnCode.ERROR

    /**
     * id, color and mode travel as their enum values. pattern is forwarded as a separate byte
     * array.
     */
    fun sendLedManufacturingTestCommand(brAddress: BrAddress, id: LedManufacturingTestCommandId, color: LedManufacturingTestCommandColor, mode: LedManufacturingTestCommandMode, pattern: UByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_manufacturing_test_command(brAddress, id.value, color.value, mode.value, CByteArray(pattern.asByteArray()))) ?: ReturnCode.ERROR

    fun sendLedManufacturingTestSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_manufacturing_test_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLedStatusEngineeringCommand(brAddress: BrAddress, id: LedStatusEngineeringCommandId, state: LedStatusEngineeringCommandState): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_engineering_command(brAddress, id.value, state.value)) ?: ReturnCode.ERROR

    fun sendLedStatusEngineeringSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_engineering_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * Each of the three sets is turned into its own byte array independently. Nothing here pairs
     * an id with a colour or a state by position, and the sets may differ in size.
     */
    fun sendLedStatusGenericCommand(brAddress: BrAddress, id: Set<LedStatusGenericSettingId>, color: Set<LedStatusGenericSettingColor>, state: Set<LedStatusGenericSettingState>): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_generic_command(brAddress, id.toCByteArray(), color.toCByteArray(), state.toCByteArray())) ?: ReturnCode.ERROR

    fun sendLedStatusGenericSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_generic_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLedStatusSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_led_status_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLicenseFeatureSetting(brAddress: BrAddress, licenseId: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_license_feature_setting(brAddress, licenseId.toNativeUnsignedShort())) ?: ReturnCode.ERROR

    fun sendLidStateModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lid_state_mode_setting(brAddress)) ?: ReturnCode.ERROR

    /**
     * speakerVolume is a signed kotlin.Short and goes to the native call as it is, without the
     * unsigned conversion the other numeric parameters get, so negative values reach the device
     * unchanged.
     */
    fun sendLineInSpeakerVolumeCommand(brAddress: BrAddress, speakerVolume: kotlin.Short): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_line_in_speaker_volume_command(brAddress, speakerVolume)) ?: ReturnCode.ERROR

    fun sendLineInSpeakerVolumeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_line_in_speaker_volume_setting(brAddress)) ?: ReturnCode.ERROR

    fun sendLyncDialtoneOnCallPressModeCommand(brAddress: BrAddress, enableLyncDialtoneOnCallPressMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lync_dialtone_on_call_press_mode_command(brAddress, if (enableLyncDialtoneOnCallPressMode) 1.toByte() else 0.toByte())) ?: ReturnCode.ERROR

    fun sendLyncDialtoneOnCallPressModeSetting(brAddress: BrAddress): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_lync_dialtone_on_call_press_mode_setting(brAddress)) ?: ReturnCode.ERROR

// The send methods forward each command or setting to the native layer
// and map the returned code to a ReturnCode.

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


/**
 * Each method forwards one request to CDeviceSdk and turns its integer result into a ReturnCode.
 * No method here checks brAddress; it is passed on untouched, so its length and byte order must
 * already match what the native layer expects.
 */
    /**
     * Commands the device to turn on or off Mute Off Voice Prompt mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable Mute Off Voice Prompt mode.
     */
    fun sendMuteOffVoicePromptModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        // The native call takes an integer flag, not a Boolean, so true is sent as 1 and false as
        // 0. The other Boolean commands in this class use the same mapping.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_off_voice_prompt_mode_command(brAddress, if (enable) 1 else 0)
        // If ReturnCode.from does not recognise the native result, it returns null and the method
        // reports ReturnCode.ERROR. Callers therefore cannot tell an unrecognised code from an
        // ordinary failure. Every method in this class ends with this fallback.
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Mute Off Voice Prompt mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendMuteOffVoicePromptModeSetting(brAddress: ByteArray): ReturnCode {
        // This method returns only the ReturnCode for sending the request; the setting value is
        // not part of its result. The same holds for every Setting method here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_off_voice_prompt_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute on/off transition prompt mode.
     * @param brAddress The BR address of the device
     * @param type The mute on/off transition prompt mode
     */
    fun sendMuteOnOffTransitionPromptModeCommand(brAddress: ByteArray, type: com.poly.devicesdk.enum_.MuteOnOffTransitionPromptModeSettingType): ReturnCode {
        // The enum's value field is what crosses to the native layer, not its ordinal or name.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_on_off_transition_prompt_mode_command(brAddress, type.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute on/off transition prompt mode setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteOnOffTransitionPromptModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_on_off_transition_prompt_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute reminder mode.
     * @param brAddress The BR address of the device
     * @param mode Mute reminder mode
     */
    fun sendMuteReminderCommand(brAddress: ByteArray, mode: com.poly.devicesdk.enum_.MuteReminderCommandMode): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_command(brAddress, mode.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute reminder setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteReminderSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the interval for Mute Reminder tone.
     *
     * @param brAddress The BR address of the device
     * @param muteReminderTiming The tone playback interval
     */
    fun sendMuteReminderTimingCommand(brAddress: ByteArray, muteReminderTiming: UShort): ReturnCode {
        // As a UShort, muteReminderTiming spans 0 to 65535. It goes through toNativeUnsignedShort
        // before the call rather than being passed straight in.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_timing_command(brAddress, toNativeUnsignedShort(
                    muteReminderTiming))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute reminder timing setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteReminderTimingSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_reminder_timing_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to update its mute tone behavior setting.
     * @param brAddress The BR address of the device
     * @param configuration The mute tone behavior setting configuration
     */
    fun sendMuteToneBehaviorCommand(brAddress: ByteArray, configuration: com.poly.devicesdk.enum_.MuteToneBehaviorSettingConfiguration): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_behavior_command(brAddress, configuration.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute tone behavior setting configuration from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteToneBehaviorSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_behavior_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the mute tone volume setting
     * @param brAddress The BR address of the device
     * @param muteToneVolume The Mute Tone Volume to set
     */
    fun sendMuteToneVolumeCommand(brAddress: ByteArray, muteToneVolume: com.poly.devicesdk.enum_.CommandMuteToneVolume): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_volume_command(brAddress, muteToneVolume.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current mute tone volume setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendMuteToneVolumeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_tone_volume_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable the mute unmute prompt.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable command
     */
    fun sendMuteUnmutePromptSwitchCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_unmute_prompt_switch_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current mute unmute prompt setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendMuteUnmutePromptSwitchSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_mute_unmute_prompt_switch_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the NFMI attach mode.
     * @param brAddress The BR address of the device
     * @param mode The NFMI attach mode
     */
    fun sendNfmiAttachModeCommand(brAddress: ByteArray, mode: com.poly.devicesdk.enum_.NfmiAttachCommandMode): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_attach_mode_command(brAddress, mode.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI attach mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiAttachModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_attach_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable NFMI report version RSSI mode.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable NFMI report version RSSI mode.
     */
    fun sendNfmiReportVerRssiCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_report_ver_rssi_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI report version RSSI mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiReportVerRssiSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_report_ver_rssi_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable NFMI Stream Audio Mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable mode.
     */
    fun sendNfmiStreamAudioModeCommand(brAddress: ByteArray, enable: com.poly.devicesdk.enum_.NfmiStreamAudioModeCommandEnable): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_stream_audio_mode_command(brAddress, enable.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current NFMI Stream Audio Mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNfmiStreamAudioModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nfmi_stream_audio_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param nvsTokenId The token type to update
     * @param dataToStore The data to store for the token.
     */
    fun sendNonvolatileStorageDataCommand(brAddress: ByteArray, nvsTokenId: com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId, dataToStore: UByteArray): ReturnCode {
        // asByteArray shares storage with dataToStore instead of copying it, so every byte keeps
        // its bit pattern. For example, 0xFF as a UByte is the same byte as -1 as a Byte. There is
        // no length check here, so an empty array is passed on as an empty CByteArray.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nonvolatile_storage_data_command(brAddress, nvsTokenId.value, CByteArray(dataToStore.asByteArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param nvsTokenId The token type to fetch
     */
    fun sendNonvolatileStorageDataSetting(brAddress: ByteArray, nvsTokenId: com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId): ReturnCode {
        // This fetch takes the same token enum type as the store command, so one enum value serves
        // both storing and fetching a token.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_nonvolatile_storage_data_setting(brAddress, nvsTokenId.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to turn on or off Notification Tones mode.
     * @param brAddress The BR address of the device
     * @param enable Enable or disable Notification Tones
     */
    fun sendNotificationTonesModeCommand(brAddress: ByteArray, enable: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_notification_tones_mode_command(brAddress, if (enable) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Get the current notification tones mode setting from the device.
     *
     * @param brAddress The BR address of the device
     */
    fun sendNotificationTonesModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_notification_tones_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Number of Events setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNumberOfEventsSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_number_of_events_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current Number of Statistics setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendNumberOfStatisticsSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_number_of_statistics_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable or disable OLI Feature mode.
     * @param brAddress The BR address of the device
     * @param oliEnable Enable or Disable OLI Feature mode.
     */
    fun sendOliFeatureModeCommand(brAddress: ByteArray, oliEnable: com.poly.devicesdk.enum_.FeatureModeCommandOliEnable): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_oli_feature_mode_command(brAddress, oliEnable.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current OLI feature mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOliFeatureModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_oli_feature_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The boolean value to send
     */
    fun sendOneBooleanCommand(brAddress: ByteArray, input: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_boolean_command(brAddress, if (input) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneBooleanSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_boolean_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The Byte array to send
     */
    fun sendOneByteArrayCommand(brAddress: ByteArray, value: UByteArray): ReturnCode {
        // As with the nonvolatile storage data command, the UByteArray is reinterpreted rather
        // than converted, keeping the same bits. An empty array is not rejected here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_array_command(brAddress, CByteArray(value.asByteArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneByteArraySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_array_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The byte to send
     */
    fun sendOneByteCommand(brAddress: ByteArray, input: UByte): ReturnCode {
        // The unsigned byte (0 to 255) goes through toNativeUnsignedByte first.
        // sendOneShortCommand and sendOneIntCommand, by contrast, pass their signed values
        // directly.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_command(brAddress, toNativeUnsignedByte(
                    input))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneByteSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_byte_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The int value to send
     */
    fun sendOneIntCommand(brAddress: ByteArray, input: Int): ReturnCode {
        // The signed Int is passed as is, so negative values reach the native layer unchanged.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_int_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneIntSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_int_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The long value to send
     */
    fun sendOneLongCommand(brAddress: ByteArray, input: Long): ReturnCode {
        // The Long is passed directly with no range check or conversion.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_long_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneLongSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_long_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The short array to send
     */
    fun sendOneShortArrayCommand(brAddress: ByteArray, value: UShortArray): ReturnCode {
        // asShortArray likewise reinterprets without copying, so a UShort of 65535 arrives as the
        // Short -1 with identical bits. This differs from sendMuteReminderTimingCommand, where a
        // single UShort goes through toNativeUnsignedShort.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_array_command(brAddress, CShortArray(value.asShortArray()))
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneShortArraySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_array_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param input The short to send
     */
    fun sendOneShortCommand(brAddress: ByteArray, input: Short): ReturnCode {
        // Short is signed (-32768 to 32767) and passed directly, with no unsigned conversion.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_command(brAddress, input)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneShortSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_short_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     * @param value The string to send
     */
    fun sendOneStringCommand(brAddress: ByteArray, value: String): ReturnCode {
        // The string is handed over as a CShortArray built by toCShortArray, not as a byte array.
        // An empty string is passed on without a check here.
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_string_command(brAddress, value.toCShortArray())
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress The BR address of the device
     */
    fun sendOneStringSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_one_string_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current OTA DFU ready setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOtaDfuReadySetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_ota_dfu_ready_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to enable/disable over the air subscription mode.
     * @param brAddress The BR address of the device
     * @param enabled Enable or disable over the air subscription mode.
     */
    fun sendOverTheAirSubscriptionModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_over_the_air_subscription_mode_command(brAddress, if (enabled) 1 else 0)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Requests the current over the air subscription mode setting from the device.
     * @param brAddress The BR address of the device
     */
    fun sendOverTheAirSubscriptionModeSetting(brAddress: ByteArray): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_over_the_air_subscription_mode_setting(brAddress)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }

    /**
     * Commands the device to set the lid state.
     * @param brAddress The BR address of the device
     * @param state The lid state
     */
    fun sendOverrideLidStateCommand(brAddress: ByteArray, state: com.poly.devicesdk.enum_.OverrideLidCommandState): ReturnCode {
        val retVal = com.poly.devicesdk.native_.CDeviceSdk.send_override_lid_state_command(brAddress, state.value)
        return ReturnCode.from(retVal) ?: ReturnCode.ERROR
    }


/**
 * Each method forwards to one CDeviceSdk call for the device at brAddress and maps the raw result
 * through ReturnCode.from; any result that ReturnCode.from does not recognise becomes
 * ReturnCode.ERROR, so callers never receive null. No argument is checked here, and an empty or
 * wrong-length address is passed on unchanged.
 */

    fun sendProductNameCommand(brAddress: ByteArray, productNameString: String): ReturnCode {
        // The name reaches the native call as the array built by toCShortArray, not as a String;
        // an empty name is sent as given, with no length or empty check on this side.
        return ReturnCode.from(CDeviceSdk.send_product_name_command(brAddress, productNameString.toCShortArray())) ?: ReturnCode.ERROR
    }

    fun sendProductNameTestEngineeringCommand(brAddress: ByteArray, productName: String): ReturnCode {
        // Converted through toCShortArray in the same way as sendProductNameCommand.
        return ReturnCode.from(CDeviceSdk.send_product_name_test_engineering_command(brAddress, productName.toCShortArray())) ?: ReturnCode.ERROR
    }

    /**
     * The plain Setting variants send only the address; the one Setting that carries a value is
     * sendPsKeyUtilizationReportSetting.
     */
    fun sendProductNameSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_product_name_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendOverrideLidStateSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_override_lid_state_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPeerConnectStatusSetting(brAddress: ByteArray, device: PeerConnectStatusSettingDevice): ReturnCode {
        // The enum's value property is what gets sent, not its ordinal, so reordering the enum
        // constants does not change the data sent.
        return ReturnCode.from(CDeviceSdk.send_peer_connect_status_setting(brAddress, device.value)) ?: ReturnCode.ERROR
    }

    fun sendPairedDeviceListSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_paired_device_list_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPairingModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pairing_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPartitionExtendedInformationSetting_i8woANY(brAddress: ByteArray, partition: UShort): ReturnCode {
        // The partition covers the whole UShort range 0..65535 and goes through
        // toNativeUnsignedShort rather than a signed cast.
        return ReturnCode.from(CDeviceSdk.send_partition_extended_information_setting(brAddress, partition.toNativeUnsignedShort())) ?: ReturnCode.ERROR
    }

    fun sendPartitionInformationSetting_i8woANY(brAddress: ByteArray, partition: UShort): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_partition_information_setting(brAddress, partition.toNativeUnsignedShort())) ?: ReturnCode.ERROR
    }

    fun sendPartNumberSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_part_number_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceDeviceModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_device_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendJalbebexNameModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_jalbebex_name_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPlatformIdSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_platform_id_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorCalibrationSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_calibration_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorStatusReportModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_status_report_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPSensorVerifyChipIdSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_verify_chip_id_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPairedDeviceInfoSetting_VU_fvBY(brAddress: ByteArray, bdAddress: ByteArray): ReturnCode {
        // bdAddress is wrapped in CByteArray while brAddress is passed as a raw ByteArray; neither
        // length is checked here.
        return ReturnCode.from(CDeviceSdk.send_paired_device_info_setting(brAddress, CByteArray(bdAddress))) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
        // true is sent as byte 1 and false as byte 0, and no other byte value can reach the native
        // side; every Boolean-taking method below uses the same encoding.
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_mode_command(brAddress, if (isEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPairingModeCommand(brAddress: ByteArray, isPairingEnabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pairing_mode_command(brAddress, if (isPairingEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPcAudioPersistenceDeviceModeCommand(brAddress: ByteArray, isEnabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pc_audio_persistence_device_mode_command(brAddress, if (isEnabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendJalbebexNameModeCommand(brAddress: ByteArray, value: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_jalbebex_name_mode_command(brAddress, if (value) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPSensorStatusReportModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_status_report_mode_command(brAddress, if (enabled) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPartNumberCommand_Qn1smSk(brAddress: ByteArray, partNumber: UInt): ReturnCode {
        // partNumber spans the full UInt range 0..4294967295 and goes through toNativeUnsignedInt.
        return ReturnCode.from(CDeviceSdk.send_part_number_command(brAddress, partNumber.toNativeUnsignedInt())) ?: ReturnCode.ERROR
    }

    fun sendPowerChangePromptModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_change_prompt_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerDeliveryMonitorBypassSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_delivery_monitor_bypass_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerLevelSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_level_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPioTestSetting_EK_6454(brAddress: ByteArray, value: UByte): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pio_test_setting(brAddress, value.toNativeUnsignedByte())) ?: ReturnCode.ERROR
    }

    fun sendPioTestCommand_SgRZJnQ(brAddress: ByteArray, pIONumber: UByte, direction: PioTestCommandDirection, pIOValue: UByte): ReturnCode {
        // The native call takes pin number, direction and pin value in this order; swapping the
        // two UByte arguments would still compile but would send the wrong fields.
        return ReturnCode.from(CDeviceSdk.send_pio_test_command(brAddress, pIONumber.toNativeUnsignedByte(), direction.value, pIOValue.toNativeUnsignedByte())) ?: ReturnCode.ERROR
    }

    fun sendPlatformSpecificInstrumentationMessageCommand_VU_fvBY(brAddress: ByteArray, data: ByteArray): ReturnCode {
        // The data bytes are wrapped as they are, and an empty array is passed on rather than
        // rejected.
        return ReturnCode.from(CDeviceSdk.send_platform_specific_instrumentation_message_command(brAddress, CByteArray(data))) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportModeCommand(brAddress: ByteArray, mode: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_report_mode_command(brAddress, if (mode) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportingPeriodCommand_i8woANY(brAddress: ByteArray, portablePartLinkQualityReportingMilliSeconds: UShort): ReturnCode {
        // The period is in milliseconds and limited by UShort, so the longest period is 65535 ms,
        // about 65.5 seconds.
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_reporting_period_command(brAddress, portablePartLinkQualityReportingMilliSeconds.toNativeUnsignedShort())) ?: ReturnCode.ERROR
    }

    fun sendPrepareForImageCommand_VU_fvBY(brAddress: ByteArray, wfpHeader: ByteArray): ReturnCode {
        // The header is wrapped in CByteArray unchanged; its size and content are not checked on
        // this side.
        return ReturnCode.from(CDeviceSdk.send_prepare_for_image_command(brAddress, CByteArray(wfpHeader))) ?: ReturnCode.ERROR
    }

    fun sendPassThroughProtocolCommand_7tiRaYo(brAddress: ByteArray, protocolId: PassThroughCommandProtocolId, data: ByteArray): ReturnCode {
        // The protocol id goes before the payload, and the payload may be empty.
        return ReturnCode.from(CDeviceSdk.send_pass_through_protocol_command(brAddress, protocolId.value, CByteArray(data))) ?: ReturnCode.ERROR
    }

    fun sendPeripheralTestCommand(brAddress: ByteArray, mode: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_peripheral_test_command(brAddress, if (mode) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportingPeriodSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_reporting_period_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPortablePartLinkQualityReportModeSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_portable_part_link_quality_report_mode_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPowerChangePromptModeCommand(brAddress: ByteArray, mode: PowerChangePromptCommandMode): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_change_prompt_mode_command(brAddress, mode.value)) ?: ReturnCode.ERROR
    }

    fun sendPowerDeliveryMonitorBypassCommand(brAddress: ByteArray, powerDelivery: Boolean): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_delivery_monitor_bypass_command(brAddress, if (powerDelivery) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

    fun sendPowerLevelCommand(brAddress: ByteArray, powerLevel: CommandPowerLevel): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_power_level_command(brAddress, powerLevel.value)) ?: ReturnCode.ERROR
    }

    fun sendPSensorCalibrationCommand(brAddress: ByteArray, distance: PSensorCalibrationCommandDistance): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_p_sensor_calibration_command(brAddress, distance.value)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceAudioBandwidthCommand(brAddress: ByteArray, bandwidth: AudioCommandBandwidth): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_audio_bandwidth_command(brAddress, bandwidth.value)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceAudioBandwidthSetting(brAddress: ByteArray): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_audio_bandwidth_setting(brAddress)) ?: ReturnCode.ERROR
    }

    fun sendPstnInterfaceRingtoneCommand(brAddress: ByteArray, ringTone: RingtonesSettingRingTones): ReturnCode {
        return ReturnCode.from(CDeviceSdk.send_pstn_interface_ringtone_command(brAddress, ringTone.value)) ?: ReturnCode.ERROR
    }

    fun sendPsKeyUtilizationReportSetting(brAddress: ByteArray, bool: Boolean): ReturnCode {
        // This is the only Setting method that carries a flag, sent as 1 or 0 in the same way as
        // the Command methods.
        return ReturnCode.from(CDeviceSdk.send_ps_key_utilization_report_setting(brAddress,if (bool) 1.toByte() else 0)) ?: ReturnCode.ERROR
    }

// Each send method forwards its arguments to the native layer and maps
// the returned status code to a ReturnCode, falling back to ERROR.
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
    

    // Commands

    /**
     * Send ScoOpenToneModeCommand command
     */
    fun sendScoOpenToneModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sco_open_tone_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send ScoOpenToneModeSetting command
     */
    fun sendScoOpenToneModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sco_open_tone_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecondInboundCallRingTypeCommand command
     */
    fun sendSecondInboundCallRingTypeCommand(
        brAddress: ByteArray,
        ringType: SecondInboundCallCommandRingType,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_second_inbound_call_ring_type_command(brAddress, ringType.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecondInboundCallRingTypeSetting command
     */
    fun sendSecondInboundCallRingTypeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_second_inbound_call_ring_type_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecureConnectionCommand command
     */
    fun sendSecureConnectionCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_secure_connection_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SecureConnectionSetting command
     */
    fun sendSecureConnectionSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_secure_connection_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceCalibrationCommand command
     */
    fun sendServiceCalibrationCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
        calibrationData: UByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_calibration_command(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort(),
            CByteArray(calibrationData)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceCalibrationSetting command
     */
    fun sendServiceCalibrationSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_calibration_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServiceDataSetting command
     */
    fun sendServiceDataSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_service_data_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServicesConfigurationCommand command
     */
    fun sendServicesConfigurationCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
        configurationData: UByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_services_configuration_command(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort(),
            CByteArray(configurationData)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ServicesConfigurationSetting command
     */
    fun sendServicesConfigurationSetting(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        dataSize: Int,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_services_configuration_setting(
            brAddress,
            serviceId.value,
            dataSize.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdCommand command
     */
    fun sendSetIdCommand(
        brAddress: ByteArray,
        value1: UShort,
        value2: UShort,
        value3: UShort,
        value4: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_command(
            brAddress,
            value1.toNativeUnsignedShort(),
            value2.toNativeUnsignedShort(),
            value3.toNativeUnsignedShort(),
            value4.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdSetting command
     */
    fun sendSetIdSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdWriteModeCommand command
     */
    fun sendSetIdWriteModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_write_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetIdWriteModeSetting command
     */
    fun sendSetIdWriteModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_id_write_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SetTimerCounterCommand command
     */
    fun sendSetTimerCounterCommand(
        brAddress: ByteArray,
        payload: UByte,
        timerMode: SetCounterCommandTimerMode,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_set_timer_counter_command(
            brAddress,
            payload.toNativeUnsignedByte(),
            timerMode.value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send ShutdownReasonSetting command
     */
    fun sendShutdownReasonSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_shutdown_reason_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SideToneLevelCommand command
     */
    fun sendSideToneLevelCommand(
        brAddress: ByteArray,
        level: SideToneSettingLevel,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_side_tone_level_command(brAddress, level.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SideToneLevelSetting command
     */
    fun sendSideToneLevelSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_side_tone_level_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SignalPathStatusSetting command
     */
    fun sendSignalPathStatusSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_signal_path_status_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyDeleteCommand command
     */
    fun sendSinglePsKeyDeleteCommand(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_delete_command(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyReadSetting command
     */
    fun sendSinglePsKeyReadSetting(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_read_setting(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SinglePsKeyWriteCommand command
     */
    fun sendSinglePsKeyWriteCommand(
        brAddress: ByteArray,
        memoryStoreType: SinglePsKeyReadSettingMemoryStoreType,
        key: UInt,
        psKeyContents: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_single_ps_key_write_command(
            brAddress,
            memoryStoreType.value,
            key.toNativeUnsignedInt(),
            CByteArray(psKeyContents)
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SkuIdCommand command
     */
    fun sendSkuIdCommand(
        brAddress: ByteArray,
        payload: UByte,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sku_id_command(
            brAddress,
            payload.toNativeUnsignedByte()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SkuIdSetting command
     */
    fun sendSkuIdSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_sku_id_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryDiagCommand command
     */
    fun sendSoftwareBatteryDiagCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_diag_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryDiagSetting command
     */
    fun sendSoftwareBatteryDiagSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_diag_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareBatteryMeterCalibrationsSetting command
     */
    fun sendSoftwareBatteryMeterCalibrationsSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_battery_meter_calibrations_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SoftwareCoulombCounterSetting command
     */
    fun sendSoftwareCoulombCounterSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_software_coulomb_counter_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialAudioCommand command
     */
    fun sendSpatialAudioCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        bool2: Boolean,
        sceneId: SpatialAudioCommandSceneId,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_audio_command(
            brAddress,
            if (bool1) 1 else 0,
            if (bool2) 1 else 0,
            sceneId.value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialAudioSetting command
     */
    fun sendSpatialAudioSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_audio_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataHeadTrackingImuCommand command
     */
    fun sendSpatialDataHeadTrackingImuCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        intervalMs: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_head_tracking_imu_command(
            brAddress,
            if (bool1) 1 else 0,
            intervalMs.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataHeadTrackingImuSetting command
     */
    fun sendSpatialDataHeadTrackingImuSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_head_tracking_imu_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataRawImuCommand command
     */
    fun sendSpatialDataRawImuCommand(
        brAddress: ByteArray,
        bool1: Boolean,
        intervalMs: UShort,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_raw_imu_command(
            brAddress,
            if (bool1) 1 else 0,
            intervalMs.toNativeUnsignedShort()
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpatialDataRawImuSetting command
     */
    fun sendSpatialDataRawImuSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spatial_data_raw_imu_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerTrackingCommand command
     */
    fun sendSpeakerTrackingCommand(
        brAddress: ByteArray,
        mode: SpeakerTrackingCommandMode,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_tracking_command(brAddress, mode.value)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerTrackingSetting command
     */
    fun sendSpeakerTrackingSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_tracking_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerVolumeCommand command
     */
    fun sendSpeakerVolumeCommand(
        brAddress: ByteArray,
        volumeValueType: SpeakerCommandVolumeValueType,
        value: Short,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_volume_command(
            brAddress,
            volumeValueType.value,
            value
        )
    ) ?: ReturnCode.ERROR

    /**
     * Send SpeakerVolumeSetting command
     */
    fun sendSpeakerVolumeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_speaker_volume_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpokenAnswerIgnorePromptModeCommand command
     */
    fun sendSpokenAnswerIgnorePromptModeCommand(
        brAddress: ByteArray,
        payload: Boolean,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spoken_answer_ignore_prompt_mode_command(brAddress, if (payload) 1 else 0)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpokenAnswerIgnorePromptModeSetting command
     */
    fun sendSpokenAnswerIgnorePromptModeSetting(
        brAddress: ByteArray,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spoken_answer_ignore_prompt_mode_setting(brAddress)
    ) ?: ReturnCode.ERROR

    /**
     * Send SpotAppModeCommand command
     */
    fun sendSpotAppModeCommand(
        brAddress: ByteArray,
        appValidityMask: Set<SpotModeCommandAppValidityMask>,
        byteSize: UInt,
    ): ReturnCode = ReturnCode.from(
        CDeviceSdk.send_spot_app_mode_command(
            brAddress,
            appValidityMask.asBitmask(),
            byteSize.toNativeUnsignedInt()
        )
    ) ?: ReturnCode.ERROR


/**
 * Every method hands its arguments to the native CDeviceSdk binding and maps the native result
 * with ReturnCode.from. Any result that maps to no ReturnCode comes back as ReturnCode.ERROR, so
 * callers never receive null.
 */


    fun sendSpotAppModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_spot_app_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * messageID_HB is a UByte, so it covers 0..255 before it is converted to the native unsigned
     * byte.
     */
    fun sendSqifTestCommand(brAddress: ByteArray, messageID_HB: UByte): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_sqif_test_command(brAddress, messageID_HB.toNativeUnsignedByte()))
            ?: ReturnCode.ERROR

    fun sendStackVersionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stack_version_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * Boolean arguments throughout this object cross to native as 1 for true and 0 for false.
     */
    fun sendStandbyDisconnectBlueToothCommand(brAddress: ByteArray, mode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_standby_disconnect_blue_tooth_command(brAddress, if (mode) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendStandbyDisconnectBlueToothSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_standby_disconnect_blue_tooth_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The three Int values are passed to native as they are, with no unsigned conversion or range
     * check here.
     */
    fun sendStartGeneratingEventsCommand(
        brAddress: ByteArray,
        eventTypeAnc0EventType0TestParamGenerateEventFlag: Int,
        eventTypeAnc1EventType1TestParamSetIncrement: Int,
        eventTypeTwsParamTwsEvent: Int
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_start_generating_events_command(
                brAddress,
                eventTypeAnc0EventType0TestParamGenerateEventFlag,
                eventTypeAnc1EventType1TestParamSetIncrement,
                eventTypeTwsParamTwsEvent
            )
        ) ?: ReturnCode.ERROR

    fun sendStatisticsDataSetting(brAddress: ByteArray, messageID_LB: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_statistics_data_setting(brAddress, messageID_LB.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    /**
     * A Set cannot hold duplicates, so each behavior id counts once in the bitmask, whatever order
     * it was added in. parameters goes across as a native unsigned int.
     */
    fun sendStatusLedBehaviorControlCommand(
        brAddress: ByteArray,
        statusLedBehaviorId: Set<ControlCommandStatusLedBehaviorId>,
        parameters: UInt,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_status_led_behavior_control_command(
                brAddress,
                statusLedBehaviorId.asBitmask(),
                parameters.toNativeUnsignedInt()
            )
        ) ?: ReturnCode.ERROR

    fun sendStatusLedBehaviorControlSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_status_led_behavior_control_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * gain is wrapped in a CShortArray without any length check here, so the native side sees
     * exactly the array the caller supplied.
     */
    fun sendStereoAncMicGainCommand(
        brAddress: ByteArray,
        type: StereoAncMicGainCommandType,
        storePlace: StereoAncMicGainCommandStorePlace,
        id: AncMicGainInMemoryCommandId,
        gain: ShortArray,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_stereo_anc_mic_gain_command(
                brAddress,
                type.value,
                storePlace.value,
                id.value,
                CShortArray(gain)
            )
        ) ?: ReturnCode.ERROR

    fun sendStereoAncMicGainSetting(
        brAddress: ByteArray,
        type: StereoAncMicGainCommandType,
        storePlace: StereoAncMicGainCommandStorePlace,
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_stereo_anc_mic_gain_setting(
                brAddress,
                type.value,
                storePlace.value,
            )
        ) ?: ReturnCode.ERROR

    fun sendStopAutoConnectOnDockModeCommand(brAddress: ByteArray, stopMode: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stop_auto_connect_on_dock_mode_command(brAddress, if (stopMode) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendStopAutoConnectOnDockModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_stop_auto_connect_on_dock_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The arguments go to native in the order serviceId, activityMask_HB, mode, activityMask_LB,
     * so mode sits between the two mask halves. Keep this order when editing. The high half
     * arrives as an Int and the low half as a UShort, but both pass through toNativeUnsignedShort.
     */
    fun sendSubscribeToServicesCommand(
        brAddress: ByteArray,
        serviceId: SubscribeToServicesCommandServiceId,
        activityMask_HB: Int,
        mode: SubscribeToServicesCommandMode,
        activityMask_LB: UShort
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_subscribe_to_services_command(
                brAddress,
                serviceId.value,
                activityMask_HB.toNativeUnsignedShort(),
                mode.value,
                activityMask_LB.toNativeUnsignedShort()
            )
        ) ?: ReturnCode.ERROR

    /**
     * length is a signed Short and is passed unconverted, unlike the unsigned parameters
     * elsewhere, so only 0..32767 can be given as a non-negative value.
     */
    fun sendSuccessPacketWithLengthCommand(brAddress: ByteArray, length: Short): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_success_packet_with_length_command(brAddress, length))
            ?: ReturnCode.ERROR

    fun sendSupportedAnalogChannelsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_analog_channels_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedAnalogFormatsSetting(
        brAddress: ByteArray,
        channel: ReadAnalogInputSettingChannel
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_supported_analog_formats_setting(
                brAddress, channel.value
            )
        ) ?: ReturnCode.ERROR

    fun sendSupportedDspCapabilitiesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_dsp_capabilities_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedKwsLanguagesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_kws_languages_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedLanguagesSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_languages_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedManufacturingInterfaceMessageIdsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_manufacturing_interface_message_ids_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedTestInterfaceMessageIdsSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_test_interface_message_ids_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSupportedTimersSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_supported_timers_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendSystemToneVolumeCommand(
        brAddress: ByteArray,
        volume: SystemToneSettingVolume
    ): ReturnCode =
        ReturnCode.from(
            CDeviceSdk.send_system_tone_volume_command(
                brAddress,
                volume.value
            )
        ) ?: ReturnCode.ERROR

    fun sendSystemToneVolumeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_system_tone_volume_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTargetPartitionCommand(brAddress: ByteArray, messageID_LB: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_target_partition_command(brAddress, messageID_LB.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    fun sendTargetPartitionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_target_partition_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * String.toByteArray() encodes as UTF-8 and appends no terminator. "AB" becomes 2 bytes, while
     * a non-ASCII character such as "é" takes 2 bytes on its own, so the byte count can exceed the
     * character count.
     */
    fun sendTattooBuildCodeCommand(brAddress: ByteArray, buildCode: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_build_code_command(brAddress, CByteArray(buildCode.toByteArray())))
            ?: ReturnCode.ERROR

    fun sendTattooBuildCodeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_build_code_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * The serial number is encoded as UTF-8 bytes in the same way as the build code, with no
     * terminator added.
     */
    fun sendTattooSerialNumberCommand(brAddress: ByteArray, serialNumber: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_serial_number_command(brAddress, CByteArray(serialNumber.toByteArray())))
            ?: ReturnCode.ERROR

    fun sendTattooSerialNumberSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_tattoo_serial_number_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTeamsButtonInvocationModeCommand(brAddress: ByteArray, teamsButtonInvocation: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_button_invocation_mode_command(brAddress, if (teamsButtonInvocation) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendTeamsButtonInvocationModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_button_invocation_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTeamsCallStatusCommand(brAddress: ByteArray, callEvent: TeamsStatusCommandCallEvent): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_call_status_command(brAddress, callEvent.value))
            ?: ReturnCode.ERROR

    fun sendTeamsNotificationStatusCommand(brAddress: ByteArray, notificationType: TeamsStatusCommandNotificationType): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_teams_notification_status_command(brAddress, notificationType.value))
            ?: ReturnCode.ERROR

    fun sendTestInterfaceModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_test_interface_mode_command(brAddress, if (enabled) 1 else 0))
            ?: ReturnCode.ERROR

    fun sendTestInterfaceModeSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_test_interface_mode_setting(brAddress))
            ?: ReturnCode.ERROR

    /**
     * Unlike the tattoo commands, the text is not sent as UTF-8 bytes. It goes through
     * toCShortArray as a short array.
     */
    fun sendTextToSpeechTestCommand(brAddress: ByteArray, text: String): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_text_to_speech_test_command(brAddress, text.toCShortArray()))
            ?: ReturnCode.ERROR

    fun sendThrowExceptionCommand(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_throw_exception_command(brAddress))
            ?: ReturnCode.ERROR

    fun sendThrowExceptionSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_throw_exception_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTimeUsedCommand(brAddress: ByteArray, statisticsDataId: UShort): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_used_command(brAddress, statisticsDataId.toNativeUnsignedShort()))
            ?: ReturnCode.ERROR

    fun sendTimeUsedSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_used_setting(brAddress))
            ?: ReturnCode.ERROR

    fun sendTimeWeightedAveragePeriodCommand(brAddress: ByteArray, twa: TimeWeightedAveragePeriodCommandTwa): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_weighted_average_period_command(brAddress, twa.value))
            ?: ReturnCode.ERROR

    fun sendTimeWeightedAveragePeriodSetting(brAddress: ByteArray): ReturnCode =
        ReturnCode.from(CDeviceSdk.send_time_weighted_average_period_setting(brAddress))
            ?: ReturnCode.ERROR


    /**
     * This command is sent to encapsulate the Time Weighted Average Value Command Setting [TIME_WEIGHTED_AVERAGE_VALUE_COMMAND].
     * No Time Weighted Average Value Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param twa Determines the time weighted average value to be set.
     */
    fun sendTimeWeightedAverageValueCommand(brAddress: ByteArray, twa: TimeWeightedAverageValueCommandTwa): ReturnCode {
        val result = CDeviceSdk.send_time_weighted_average_value_command(brAddress, twa.value)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Time Weighted Average Value Settings [TIME_WEIGHTED_AVERAGE_VALUE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTimeWeightedAverageValueSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_time_weighted_average_value_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Timer Enable/Disable Command Setting [ENABLE_DISABLE_COMMAND].
     * No Timer Enable/Disable Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param timerId Selects which timer is being enabled/disabled with this command.
     * @param enabled Determines if this command enables/disables the specific timer.
     */
    fun sendTimerEnableDisableCommand(
        brAddress: ByteArray,
        timerId: EnableDisableCommandTimerId,
        enabled: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_timer_enable_disable_command(
            brAddress,
            timerId.value,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Timer Enable/Disable Setting [ENABLE_DISABLE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param timerId Selects which timer is being requested.
     */
    fun sendTimerEnableDisableSetting(
        brAddress: ByteArray,
        timerId: EnableDisableCommandTimerId,
    ): ReturnCode {
        val result = CDeviceSdk.send_timer_enable_disable_setting(
            brAddress,
            timerId.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Tombstone Setting [TOMBSTONE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTombstoneSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tombstone_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Tone Control Setting [RINGTONE_CONTROL_SETTING].
     * No Tone Control Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param interfaceType Identifies the audio interface for the active profile.
     * @param toneLevel Volume setting for Tone.
     */
    fun sendToneControlCommand(
        brAddress: ByteArray,
        interfaceType: RingtoneCommandInterfaceType,
        toneLevel: ControlCommandToneLevel,
    ): ReturnCode {
        val result = CDeviceSdk.send_tone_control_command(
            brAddress,
            interfaceType.value,
            toneLevel.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Tone Control Setting [RINGTONE_CONTROL_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendToneControlsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tone_controls_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Total Connected Headsets Setting [TOTAL_CONNECTED_HEADSETS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTotalConnectedHeadsetsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_total_connected_headsets_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Touchpad Test Mode Command Setting [TOUCHPAD_TEST_MODE_COMMAND].
     * No Touchpad Test Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled True enables Touchpad Test Mode.
     */
    fun sendTouchpadTestModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_touchpad_test_mode_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Training Headset Connection Setting [TRAINING_HEADSET_CONNECTION].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTrainingHeadsetConnectionSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_training_headset_connection_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Transmit Audio State Command Setting [TRANSMIT_AUDIO_STATE_COMMAND].
     * No Transmit Audio State Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Controls the transmitting of audio through the headset.
     */
    fun sendTransmitAudioStateCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_transmit_audio_state_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transmit Audio State Setting [TRANSMIT_AUDIO_STATE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTransmitAudioStateSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_transmit_audio_state_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param powerReportingMode Identifies the transnmit power report mode.
     * @param enabled Enable or disable the power reporting on the device.
     */
    fun sendTransmitPowerReportingModeCommand(
        brAddress: ByteArray,
        powerReportingMode: UByte,
        enabled: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_reporting_mode_command(
            brAddress,
            powerReportingMode.toNativeUnsignedByte(),
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transmit Power Reporting Mode Setting [TRANSMIT_POWER_REPORTING_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param powerReportingMode Identifies the transmit power report mode.
     */
    fun sendTransmitPowerReportingModeSetting(
        brAddress: ByteArray,
        powerReportingMode: UByte,
    ): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_reporting_mode_setting(
            brAddress,
            powerReportingMode.toNativeUnsignedByte(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param transmitPower Value representing mW value of the transmit power.
     */
    fun sendTransmitPowerSetting(brAddress: ByteArray, transmitPower: UByte): ReturnCode {
        val result = CDeviceSdk.send_transmit_power_setting(
            brAddress,
            transmitPower.toNativeUnsignedByte(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Transparency Mode Command Setting [TransparencyMode].
     * No Transparency Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param mode Desired Transparent Mode
     */
    fun sendTransparencyModeCommand(brAddress: ByteArray, mode: TransparencyCommandMode): ReturnCode {
        val result = CDeviceSdk.send_transparency_mode_command(
            brAddress,
            mode.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Transparency Mode Setting [TRANSPARENCY_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTransparencyModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_transparency_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to trigger an analog conversion read from the device. The result is sent to the
     * Read Analog Input Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param channels Analog input channels to convert.
     */
    fun sendTriggerAnalogConversionCommand(
        brAddress: ByteArray,
        channels: Set<ReadAnalogInputSettingChannel>,
    ): ReturnCode {
        val cChannel = channels.toCByteArray()
        val result = CDeviceSdk.send_trigger_analog_conversion_command(
            brAddress,
            cChannel,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Trusted Device List Gets Cleared Command Setting [TRUSTED_DEVICE_LIST_GETS_CLEARED_COMMAND].
     * No Trusted Device List Gets Cleared Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param mode Control when device list is cleared.
     */
    fun sendTrustedDeviceListGetsClearedCommand(
        brAddress: ByteArray,
        mode: TrustedDeviceListGetsClearedCommandMode,
    ): ReturnCode {
        val result = CDeviceSdk.send_trusted_device_list_gets_cleared_command(
            brAddress,
            mode.value,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Trusted Device List Gets Cleared Setting [TRUSTED_DEVICE_LIST_GETS_CLEARED_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTrustedDeviceListGetsClearedSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_trusted_device_list_gets_cleared_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Two Booleans Command Setting [TWO_BOOLEANS_COMMAND].
     * No Two Booleans Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param first True or false.
     * @param second True or false.
     */
    fun sendTwoBooleansCommand(
        brAddress: ByteArray,
        first: Boolean,
        second: Boolean,
    ): ReturnCode {
        val result = CDeviceSdk.send_two_booleans_command(
            brAddress,
            if (first) 1 else 0,
            if (second) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Two Booleans Setting [TWO_BOOLEANS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTwoBooleansSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_two_booleans_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Two Strings Command Setting [TWO_STRINGS_COMMAND].
     * No Two Strings Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param firstValue First string value.
     * @param secondValue Second string value.
     */
    fun sendTwoStringsCommand(brAddress: ByteArray, firstValue: String, secondValue: String): ReturnCode {
        val cFirst = firstValue.toCShortArray()
        val cSecond = secondValue.toCShortArray()
        val result = CDeviceSdk.send_two_strings_command(
            brAddress,
            cFirst,
            cSecond,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Two Strings Setting [TWO_STRINGS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTwoStringsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_two_strings_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the TX Audio Level Meter Mode Command Setting [TX_AUDIO_LEVEL_METER_COMMAND].
     * No TX Audio Level Meter Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables TX Audio Level Meter mode in the BU Base
     */
    fun sendTxAudioLevelMeterCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_tx_audio_level_meter_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the TX Audio Level Meter Mode Setting [TX_AUDIO_LEVEL_METER_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTxAudioLevelMeterSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tx_audio_level_meter_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the TX Mic Count Setting [TX_MIC_COUNT_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendTxMicCountSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_tx_mic_count_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the UCQ String Mode Command Setting [UCQ_STRING_MODE_COMMAND].
     * No UCQ String Mode Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables UCQ StringMode in the BU Base.
     */
    fun sendUcqStringModeCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_ucq_string_mode_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the UCQ String Mode Setting [UCQ_STRING_MODE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUcqStringModeSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_ucq_string_mode_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the Ucs146E0 calibration setting.
     * No setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param ucs146E0CalibrationStep Calibration Step to perform
     * @param calibrationValue Value resulted from calibration
     */
    fun sendUcs146E0SensorCalibrationCommand(
        brAddress: ByteArray,
        ucs146E0CalibrationStep: SensorCommandUcs146E0CalibrationStep,
        calibrationValue: UShort,
    ): ReturnCode {
        val result = CDeviceSdk.send_ucs146e0_sensor_calibration_command(
            brAddress,
            ucs146E0CalibrationStep.value,
            calibrationValue.toNativeUnsignedShort(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the UCS146E0 Calibration Setting [UCS146E0_SENSOR_CALIBRATION_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUcs146E0SensorCalibrationSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_ucs146e0_sensor_calibration_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to force-disconnect all Chargers and remove them from the BR's memory.
     * No Unregister Charger Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUnregisterChargerCommand(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_unregister_charger_command(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Updateable Version Components Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUpdateableVersionComponentsSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_updateable_version_components_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the Upper Layer Content Status Setting [UPPER_LAYER_CONTENT_STATUS_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUpperLayerContentStatusSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_upper_layer_content_status_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the USB PID Setting.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUsbPidSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_usb_pid_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the USB Virtual COM Port Enabled Command Setting [USB_VIRTUAL_COM_PORT_ENABLED_COMMAND].
     * No USB Virtual COM Port Enabled Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param enabled Enables the virtual COM Port.
     */
    fun sendUsbVirtualComPortEnabledCommand(brAddress: ByteArray, enabled: Boolean): ReturnCode {
        val result = CDeviceSdk.send_usb_virtual_com_port_enabled_command(
            brAddress,
            if (enabled) 1 else 0,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the USB Virtual COM Port Enabled Setting [USB_VIRTUAL_COM_PORT_ENABLED_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUsbVirtualComPortEnabledSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_usb_virtual_com_port_enabled_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the User Defined Storage Command Setting [USER_DEFINED_STORAGE_COMMAND].
     * No User Defined Storage Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param data Value of the User defined storage data.
     */
    fun sendUserDefinedStorageCommand(brAddress: ByteArray, data: UByteArray): ReturnCode {
        val cData = CByteArray(data.asByteArray())
        val result = CDeviceSdk.send_user_defined_storage_command(
            brAddress,
            cData,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User Defined Storage Setting [USER_DEFINED_STORAGE_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserDefinedStorageSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_defined_storage_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the User ID Command Setting [USER_ID_COMMAND].
     * No User ID Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param userId ID of the user for this session.
     */
    fun sendUserIdCommand(brAddress: ByteArray, userId: String): ReturnCode {
        val byteArray = CByteArray(userId.toByteArray(Charsets.UTF_8))
        val result = CDeviceSdk.send_user_id_command(
            brAddress,
            byteArray,
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User ID Setting [USER_ID_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserIdSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_id_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to encapsulate the settings for voice prompt and tone bitmasks.
     * No User Notification Bitmask Setting will result from this command.
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     * @param voicePromptBitmask1 Let the device know which voice prompts to turn on according to bits.
     * @param voicePromptBitmask1Value Unsigned value sent after the first voice prompt bitmask.
     * @param voicePromptBitmask2 Let the device know which voice prompts to turn on according to bits.
     * @param voicePromptBitmask2Value Unsigned value sent after the second voice prompt bitmask.
     * @param toneBitmask1 Let the device know which tones to turn on according to bits.
     * @param toneBitmask1Value Unsigned value sent after the tone bitmask.
     */
    fun sendUserNotificationBitmasksCommand(
        brAddress: ByteArray,
        voicePromptBitmask1: Set<UserNotificationBitmasksCommandVoicePromptBitmask1>,
        voicePromptBitmask1Value: UInt,
        voicePromptBitmask2: Set<UserNotificationBitmasksCommandVoicePromptBitmask2>,
        voicePromptBitmask2Value: UInt,
        toneBitmask1: Set<UserNotificationBitmasksCommandToneBitmask1>,
        toneBitmask1Value: UInt,
    ): ReturnCode {
        val result = CDeviceSdk.send_user_notification_bitmasks_command(
            brAddress,
            voicePromptBitmask1.asBitmask(),
            voicePromptBitmask1Value.toNativeUnsignedInt(),
            voicePromptBitmask2.asBitmask(),
            voicePromptBitmask2Value.toNativeUnsignedInt(),
            toneBitmask1.asBitmask(),
            toneBitmask1Value.toNativeUnsignedInt(),
        )
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

    /**
     * This command is sent to request the User Notification Bitmasks Setting [USER_NOTIFICATION_BITMASK_SETTING].
     *
     * @param brAddress Identifies the specific BR in case of mutiple BRs attached to a dock.
     */
    fun sendUserNotificationBitmasksSetting(brAddress: ByteArray): ReturnCode {
        val result = CDeviceSdk.send_user_notification_bitmasks_setting(brAddress)
        return ReturnCode.from(result) ?: ReturnCode.ERROR
    }

/**
 * Every send method turns the native result into a ReturnCode. A code that ReturnCode.from does
 * not recognise becomes ReturnCode.ERROR, so callers never receive null. Booleans cross the
 * boundary as 1 for true and 0 for false. UByte, UShort and UInt arguments go through the toNative
 * helpers, and enum arguments pass their value field. Passing a different enum's value would
 * compile, because only the raw value reaches native code. brAddress is a ByteArray in the send
 * methods and a single Byte in the transport methods at the bottom of this class.
 */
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
   * LoggingHandlerAdapter that wraps it. This class keeps a reference to the latest adapter so it
   * stays reachable while the native layer may call it.
   */
  fun setLoggingHandler(handler: LoggingHandler) {
    // Each call builds a new adapter, even when the same handler is passed again. Two calls with
    // one handler therefore give native code two distinct adapter objects.
    val native = LoggingHandlerAdapter(handler)
    loggingHandlerAdapter = native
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
