package com.poly.devicesdk

import com.poly.devicesdk.native.CChargeStandUsageSettingPayloadOutChargers
import com.poly.devicesdk.native_.CChargeStandUsageSettingPayloadOutChargersArray
import com.poly.devicesdk.native.CCustomSettingPayloadOutEqSettings
import com.poly.devicesdk.native_.CCustomSettingPayloadOutEqSettingsArray
import com.poly.devicesdk.native.CDefaultsSettingPayloadOutConfigurationSettings
import com.poly.devicesdk.native_.CDefaultsSettingPayloadOutConfigurationSettingsArray
import com.poly.devicesdk.native.CEventPayloadOutChargingInfo
import com.poly.devicesdk.native_.CEventPayloadOutChargingInfoArray
import com.poly.devicesdk.native.CHeadsetCallStatusEventPayloadOutDevices
import com.poly.devicesdk.native_.CHeadsetCallStatusEventPayloadOutDevicesArray
import com.poly.devicesdk.native.CHeadsetCallStatusSettingPayloadOutDevices
import com.poly.devicesdk.native_.CHeadsetCallStatusSettingPayloadOutDevicesArray
import com.poly.devicesdk.native.CLedStatusSettingPayloadOutLeDs
import com.poly.devicesdk.native_.CLedStatusSettingPayloadOutLeDsArray
import com.poly.devicesdk.native.CMonitorSettingPayloadOutAnalogChannelsStatus
import com.poly.devicesdk.native_.CMonitorSettingPayloadOutAnalogChannelsStatusArray
import com.poly.devicesdk.native.CMsTeamsEventPayloadOutConnections
import com.poly.devicesdk.native_.CMsTeamsEventPayloadOutConnectionsArray
import com.poly.devicesdk.native.CMsTeamsSettingPayloadOutConnections
import com.poly.devicesdk.native_.CMsTeamsSettingPayloadOutConnectionsArray
import com.poly.devicesdk.native.CReportEventPayloadOutKpiEvents
import com.poly.devicesdk.native_.CReportEventPayloadOutKpiEventsArray
import com.poly.devicesdk.native.CSettingPayloadOutChargingInfo
import com.poly.devicesdk.native_.CSettingPayloadOutChargingInfoArray
import com.poly.devicesdk.native.CSettingPayloadOutDspAnalyticsReportEntries
import com.poly.devicesdk.native_.CSettingPayloadOutDspAnalyticsReportEntriesArray
import com.poly.devicesdk.native.CStoredReportSettingPayloadOutKpiEntries
import com.poly.devicesdk.native_.CStoredReportSettingPayloadOutKpiEntriesArray
import com.poly.devicesdk.native.CTrackingSettingPayloadOutConfigurationEntries
import com.poly.devicesdk.native_.CTrackingSettingPayloadOutConfigurationEntriesArray

/**
 * Entry point for the device layer. The companion holds the converters that turn Kotlin payload
 * lists into the native array structs. Each instance is set up through Init by one of three
 * constructors.
 */
class DeviceSdk {
    companion object {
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

    /**
     * The only constructor that accepts null event and setting-value factories. The other two
     * require both.
     */
    constructor(opsFactory: Ops.Factory, opsEventFactory: OpsEvent.Factory?, settingValueFactory: SettingValue.Factory?) {
        Init(opsFactory, opsEventFactory, settingValueFactory)
    }

    /**
     * Passes brainId through to Init together with the three factories.
     */
    constructor(opsFactory: Ops.Factory, opsEventFactory: OpsEvent.Factory, settingValueFactory: SettingValue.Factory, brainId: ArrayList<UByte>) {
        Init(opsFactory, opsEventFactory, settingValueFactory, brainId)
    }

    /**
     * Passes one DeviceStatus per feature area to Init. Arguments are forwarded in the declared
     * order, so reordering parameters here changes which status each area receives.
     */
    constructor(opsFactory: Ops.Factory, opsEventFactory: OpsEvent.Factory, settingValueFactory: SettingValue.Factory, brainStatus: DeviceStatus, battery: DeviceStatus, buttons: DeviceStatus, charger: DeviceStatus, headCallStatus: DeviceStatus, hearing: DeviceStatus, kpiTag: DeviceStatus, leds: DeviceStatus, microphone: DeviceStatus, monitor: DeviceStatus, msTeams: DeviceStatus, otaDeviceFavorites: DeviceStatus, provisioning: DeviceStatus, reserved: DeviceStatus, soundSpots: DeviceStatus, voiceAssistant: DeviceStatus) {
        Init(opsFactory, opsEventFactory, settingValueFactory, brainStatus, battery, buttons, charger, headCallStatus, hearing, kpiTag, leds, microphone, monitor, msTeams, otaDeviceFavorites, provisioning, reserved, soundSpots, voiceAssistant)
    }
}
