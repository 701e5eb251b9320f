package com.poly.devicesdk

import com.poly.devicesdk.enum_.AnalogChannelMonitorEvent
import com.poly.devicesdk.enum_.CallStatusEventState
import com.poly.devicesdk.enum_.ConnectionSettingTechnologyOfPort
import com.poly.devicesdk.enum_.LedStatusGenericSettingId
import com.poly.devicesdk.enum_.LedStatusGenericSettingState
import com.poly.devicesdk.enum_.ReadAnalogInputSettingChannel
import com.poly.devicesdk.enum_.ReportEventKpiTag

class DeviceSdk {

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
}
