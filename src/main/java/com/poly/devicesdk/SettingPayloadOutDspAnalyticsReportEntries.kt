package com.poly.devicesdk

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.DspAnalyticsReportEventReason
import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath

/**
 * One DSP analytics report entry, as CSettingPayloadOutDspAnalyticsReportEntries carries it.
 */
data class SettingPayloadOutDspAnalyticsReportEntries(
    var device: BatteryLevelSettingDevice,
    var audioPath: DspAnalyticsReportSettingAudioPath,
    var reason: DspAnalyticsReportEventReason,
    var numChannels: UByte,
    var sampleRate: UShort,
    var numberOfGlitches: UShort,
    var blockSize: UShort,
    var processingBlockTime: UByte,
    var interimProcessingCallCount: UShort,
    var numSamplesWdgTolerence: UShort,
    var wdgFireCount: UShort,
    var wdgExpireCount: UShort,
    var wdgThroughputOkCount: UShort,
    var totalProcessingCallCount: UShort,
    var totalAudioProcessingCounter: UShort,
    var totalChainOutputFullCount: UShort,
    var totalChainInputEmptyCount: UShort,
    var totalKickEfficiency: UShort,
    var numberOfKicksToCountAverage: UShort,
    var avgProcessingCallCount: UShort,
    var avgAudioProcessingCounter: UShort,
    var avgChainOutputFullCount: UShort,
    var avgChainInputEmptyCount: UShort,
    var avgKickEfficiency: UShort,
    var processingCallTime: UShort,
    var processingCallTimeDelta: UShort,
    var accumulatedTime: UInt,
    var accumulatedTimeCount: UShort,
    var averageKickTime: UShort,
    var mdNumInputTags: UShort,
    var mdNumOutputTags: UShort,
    var mdInputLatency: UShort,
    var mdInputTagDataTimestamp: UShort,
    var mdTotalTagTimespan: UShort,
    var codecMode: UByte
)
