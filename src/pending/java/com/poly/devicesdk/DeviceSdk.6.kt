package com.poly.devicesdk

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
import com.poly.devicesdk.enum_.AccessoryPowerCommandMux
import com.poly.devicesdk.enum_.AccessoryPowerCommandSupply
import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction
import com.poly.devicesdk.enum_.AncMicGainInMemoryCommandId
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CNornelinMessage
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CDfuImageEntry
import com.poly.devicesdk.native_.CMessage
import com.poly.devicesdk.native_.CShortArray
import com.sun.jna.Pointer

class DeviceSdk() {

    companion object {
        const val BUFFER_SIZE = 4096L
    }

    /**
     * Held in fields so the JNA callback objects stay reachable while native DFU may still call
     * them; a collected callback object can no longer be invoked from native code. Only dfu
     * assigns them.
     */
    private lateinit var applicationProgressCb: ProgressAdapter
    private lateinit var applicationProgressCompleteCb: ProgressCompleteAdapter
    private lateinit var applicationProgressErrorCb: ProgressErrorAdapter

    // Keeps the registered transport adapters reachable while the native side holds them
    private val transportHandlers = mutableMapOf<Byte, TransportTxMessageAdapter>()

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

}
