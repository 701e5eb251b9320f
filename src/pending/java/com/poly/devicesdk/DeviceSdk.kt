package com.poly.devicesdk

import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingCurrentStatus
import com.poly.devicesdk.enum_.ChargeStandUsageSummarySettingType
import com.poly.devicesdk.enum_.ChargingSettingInfoId
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId
import com.poly.devicesdk.enum_.CustomEqSettingFilterType

class DeviceSdk {

    /**
     * A plain interface, not a fun interface, so a Kotlin lambda can't be passed directly;
     * implement it with an object expression. The same applies to the callbacks below.
     */
    interface ApplicationSessionStatus {
        fun invoke(peerAddr: ByteArray, status: SessionStatusCode, protoId: UByte, mtu: UShortArray, recvTimeout: UShortArray, ackTimeout: UShortArray, streamingAddress: ByteArray)
    }

    interface ApplicationRxMessage {
        fun invoke(message: Message)
    }

    interface ApplicationProgressCb {
        fun invoke(address: String, keyValue: ByteArray, currentProgress: Int, totalToProcess: Int)
    }

    interface ApplicationProgressCompleteCb {
        fun invoke(address: String, keyValue: ByteArray, payload: ByteArray)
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



}
