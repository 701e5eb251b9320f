/*
 * Declares a JNA direct-mapped binding to a native library named devicesdk. The companion's init
 * loads that library and registers every external function of CDeviceSdk against it, after which
 * Kotlin code calls them as plain static methods. Requests go out through the devicesdk_* and
 * send_* calls, and those that return anything return the native Int result. Data coming the other
 * way arrives through the Callback interfaces, which native code invokes whenever it chooses. The
 * transport calls share a one-byte handle, first given to devicesdk_transport_register, and
 * argument widths and callback lifetimes are left to the caller.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.NativeLibrary
import com.sun.jna.Pointer

/**
 * Bindings to the native device SDK. Every native entry point is declared in the companion
 * and is also exposed as a static method of this class.
 */
class CDeviceSdk {

    /**
     * Type of the transport_tx_packet argument of devicesdk_transport_register. Native code calls
     * the object registered there with a handle, a block of bytes and a context pointer. The
     * Pointer refers to memory this code does not own, so any bytes needed after invoke returns
     * are copied inside it. For example, message.getByteArray(0, message_length) gives a Kotlin
     * ByteArray of exactly message_length bytes.
     */
    interface transport_tx_message: Callback {
        /**
         * handle is a signed Kotlin Byte, so a native handle of 200 arrives as -56, and
         * handle.toInt() and 0xFF gives 200 back. Any map keyed by handle has to use one form
         * throughout. message is native memory holding message_length bytes.
         */
        fun invoke(handle: Byte, message: Pointer, message_length: Int, context: Pointer?)
    }

    /**
     * message arrives as a pointer to the native message, which JNA reads into a CMessage.
     */
    interface application_rx_message: Callback {
        /**
         * context is Pointer? because JNA turns a native NULL pointer into null. Every callback
         * here has to handle a null context, as devicesdk_application_init and
         * devicesdk_transport_register accept a null one.
         */
        fun invoke(message: CMessage, context: Pointer?)
    }

    /**
     * The three CShortArray and the CByteArray arguments are nullable, so the handler has to
     * check each before reading; address points to the peer's address bytes.
     */
    interface application_session_status: Callback {
        /**
         * status is a full Int, but reason is a signed Byte. A reason above 127 therefore arrives
         * negative, and reason.toInt() and 0xFF restores it, so -1 becomes 255. In every callback
         * here that takes a context, context is the last parameter, so this signature and the
         * other six differ only in what comes before it.
         */
        fun invoke(address: Pointer, status: Int, reason: Byte, locator_aliases: CShortArray?, accessories: CShortArray?, services: CShortArray?, user_ids: CByteArray?, context: Pointer?)
    }

    /**
     * status is a signed Byte, so a value above 127 arrives negative; address points to the
     * device's address bytes.
     */
    interface application_connected_device_status: Callback {
        /**
         * To compare status with a code above 127, widen it first. status.toInt() and 0xFF turns
         * -128 into 128, while status.toInt() alone stays -128 and never equals 128. The same
         * widening is needed before status is used as a map key or array index, because a negative
         * Byte used directly as an index throws.
         */
        fun invoke(address: Pointer, status: Byte, context: Pointer?)
    }

    /**
     * available is a Boolean that JNA reads from a 32-bit int, so any nonzero value is true.
     */
    interface application_availability_status: Callback {
        /**
         * An object of this type is the availability_cb argument of devicesdk_application_init.
         * Like each of the six callbacks passed there, it is callable from native code only while
         * the Kotlin object stays strongly reachable.
         */
        fun invoke(available: Boolean, context: Pointer?)
    }

    /**
     * port is a signed Byte, so a port above 127 arrives negative. available is a Boolean that JNA
     * reads from a 32-bit int, so any nonzero value is true.
     */
    interface application_port_availability: Callback {
        /**
         * port.toInt() and 0xFF gives the port as a value from 0 to 255, so -2 becomes 254. Use
         * that form when comparing with the Short port that devicesdk_application_decode_packet
         * takes. An object of this type is the port_availability_cb argument of
         * devicesdk_application_init.
         */
        fun invoke(port: Byte, available: Boolean, context: Pointer?)
    }

    /**
     * Receives each decoded packet as the same CMessage form application_rx_message gets.
     */
    interface application_log_decoded_packet: Callback {
        /**
         * An exception thrown from this invoke, or from any other invoke here, does not travel
         * back into native code. JNA hands it to its callback exception handler, and the native
         * caller goes on without seeing a Kotlin error. A handler that must report failures has to
         * catch them itself and record them somewhere.
         */
        fun invoke(message: CMessage, context: Pointer?)
    }

    /**
     * Unlike most callbacks here, this one has no context parameter. Any state a handler needs has
     * to live in the handler object itself, for example in a captured variable or a field. The
     * context given to devicesdk_application_dfu never reaches it through invoke.
     */
    interface application_progress_cb: Callback {
        /**
         * progress and total are Ints. Compute a percentage as progress.toLong() * 100 / total,
         * and check for total == 0 first. For progress 512 of total 2048 that gives 25. Plain Int
         * division 512 / 2048 gives 0, and progress * 100 in Int overflows once progress exceeds
         * 21474836.
         */
        fun invoke(what: String, address: Pointer, progress: Int, total: Int)
    }

    /**
     * result is nullable: the transfer may complete with no result bytes.
     */
    interface application_progress_complete_cb: Callback {
        /**
         * what is a String that JNA builds from a native C string using its default string
         * encoding, the same as in the progress and error callbacks. To tell apart transfers
         * running at the same time, a handler can compare what and the bytes at address.
         */
        fun invoke(what: String, address: Pointer, result: CByteArray?)
    }

    /**
     * error_code is a 32-bit Int, the same width as the native int.
     */
    interface application_progress_error_cb: Callback {
        /**
         * The code here gives error_code no named values, so it is passed on as the raw native
         * number. A negative value arrives as a negative Int, with no unsigned widening needed,
         * because the Kotlin and native widths are the same.
         */
        fun invoke(what: String, address: Pointer, error_code: Int)
    }

    /**
     * This handler has no context parameter, and it is installed on its own through
     * devicesdk_application_set_logging_handler, not through devicesdk_application_init. Its
     * installation is therefore independent of the application callbacks.
     */
    interface application_logging_handler: Callback {
        /**
         * Native code may call this, like every callback here, from whichever thread it is running
         * on, and JNA attaches that thread to the JVM for the call. A handler that writes to
         * shared Kotlin state therefore needs its own synchronization. level arrives as the raw
         * Int given by native code.
         */
        fun invoke(level: Int, message: String)
    }

    /**
     * The companion's init runs once, when the class is first used and before any of its functions
     * can be called. All functions below therefore share a single loaded library instance, and
     * nothing can reach native code before registration has finished.
     */
    companion object {
        /**
         * NativeLibrary.getInstance resolves "devicesdk" with JNA's platform naming, for example
         * libdevicesdk.so on Linux or devicesdk.dll on Windows. The options map installs Mapper as
         * the FunctionMapper, so JNA asks Mapper for the native symbol of each Kotlin method.
         * Native.register then binds every native method of CDeviceSdk. If the library or a symbol
         * cannot be found, the error is thrown during class initialization, and every later use of
         * the class fails as well.
         */
        init { Native.register(CDeviceSdk::class.java, NativeLibrary.getInstance("devicesdk", mapOf(
            Library.OPTION_FUNCTION_MAPPER to Mapper()
        ))) }

        /**
         * The five Short arguments are each passed as 16 bits. A value from 32768 to 65535 is
         * given in its toShort() form: 40000.toShort() is -25536, which has the same bits.
         * dspMessage goes to native code as a bare pointer with no length, so the array must hold
         * at least as many bytes as the native side reads.
         */
        @JvmStatic external fun bluetooth_dsp_send_message_command(dspMessage: ByteArray, sendRequiresAcknowledgment: Short, acknowledgmentTimeout: Short, complexResponseMethod: Short, closeSession: Short, messageType: Short): Int
        /**
         * msgtype is a Short here, the same width as messageType in the non-long form. The
         * payload, however, is a CByteArray rather than the ByteArray that dspMessage uses.
         */
        @JvmStatic external fun bluetooth_dsp_send_message_long_command(dspMessage: ByteArray, msgtype: Short, Data: CByteArray): Int
        /**
         * encodedPacketLength travels separately from encodedPacket, and nothing here compares the
         * two, so the length must not exceed what the CByteArray holds. For example, a 32-byte
         * buffer in which only 20 bytes were received is passed with 20.
         */
        @JvmStatic external fun nornelin_decode(encodedPacket: CByteArray, encodedPacketLength: Int, outMessageP: CNornelinMessage): Int
        /**
         * message_type is the message type's byte on the wire; the payload holds the encoded values.
         */
        @JvmStatic external fun nornelin_send_message(dest_headset_network_address: ByteArray, nornelin_id: Short, message_type: Byte, payload: CByteArray): Int
        /**
         * Most application-level calls take the handle as a ByteArray, passed as a pointer. The
         * transport calls and devicesdk_application_decode_packet take a single Byte instead, so a
         * handle stored for one group cannot be passed to the other without conversion.
         */
        @JvmStatic external fun devicesdk_application_close_session(handle: ByteArray): Int
        /**
         * port is a 16-bit Short here, while application_port_availability reports a port as a
         * signed Byte. To match the two, widen the Byte unsigned first: (port.toInt() and
         * 0xFF).toShort() turns -2 into 254. message_ has the CMessage type that
         * application_rx_message receives.
         */
        @JvmStatic external fun devicesdk_application_decode_packet(handle: Byte, port: Short, buffer: CByteArray, message_: CMessage): Int
        /**
         * progress_cb, complete_cb and error_cb become native function pointers. JNA frees each
         * one's stub when the Kotlin object is garbage collected, so all three have to stay
         * strongly referenced for as long as native code can call them. A lambda created inline at
         * this call has no other reference.
         */
        @JvmStatic external fun devicesdk_application_dfu(handle: ByteArray, filename: CByteArray, segment_attempts: Int, context: Pointer?, progress_cb: application_progress_cb, complete_cb: application_progress_complete_cb, error_cb: application_progress_error_cb): Int
        /**
         * Takes the handle in the same ByteArray form as devicesdk_application_dfu. The Int result
         * is the only sign of how the request went, since no callback parameter is passed here.
         */
        @JvmStatic external fun devicesdk_application_dfu_cancel(handle: ByteArray): Int
        /**
         * Takes six Callback objects and one context pointer. JNA builds a native stub for each
         * callback, and each stub stays valid only while its Kotlin object is strongly reachable.
         * Storing all six in fields that live as long as the library is in use keeps them alive. A
         * null context goes to native code as a NULL pointer.
         */
        @JvmStatic external fun devicesdk_application_init(availability_cb: application_availability_status, port_availability_cb: application_port_availability, rx_message_cb: application_rx_message, session_status_cb: application_session_status, connected_device_status_cb: application_connected_device_status, log_decoded_packet_cb: application_log_decoded_packet, context: Pointer?): Int
        /**
         * handle goes to native code as a bare pointer, and no length is passed. The array
         * therefore has to be at least as long as the handle the native side reads, and a shorter
         * array lets native code read past its end.
         */
        @JvmStatic external fun devicesdk_application_open_initiator_session(handle: ByteArray): Int
        /**
         * Returns nothing, so there is no status to check. The handler object must stay strongly
         * reachable for as long as it is installed, for the same stub-lifetime reason as every
         * other Callback passed to native code.
         */
        @JvmStatic external fun devicesdk_application_set_logging_handler(logging_cb: application_logging_handler)
        /**
         * Takes no arguments and returns no status, so nothing here reports whether the shutdown
         * completed.
         */
        @JvmStatic external fun devicesdk_application_shutdown()
        /**
         * availability is a full Int rather than a Boolean, so whatever value the caller chooses
         * goes to native code unchanged. handle must be the same Byte value used in
         * devicesdk_transport_register; for a handle of 200, that means 200.toByte(), which is
         * -56, at every call.
         */
        @JvmStatic external fun devicesdk_transport_connection_status(handle: Byte, availability: Int)
        /**
         * Only the handle is passed, so no error detail travels to native code through this call.
         */
        @JvmStatic external fun devicesdk_transport_exception(handle: Byte)
        /**
         * The transport_tx_packet object must stay strongly reachable after this call returns,
         * because the native side may call it later. Keeping it in a field until
         * devicesdk_transport_unregister has run for the same handle covers that span. The Int
         * result is the native return value of the registration.
         */
        @JvmStatic external fun devicesdk_transport_register(handle: Byte, transport_tx_packet: transport_tx_message, context: Pointer?): Int
        /**
         * message_length is passed separately from message, so it must lie between 0 and
         * message.size. For example, a 256-byte read buffer holding 17 received bytes is passed
         * with 17, which hands over only the received part. A length larger than the array would
         * let native code read past its end.
         */
        @JvmStatic external fun devicesdk_transport_rx_message_handler(handle: Byte, message: ByteArray, message_length: Int)
        /**
         * Returns nothing, so the call gives no confirmation that native code has stopped using
         * the tx callback. The callback object should be released only once no further native
         * calls to it can happen.
         */
        @JvmStatic external fun devicesdk_transport_unregister(handle: Byte)
        /**
         * Each send_* entry below takes an address ByteArray as its first argument, passed to
         * native code as a bare pointer with no length, and returns the native Int result.
         * a2dp_mode_option is a signed Byte, so an option from 128 to 255 is given in its toByte()
         * form: 200.toByte() is -56.
         */
        @JvmStatic external fun send_a2dp_mode_command(dest_headset_network_address: ByteArray, a2dp_mode_option: Byte): Int
        /**
         * The _setting form takes only the address, while its _command partner in the entry before
         * also carries the value. This split repeats for many pairs below, although some _setting
         * entries take extra selectors as well, such as chip_id, sink_id or a mode.
         */
        @JvmStatic external fun send_a2dp_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * command_data is a CShortArray rather than a scalar. How many elements native code reads
         * is decided by that object and the native side, not by any count in this signature.
         */
        @JvmStatic external fun send_a2dp_spkrel_audio_tuning_command(dest_headset_network_address: ByteArray, command_data: CShortArray): Int
        @JvmStatic external fun send_a2dp_spkrel_audio_tuning_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_aal_acoustic_incident_reporting_mode_command(dest_headset_network_address: ByteArray, aal_acoustic_incident_reporting_mode: Byte): Int
        @JvmStatic external fun send_aal_acoustic_incident_reporting_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Both thresholds are 16-bit Shorts, so a threshold above 32767 is passed as its toShort()
         * bits: 40000 becomes -25536. The soft threshold comes before the loud one, and since both
         * are Short, swapping them still compiles.
         */
        @JvmStatic external fun send_aal_acoustic_incident_reporting_thresholds_command(dest_headset_network_address: ByteArray, aal_acoustic_incident_reporting_soft_threshold: Short, aal_acoustic_incident_reporting_loud_threshold: Short): Int
        @JvmStatic external fun send_aal_acoustic_incident_reporting_thresholds_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_aal_twa_reporting_mode_command(dest_headset_network_address: ByteArray, aal_twa_reporting_mode: Byte): Int
        @JvmStatic external fun send_aal_twa_reporting_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * aal_twa_reporting_time_period is a 32-bit Int, wider than the Byte mode of
         * send_aal_twa_reporting_mode_command. A value above 255 therefore fits here but would not
         * fit the mode call.
         */
        @JvmStatic external fun send_aal_twa_reporting_time_period_command(dest_headset_network_address: ByteArray, aal_twa_reporting_time_period: Int): Int
        @JvmStatic external fun send_aal_twa_reporting_time_period_setting(dest_headset_network_address: ByteArray): Int
        /**
         * AcessoryPower and LeftRight are both Int and sit side by side, so passing them in the
         * wrong order still compiles. Only their position tells them apart at the native side.
         */
        @JvmStatic external fun send_accessory_power_command(dest_headset_network_address: ByteArray, AcessoryPower: Int, LeftRight: Int): Int
        @JvmStatic external fun send_accessory_power_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_active_boot_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_active_call_audio_on_doff_mode_command(dest_headset_network_address: ByteArray, mode: Int): Int
        @JvmStatic external fun send_active_call_audio_on_doff_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_all_capsense_raw_data_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ambient_light_sensor_control_mode_command(dest_headset_network_address: ByteArray, ambient_light_sensor_control_mode: Byte): Int
        @JvmStatic external fun send_ambient_light_sensor_control_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ambient_light_sensor_data_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_analog_conversion_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_analog_monitor_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_analog_trace_status_setting(dest_headset_network_address: ByteArray): Int
        /**
         * This _setting entry still takes arguments: chip_id as a Short and mfi_register as a
         * Byte. A register number above 127 therefore goes in as its negative Byte form, so 0x90
         * is passed as 0x90.toByte(), which is -112.
         */
        @JvmStatic external fun send_anc_chip_data_setting(dest_headset_network_address: ByteArray, chip_id: Short, mfi_register: Byte): Int
        @JvmStatic external fun send_anc_mic_gain_in_memory_command(dest_headset_network_address: ByteArray, anc_mic_gain_in_memory_mode: Int, dsp_mic_gain: Byte): Int
        @JvmStatic external fun send_anc_mic_gain_in_memory_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anc_mic_gain_in_p_store_command(dest_headset_network_address: ByteArray, anc_mic_gain_in_p_store_mode: Int, left_gain: Byte): Int
        @JvmStatic external fun send_anc_mic_gain_in_p_store_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anc_mode_command(dest_headset_network_address: ByteArray, anc_mode: Int): Int
        @JvmStatic external fun send_anc_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anc_smart_timer_duration_command(dest_headset_network_address: ByteArray, anc_smart_timer_duration: Byte): Int
        @JvmStatic external fun send_anc_smart_timer_duration_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anc_test_command(dest_headset_network_address: ByteArray, anc_command: Int, anc_test_data: Byte): Int
        @JvmStatic external fun send_anc_test_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anc_transparency_active_command(dest_headset_network_address: ByteArray, anc_transparency_mode: Int): Int
        @JvmStatic external fun send_anc_transparency_active_setting(dest_headset_network_address: ByteArray): Int
        /**
         * chip_id is an Int here but a Short in send_anc_chip_data_setting. The same chip number
         * has to be converted to the matching type for each call; the button and LED capability
         * entries use Int, like this one.
         */
        @JvmStatic external fun send_anc_transparency_capabilities_setting(dest_headset_network_address: ByteArray, chip_id: Int): Int
        @JvmStatic external fun send_answering_call_voice_prompt_mode_command(dest_headset_network_address: ByteArray, mode: Int): Int
        @JvmStatic external fun send_answering_call_voice_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_anti_startle_mode_command(dest_headset_network_address: ByteArray, anti_startle_mode: Byte): Int
        @JvmStatic external fun send_anti_startle_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * In all three application entries, service_id is an Int and app_id a Short. The action
         * and configuration commands add their payload as a CByteArray, and the configuration
         * _setting takes the same two selectors with no payload.
         */
        @JvmStatic external fun send_application_action_command(dest_headset_network_address: ByteArray, service_id: Int, app_id: Short, notification_data: CByteArray): Int
        @JvmStatic external fun send_application_configuration_command(dest_headset_network_address: ByteArray, service_id: Int, app_id: Short, transport_data: CByteArray): Int
        @JvmStatic external fun send_application_configuration_setting(dest_headset_network_address: ByteArray, service_id: Int, app_id: Short): Int
        @JvmStatic external fun send_artifactory_product_name_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_artificial_errors_command(dest_headset_network_address: ByteArray, mask: Int): Int
        @JvmStatic external fun send_artificial_errors_setting(dest_headset_network_address: ByteArray): Int
        /**
         * sink_id and AudioBandWidth are both Int. As with other pairs of same-typed arguments,
         * passing them in swapped order compiles and reaches native code unchanged.
         */
        @JvmStatic external fun send_audio_bandwidth_command(dest_headset_network_address: ByteArray, sink_id: Int, AudioBandWidth: Int): Int
        @JvmStatic external fun send_audio_sensing_mode_command(dest_headset_network_address: ByteArray, audio_sensing_mode: Byte): Int
        @JvmStatic external fun send_audio_sensing_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_audio_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_answer_on_don_mode_command(dest_headset_network_address: ByteArray, auto_answer_on_don_mode: Byte): Int
        @JvmStatic external fun send_auto_answer_on_don_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_connect_to_mobile_mode_command(dest_headset_network_address: ByteArray, auto_connect_to_mobile_mode: Byte): Int
        @JvmStatic external fun send_auto_connect_to_mobile_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_lock_call_button_mode_command(dest_headset_network_address: ByteArray, command_data: Byte): Int
        @JvmStatic external fun send_auto_lock_call_button_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_mute_call_mode_command(dest_headset_network_address: ByteArray, auto_mute_call_mode: Byte): Int
        @JvmStatic external fun send_auto_mute_call_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_pause_media_mode_command(dest_headset_network_address: ByteArray, auto_pause_media_mode: Byte): Int
        @JvmStatic external fun send_auto_pause_media_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_reconnect_daisy_chain_command(dest_headset_network_address: ByteArray, mode: Byte): Int
        @JvmStatic external fun send_auto_reconnect_daisy_chain_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_auto_transfer_call_mode_command(dest_headset_network_address: ByteArray, auto_transfer_call_mode: Byte): Int
        @JvmStatic external fun send_auto_transfer_call_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_aux_interface_firmware_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bandwidths_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_aging_data_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_charge_level_setting(dest_headset_network_address: ByteArray): Int
        /**
         * summary_index is a Byte in all four battery cycle summary entries, so index 200 is
         * passed as -56. Two of them, the plain form and the via_dock form, also take mtp_offset
         * as an Int before the index.
         */
        @JvmStatic external fun send_battery_cycle_summary_cc_setting(dest_headset_network_address: ByteArray, summary_index: Byte): Int
        @JvmStatic external fun send_battery_cycle_summary_setting(dest_headset_network_address: ByteArray, mtp_offset: Int, summary_index: Byte): Int
        @JvmStatic external fun send_battery_cycle_summary_v2_setting(dest_headset_network_address: ByteArray, summary_index: Byte): Int
        @JvmStatic external fun send_battery_cycle_summary_via_dock_setting(dest_headset_network_address: ByteArray, mtp_offset: Int, summary_index: Byte): Int
        @JvmStatic external fun send_battery_extended_info_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_info_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_level_prompt_command(dest_headset_network_address: ByteArray, battery_level_prompt_mode: Byte): Int
        @JvmStatic external fun send_battery_level_prompt_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_scaling_factor_command(dest_headset_network_address: ByteArray, command: Byte): Int
        @JvmStatic external fun send_battery_scaling_factor_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_soc_report_cc_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_soc_report_v2_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Unlike the other battery_soc_report entries, this _setting form takes an extra command
         * argument as a 32-bit Int.
         */
        @JvmStatic external fun send_battery_soc_report_via_dock_setting(dest_headset_network_address: ByteArray, command: Int): Int
        @JvmStatic external fun send_battery_temperature_setting(dest_headset_network_address: ByteArray): Int
        /**
         * battery_test_data is a CShortArray, so the test payload is given as 16-bit elements
         * rather than bytes.
         */
        @JvmStatic external fun send_battery_test_mode_command(dest_headset_network_address: ByteArray, battery_test_data: CShortArray): Int
        @JvmStatic external fun send_battery_test_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_battery_voltage_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bd_address_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The arguments mix three widths: allowedGap and rssiLimit are Int, filterMode and
         * filterListType are Byte, and gapProcedureType is Short. Swapping two arguments of
         * different types is a compile error, but swapping filterMode and filterListType, or
         * allowedGap and rssiLimit, compiles and sends wrong values.
         */
        @JvmStatic external fun send_ble_advert_filter_command(dest_headset_network_address: ByteArray, allowedGap: Int, filterMode: Byte, gapProcedureType: Short, filterListType: Byte, rssiLimit: Int): Int
        @JvmStatic external fun send_ble_advert_filter_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_block_size_setting(dest_headset_network_address: ByteArray): Int
        /**
         * With direct mapping, JNA looks up only the symbol and never sees the native parameter
         * list. These eight arguments therefore have to match the native prototype position by
         * position and width by width: a Short passed where native code expects a 32-bit value is
         * misread, with no error from JNA. RemoteBD_addr is passed as a CShortArray.
         */
        @JvmStatic external fun send_bluetooth_add_pairing_command(dest_headset_network_address: ByteArray, time_out_ms: Short, BondLinkKeyType: Byte, max_key_size: Short, LinkKeyDerivation: Byte, LocalLKTypeBitfield: Int, RemoteLKTypeBitfield: Short, RemoteBD_addr: CShortArray): Int
        /**
         * Compared with send_bluetooth_add_pairing_command, time_out_ms is an Int here rather than
         * a Short, and the two bitfield widths are reversed. LocalLKTypeBitfield is a Short and
         * RemoteLKTypeBitfield is an Int, so code built for one call cannot pass its values
         * straight to the other.
         */
        @JvmStatic external fun send_bluetooth_add_production_pairing_command(dest_headset_network_address: ByteArray, time_out_ms: Int, max_key_size: Short, pairing_mode: Byte, pass_key: Int, LocalLKTypeBitfield: Short, BD_addr_type: Byte, RemoteLKTypeBitfield: Int, pairing_count: Int, addresses: CShortArray): Int
        /**
         * This _setting entry takes port as a Short and interface_id as an Int, the same widths as
         * the interface_id used by send_control_audio_path_used_command and the single_ps_key
         * entries.
         */
        @JvmStatic external fun send_bluetooth_add_production_pairing_setting(dest_headset_network_address: ByteArray, port: Short, interface_id: Int): Int
        @JvmStatic external fun send_bluetooth_address_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bluetooth_command(dest_headset_network_address: ByteArray, Bluetooth_mode: Int): Int
        /**
         * device_id is a Short in the connect, connection info and connection priority entries,
         * and the delete pairing entry calls it deviceId with the same width. The
         * connected_profiles and lea_audio entries take their device id as a Byte instead.
         */
        @JvmStatic external fun send_bluetooth_connect_disconnect_command(dest_headset_network_address: ByteArray, device_id: Short, connection_config: Byte): Int
        @JvmStatic external fun send_bluetooth_connection_info_setting(dest_headset_network_address: ByteArray, device_id: Short): Int
        @JvmStatic external fun send_bluetooth_connection_priority_command(dest_headset_network_address: ByteArray, device_id: Short, bd_connection_priority: Byte): Int
        @JvmStatic external fun send_bluetooth_delete_pairing_command(dest_headset_network_address: ByteArray, deviceId: Short): Int
        @JvmStatic external fun send_bluetooth_dsp_load_mode_command(dest_headset_network_address: ByteArray, bluetooth_dsp_load_mode: Byte): Int
        /**
         * deviceName is a CByteArray, so the name is passed as bytes. Which character encoding
         * those bytes use is up to the caller and the native side.
         */
        @JvmStatic external fun send_bluetooth_friendly_name_command(dest_headset_network_address: ByteArray, deviceName: CByteArray): Int
        @JvmStatic external fun send_bluetooth_friendly_name_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bluetooth_mode_command(dest_headset_network_address: ByteArray, accessoryMode: Byte): Int
        @JvmStatic external fun send_bluetooth_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bluetooth_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_bluetooth_single_remote_lock_mode_command(dest_headset_network_address: ByteArray, bluetooth_single_remote_lock_mode: Byte): Int
        @JvmStatic external fun send_bluetooth_single_remote_lock_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_boot_mode_command(dest_headset_network_address: ByteArray, boot_mode: Int): Int
        @JvmStatic external fun send_bootloader_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_button_capabilities_per_device_state_setting(dest_headset_network_address: ByteArray, chip_id: Int, mode: Int): Int
        @JvmStatic external fun send_button_capabilities_setting(dest_headset_network_address: ByteArray, chip_id: Int): Int
        @JvmStatic external fun send_button_simulation_capabilities_setting(dest_headset_network_address: ByteArray): Int
        /**
         * button_id is an Int, while the sequence of presses is a CShortArray, so each press is
         * one 16-bit element.
         */
        @JvmStatic external fun send_button_simulation_command(dest_headset_network_address: ByteArray, button_id: Int, button_presses: CShortArray): Int
        @JvmStatic external fun send_call_announcement_prompt_mode_command(dest_headset_network_address: ByteArray, call_announcement_prompt_mode: Byte): Int
        @JvmStatic external fun send_call_announcement_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_call_answer_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_call_end_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_call_on_hold_prompt_mode_command(dest_headset_network_address: ByteArray, call_on_hold_prompt_mode: Byte): Int
        @JvmStatic external fun send_call_on_hold_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_call_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_caller_announcement_mode_command(dest_headset_network_address: ByteArray, caller_announcement_mode: Int): Int
        @JvmStatic external fun send_caller_announcement_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_camera_mode_status_query_setting(dest_headset_network_address: ByteArray, sink_id: Int): Int
        @JvmStatic external fun send_capsense_firmware_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_capsense_test_command(dest_headset_network_address: ByteArray, capsense_test_mask: Int, capsense_test_data: Byte): Int
        @JvmStatic external fun send_capture_analog_trace_command(dest_headset_network_address: ByteArray, analog_trace_channel: Int, analog_trace_rate_miss: Byte): Int
        @JvmStatic external fun send_charge_comms_test_command(dest_headset_network_address: ByteArray, command_bit_mask: Int): Int
        @JvmStatic external fun send_charge_stand_usage_setting(dest_headset_network_address: ByteArray): Int
        /**
         * charge_terminate_current is a 16-bit Short. A value such as 4500 fits directly, while
         * anything above 32767 has to be given as its toShort() bits.
         */
        @JvmStatic external fun send_charge_terminate_current_command(dest_headset_network_address: ByteArray, charge_terminate_current: Short): Int
        @JvmStatic external fun send_charge_terminate_current_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charge_terminate_voltage_command(dest_headset_network_address: ByteArray, charge_terminate_voltage: Short): Int
        @JvmStatic external fun send_charge_terminate_voltage_setting(dest_headset_network_address: ByteArray): Int
        /**
         * trickle_voltage is an Int and fast_charge_voltage a Short, so the two voltages have
         * different widths in the same call.
         */
        @JvmStatic external fun send_charger_output_voltage_command(dest_headset_network_address: ByteArray, trickle_voltage: Int, fast_charge_voltage: Short): Int
        @JvmStatic external fun send_charger_output_voltage_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charger_plug_in_vibration_mode_command(dest_headset_network_address: ByteArray, charger_plug_in_vibration_mode: Byte): Int
        @JvmStatic external fun send_charger_plug_in_vibration_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charger_shipping_mode_command(dest_headset_network_address: ByteArray, charger_shipping_mode: Byte): Int
        @JvmStatic external fun send_charger_shipping_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charging_info_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charging_mode_command(dest_headset_network_address: ByteArray, charging_mode: Byte): Int
        @JvmStatic external fun send_charging_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_charging_test_ntc_mode_command(dest_headset_network_address: ByteArray, charging_test_ntc_mode: Byte): Int
        @JvmStatic external fun send_clear_and_set_statistics_time_setting(dest_headset_network_address: ByteArray): Int
        /**
         * statistics_time is a CByteArray. The matching _setting entry,
         * send_clear_and_set_statistics_time_setting, takes only the address.
         */
        @JvmStatic external fun send_clear_and_set_statstics_time_command(dest_headset_network_address: ByteArray, statistics_time: CByteArray): Int
        /**
         * event_IDs and, in the entry after, statistics_ids are CShortArray, so each identifier is
         * a 16-bit element. An id above 32767 is stored as its toShort() bits.
         */
        @JvmStatic external fun send_clear_event_data_command(dest_headset_network_address: ByteArray, event_IDs: CShortArray): Int
        @JvmStatic external fun send_clear_statistics_data_command(dest_headset_network_address: ByteArray, statistics_ids: CShortArray): Int
        @JvmStatic external fun send_clear_tombstone_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_close_conversation_limiting_command(dest_headset_network_address: ByteArray, close_conversation_limiting: Int): Int
        @JvmStatic external fun send_close_conversation_limiting_setting(dest_headset_network_address: ByteArray): Int
        /**
         * connection_handle is a 16-bit Short, narrower than the Int that the remaining entries
         * use for most identifiers.
         */
        @JvmStatic external fun send_close_physical_connection_command(dest_headset_network_address: ByteArray, connection_handle: Short): Int
        @JvmStatic external fun send_color_code_command(dest_headset_network_address: ByteArray, command_bit_mask: Int): Int
        @JvmStatic external fun send_color_code_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Both the _command and _setting forms take component_id as an Int, so the same value can
         * be passed to either.
         */
        @JvmStatic external fun send_component_version_command(dest_headset_network_address: ByteArray, component_id: Int): Int
        @JvmStatic external fun send_component_version_setting(dest_headset_network_address: ByteArray, component_id: Int): Int
        @JvmStatic external fun send_configuration_defaults_setting(dest_headset_network_address: ByteArray, config_id: Int): Int
        @JvmStatic external fun send_configuration_tracking_command(dest_headset_network_address: ByteArray, configuration_tracking_mode: Byte): Int
        @JvmStatic external fun send_configuration_tracking_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_configure_codec_test_command(dest_headset_network_address: ByteArray, codec_id: Int, codec_mode_disable_option: Byte): Int
        @JvmStatic external fun send_configure_codec_test_setting(dest_headset_network_address: ByteArray, codec_id: Int): Int
        @JvmStatic external fun send_configure_dsp_test_command(dest_headset_network_address: ByteArray, dsp_test_mode: Int): Int
        @JvmStatic external fun send_configure_dsp_test_setting(dest_headset_network_address: ByteArray): Int
        /**
         * battery_ids is a CByteArray here, and send_delete_paired_device_command takes an
         * argument of the same name and type. One byte sequence can therefore be passed to either
         * call.
         */
        @JvmStatic external fun send_connect_device_command(dest_headset_network_address: ByteArray, battery_ids: CByteArray): Int
        @JvmStatic external fun send_connected_devices_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_connected_headset_mode_command(dest_headset_network_address: ByteArray, connected_headset_mode: Int): Int
        @JvmStatic external fun send_connected_headset_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Device_ID is a Byte here, as in send_lea_audio_connection_status_setting, while the
         * bluetooth device entries use a Short for their device id. A value above 127 goes in as
         * its negative Byte form.
         */
        @JvmStatic external fun send_connected_profiles_setting(dest_headset_network_address: ByteArray, Device_ID: Byte): Int
        @JvmStatic external fun send_connection_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_connection_technology_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_connector_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_control_audio_path_used_command(dest_headset_network_address: ByteArray, control_audio_path_used: Int, interface_id: Int): Int
        @JvmStatic external fun send_control_audio_path_used_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_conversation_dynamics_reporting_mode_command(dest_headset_network_address: ByteArray, conversation_dynamics_reporting_mode: Byte): Int
        @JvmStatic external fun send_conversation_dynamics_reporting_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_conversation_dynamics_reporting_time_period_command(dest_headset_network_address: ByteArray, conversation_dynamics_reporting_time_period: Short): Int
        @JvmStatic external fun send_conversation_dynamics_reporting_time_period_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_current_language_command(dest_headset_network_address: ByteArray, languageID: Int): Int
        @JvmStatic external fun send_current_language_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_custom_button_command(dest_headset_network_address: ByteArray, button_mode: Int): Int
        @JvmStatic external fun send_custom_button_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_custom_device_status_setting(dest_headset_network_address: ByteArray): Int
        /**
         * dsp_mode is an Int in both the _command and _setting forms. The slider values go as a
         * CShortArray, so each value is one 16-bit element.
         */
        @JvmStatic external fun send_custom_eq_command(dest_headset_network_address: ByteArray, dsp_mode: Int, eq_slider_values: CShortArray): Int
        @JvmStatic external fun send_custom_eq_setting(dest_headset_network_address: ByteArray, dsp_mode: Int): Int
        @JvmStatic external fun send_custom_mixer_value_for_dsp_command(dest_headset_network_address: ByteArray, dspInternalValue: Int): Int
        @JvmStatic external fun send_custom_mixer_value_for_dsp_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_custom_slider_selection_command(dest_headset_network_address: ByteArray, slider_number: Int, slider_value: Int): Int
        @JvmStatic external fun send_custom_slider_selection_setting(dest_headset_network_address: ByteArray, slider_number: Int): Int
        /**
         * payload_length travels separately from payload, and nothing here compares them, so the
         * two have to agree. For example, a CByteArray of 12 bytes goes with payload_length 12;
         * the signature does not say whether native code trusts the length or the array.
         */
        @JvmStatic external fun send_customer_file_operation_command(dest_headset_network_address: ByteArray, operation: Int, option: Int, file_id: Int, payload_length: Int, payload: CByteArray): Int
        @JvmStatic external fun send_customer_read_only_key_setting(dest_headset_network_address: ByteArray, key_id: Short): Int
        @JvmStatic external fun send_d_top_eeprom_read_mode_command(dest_headset_network_address: ByteArray, product_instance: Byte): Int
        @JvmStatic external fun send_d_top_eeprom_read_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_d_top_headset_genes_guid_command(dest_headset_network_address: ByteArray, genes_guid: CByteArray): Int
        @JvmStatic external fun send_d_top_headset_genes_guid_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_d_top_headset_pid_command(dest_headset_network_address: ByteArray, pid_id: Short): Int
        @JvmStatic external fun send_d_top_headset_pid_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_d_top_headset_tattoo_build_code_command(dest_headset_network_address: ByteArray, tattoo_build_code: CByteArray): Int
        @JvmStatic external fun send_d_top_headset_tattoo_build_code_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_d_top_headset_tattoo_serial_number_command(dest_headset_network_address: ByteArray, tattoo_serial_number: CByteArray): Int
        @JvmStatic external fun send_d_top_headset_tattoo_serial_number_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_daisy_chain_audio_command(dest_headset_network_address: ByteArray, daisy_chain_audio_mode: Int): Int
        @JvmStatic external fun send_daisy_chain_audio_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_daisy_chain_ext_dsp_tuning_mode_command(dest_headset_network_address: ByteArray, daisy_chain_ext_dsp_tuning_mode: Byte): Int
        @JvmStatic external fun send_daisy_chain_ext_dsp_tuning_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * daisy_chain_telephony_mode_audio_bypass_reason is a Short in this _command entry but a
         * Byte in its _setting partner. A reason above 127 fits here but has to become a negative
         * Byte for the setting.
         */
        @JvmStatic external fun send_daisy_chain_telephony_mode_audio_tuning_command(dest_headset_network_address: ByteArray, daisy_chain_telephony_mode_audio_tuning_mode: Int, daisy_chain_telephony_mode_audio_bypass_reason: Short): Int
        @JvmStatic external fun send_daisy_chain_telephony_mode_audio_tuning_setting(dest_headset_network_address: ByteArray, daisy_chain_telephony_mode_audio_bypass_reason: Byte): Int
        /**
         * nornelin_quiet_mode is a Byte, following the mode-byte pattern of the other on/off style
         * entries around it.
         */
        @JvmStatic external fun send_nornelin_quiet_mode_command(dest_headset_network_address: ByteArray, nornelin_quiet_mode: Byte): Int
        @JvmStatic external fun send_nornelin_quiet_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_nornelin_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dect_link_lost_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dect_state_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_default_outbound_interface_command(dest_headset_network_address: ByteArray, default_outbound_interface: Int): Int
        @JvmStatic external fun send_default_outbound_interface_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_delete_all_paired_devices_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_delete_paired_device_command(dest_headset_network_address: ByteArray, battery_ids: CByteArray): Int
        @JvmStatic external fun send_device_attached_event_command(dest_headset_network_address: ByteArray, paired_device_local_id: Short): Int
        @JvmStatic external fun send_device_battery_level_setting(dest_headset_network_address: ByteArray, sink_id: Int): Int
        @JvmStatic external fun send_device_busy_event_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_connectivity_prompt_mode_command(dest_headset_network_address: ByteArray, device_connectivity_prompt_mode: Int): Int
        @JvmStatic external fun send_device_connectivity_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_detached_event_command(dest_headset_network_address: ByteArray, network_address: Short): Int
        @JvmStatic external fun send_device_encryption_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_flash_memory_mode_command(dest_headset_network_address: ByteArray, device_flash_memory_mode: Byte): Int
        @JvmStatic external fun send_device_flash_memory_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_interfaces_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_nfc_uid_setting(dest_headset_network_address: ByteArray, sink_id: Int): Int
        /**
         * device_power_state is an Int in the _command form but a Byte in the _setting form. The
         * same value has to be converted with toByte() for the setting, which keeps only the low 8
         * bits, so 300 would become 44.
         */
        @JvmStatic external fun send_device_power_state_command(dest_headset_network_address: ByteArray, device_power_state: Int): Int
        @JvmStatic external fun send_device_power_state_setting(dest_headset_network_address: ByteArray, device_power_state: Byte): Int
        @JvmStatic external fun send_device_status_capabilities_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_device_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dfu_protocol_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dfu_transfer_size_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_digital_microphone_mode_command(dest_headset_network_address: ByteArray, Mode: Int, InverterHighThreshold: Int): Int
        @JvmStatic external fun send_digital_microphone_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * display_control_type is an Int here but a Byte in send_display_control_setting, so one
         * type value needs two conversions. settings is a separate Int.
         */
        @JvmStatic external fun send_display_control_command(dest_headset_network_address: ByteArray, display_control_type: Int, settings: Int): Int
        @JvmStatic external fun send_display_control_setting(dest_headset_network_address: ByteArray, display_control_type: Byte): Int
        @JvmStatic external fun send_do_not_disturb_command(dest_headset_network_address: ByteArray, do_not_disturb_mode: Byte): Int
        @JvmStatic external fun send_do_not_disturb_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_doe_mode_command(dest_headset_network_address: ByteArray, command_data: Byte): Int
        @JvmStatic external fun send_doe_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * All three report arguments are Int and sit side by side. Their order is the only thing
         * that tells them apart at the native side.
         */
        @JvmStatic external fun send_dsp_analytics_periodic_accumulated_report_command(dest_headset_network_address: ByteArray, dsp_analytics_periodic_report_bdFile: Int, dsp_analytics_periodic_report_frequency: Int, dsp_analytics_continuous_accumulation: Int): Int
        @JvmStatic external fun send_dsp_analytics_report_command(dest_headset_network_address: ByteArray, dsp_analytics_report: Int, dsp_analytics_requested_bdFile: Int): Int
        @JvmStatic external fun send_dsp_analytics_report_setting(dest_headset_network_address: ByteArray, dsp_analytics_requested_bdFile: Int): Int
        @JvmStatic external fun send_dsp_music_eq_command(dest_headset_network_address: ByteArray, dsp_music_eq_mode: Byte): Int
        @JvmStatic external fun send_dsp_music_eq_setting(dest_headset_network_address: ByteArray): Int
        /**
         * dsp_parameters_data_length is passed next to the CShortArray it describes. The signature
         * does not fix whether it counts elements or bytes, so a 10-element array could need 10 or
         * 20 depending on the native side. The message is a Byte and the transaction id a Short.
         */
        @JvmStatic external fun send_dsp_parameters_command(dest_headset_network_address: ByteArray, dsp_parameters_data_length: Int, dsp_parameters_message: Byte, dsp_parameters_message_transaction_id: Short, dsp_parameters_data: CShortArray): Int
        /**
         * This takes the same length, message and transaction id as the _command form, but no data
         * array.
         */
        @JvmStatic external fun send_dsp_parameters_setting(dest_headset_network_address: ByteArray, dsp_parameters_data_length: Int, dsp_parameters_message: Byte, dsp_parameters_message_transaction_id: Short): Int
        @JvmStatic external fun send_dsp_processing_mode_command(dest_headset_network_address: ByteArray, dsp_processing_mode: Int): Int
        @JvmStatic external fun send_dsp_processing_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dsp_telephony_eq_command(dest_headset_network_address: ByteArray, dsp_telephony_eq_mode: Byte): Int
        @JvmStatic external fun send_dsp_telephony_eq_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_dsp_tuning_message_command(dest_headset_network_address: ByteArray, dsp_tuning_data: CByteArray): Int
        @JvmStatic external fun send_dsp_update_parameters_command(dest_headset_network_address: ByteArray, dsp_update_parameters_command: Int): Int
        /**
         * dut_test_transmit_off is a Byte and dut_test_mode_bd an Int, so the second argument can
         * carry values far beyond the first one's range.
         */
        @JvmStatic external fun send_dut_test_mode_command(dest_headset_network_address: ByteArray, dut_test_transmit_off: Byte, dut_test_mode_bd: Int): Int
        @JvmStatic external fun send_dut_test_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ear_cushion_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_earbud_pairing_command(dest_headset_network_address: ByteArray, earbud_pairing_option: Int): Int
        @JvmStatic external fun send_elapsed_time_since_boot_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_enable_dts_mode_command(dest_headset_network_address: ByteArray, dts_enable_select: Int, dts_enable_override: Int): Int
        @JvmStatic external fun send_enable_icu_over_spp_command(dest_headset_network_address: ByteArray, enable_icu_over_spp: Byte): Int
        @JvmStatic external fun send_event_string_setting(dest_headset_network_address: ByteArray, event_id: Short): Int
        /**
         * data_length is a Short here, as in send_success_packet_with_length_command, so a length
         * above 32767 is passed as its negative toShort() form.
         */
        @JvmStatic external fun send_exception_packet_with_length_command(dest_headset_network_address: ByteArray, data_length: Short): Int
        @JvmStatic external fun send_extended_call_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_external_charger_type_setting(dest_headset_network_address: ByteArray): Int
        /**
         * power_mode is an Int and uart_message a CByteArray. No separate length is passed, so the
         * byte count is whatever the CByteArray and the native side agree on.
         */
        @JvmStatic external fun send_external_mcu_control_command(dest_headset_network_address: ByteArray, power_mode: Int, uart_message: CByteArray): Int
        @JvmStatic external fun send_external_mcu_control_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_factory_test_mode_command(dest_headset_network_address: ByteArray, factory_test_mode: Byte): Int
        @JvmStatic external fun send_factory_test_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_fast_charge_current_command(dest_headset_network_address: ByteArray, fastcharge_current: Short): Int
        @JvmStatic external fun send_fast_charge_current_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_feature_lock_command(dest_headset_network_address: ByteArray, command_data: CShortArray): Int
        @JvmStatic external fun send_feature_lock_mask_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_feature_lock_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_find_headset_led_alert_mode_command(dest_headset_network_address: ByteArray, find_headset_led_alert_mode: Byte, hand_free: Byte): Int
        @JvmStatic external fun send_find_headset_led_alert_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The _command and _setting forms have identical parameter lists: mode as a Short, block
         * number as a Byte, encoded data and file path as CByteArray, and total bytes as an Int.
         * The same argument values can be passed to either.
         */
        @JvmStatic external fun send_firmware_api_automated_test_message_command(dest_headset_network_address: ByteArray, firmware_api_automated_test_message_mode: Short, firmware_api_automated_test_message_block_num: Byte, encoded_data: CByteArray, firmware_api_automated_test_message_total_bytes: Int, firmware_api_automated_test_message_file_path: CByteArray): Int
        @JvmStatic external fun send_firmware_api_automated_test_message_setting(dest_headset_network_address: ByteArray, firmware_api_automated_test_message_mode: Short, firmware_api_automated_test_message_block_num: Byte, encoded_data: CByteArray, firmware_api_automated_test_message_total_bytes: Int, firmware_api_automated_test_message_file_path: CByteArray): Int
        @JvmStatic external fun send_firmware_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_firmware_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_firmware_version_string_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The first-used, last-connected and last-used date entries share one layout: rtc_adjust
         * as a Short, date_yr as a Short and date_mth_day as an Int. One helper that builds those
         * three values can serve all three calls.
         */
        @JvmStatic external fun send_first_date_used_command(dest_headset_network_address: ByteArray, rtc_adjust: Short, date_yr: Short, date_mth_day: Int): Int
        @JvmStatic external fun send_first_date_used_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_fit_test_command(dest_headset_network_address: ByteArray, fit_test_data: Int): Int
        @JvmStatic external fun send_fixed_part_link_quality_report_mode_command(dest_headset_network_address: ByteArray, fixed_part_link_quality_report_mode: Byte): Int
        @JvmStatic external fun send_fixed_part_link_quality_report_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_fixed_part_link_quality_reporting_period_command(dest_headset_network_address: ByteArray, fixed_part_link_quality_reporting_period: Short): Int
        @JvmStatic external fun send_fixed_part_link_quality_reporting_period_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_flash_call_command(dest_headset_network_address: ByteArray, call_index: Int): Int
        @JvmStatic external fun send_flash_memory_manufacturer_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_flash_on_headset_connection_state_change_mode_command(dest_headset_network_address: ByteArray, flash_on_headset_connection_state_change_mode: Byte): Int
        @JvmStatic external fun send_flash_on_headset_connection_state_change_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Target_Address is a 32-bit Int, not the ByteArray form used for the destination address
         * in every send_* entry.
         */
        @JvmStatic external fun send_force_handover_command(dest_headset_network_address: ByteArray, Target_Address: Int): Int
        @JvmStatic external fun send_force_handover_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The left and right undock states are two Ints side by side, so swapping them still
         * compiles. The _setting form takes a single force_undock_type Int instead.
         */
        @JvmStatic external fun send_force_undock_state_command(dest_headset_network_address: ByteArray, left_headset_force_undock_state: Int, right_headset_force_undock_state: Int): Int
        @JvmStatic external fun send_force_undock_state_setting(dest_headset_network_address: ByteArray, force_undock_type: Int): Int
        @JvmStatic external fun send_g616_mode_command(dest_headset_network_address: ByteArray, g616_mode: Byte): Int
        @JvmStatic external fun send_g616_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_g_sensor_test_mode_command(dest_headset_network_address: ByteArray, g_sensor_test_mode: Byte): Int
        @JvmStatic external fun send_g_sensor_test_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_g_sensor_verify_chip_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_genes_guid_command(dest_headset_network_address: ByteArray, genes_guid: CByteArray): Int
        @JvmStatic external fun send_genes_guid_setting(dest_headset_network_address: ByteArray): Int
        /**
         * timer_address is a Byte here and in send_set_timer_counter_command, but an Int in the
         * timer_enable_disable entries. An address above 127 becomes negative in the Byte forms.
         */
        @JvmStatic external fun send_get_timer_counter_setting(dest_headset_network_address: ByteArray, timer_address: Byte): Int
        @JvmStatic external fun send_hal_current_scenario_command(dest_headset_network_address: ByteArray, hal_current_scenario: Int): Int
        @JvmStatic external fun send_hal_current_scenario_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_hal_generic_setting(dest_headset_network_address: ByteArray, scenario_and_volume: CShortArray): Int
        /**
         * This takes hal_scenario as an Int, e_q_index as a Short and e_q_size as a Byte before
         * the data. An e_q_size above 127 goes in as a negative Byte, and the _setting form keeps
         * only hal_scenario and the data.
         */
        @JvmStatic external fun send_hal_scenario_e_qs_command(dest_headset_network_address: ByteArray, hal_scenario: Int, e_q_index: Short, e_q_size: Byte, e_q_data: CByteArray): Int
        @JvmStatic external fun send_hal_scenario_e_qs_setting(dest_headset_network_address: ByteArray, hal_scenario: Int, e_q_data: CByteArray): Int
        /**
         * The _command and _setting forms for scenario volumes take the same hal_scenario Int and
         * volume_data CByteArray.
         */
        @JvmStatic external fun send_hal_scenario_volumes_command(dest_headset_network_address: ByteArray, hal_scenario: Int, volume_data: CByteArray): Int
        @JvmStatic external fun send_hal_scenario_volumes_setting(dest_headset_network_address: ByteArray, hal_scenario: Int, volume_data: CByteArray): Int
        @JvmStatic external fun send_hardware_battery_meter_reset_command(dest_headset_network_address: ByteArray, command: Byte): Int
        @JvmStatic external fun send_hardware_battery_meter_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_hardware_compatibility_string_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_hardware_revision_string_command(dest_headset_network_address: ByteArray, hardware_revision_string: CShortArray): Int
        @JvmStatic external fun send_hardware_revision_string_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_available_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_button_report_mode_command(dest_headset_network_address: ByteArray, headset_button_report_mode: Byte): Int
        @JvmStatic external fun send_headset_button_report_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_call_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_docked_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_play_dock_tone_mode_command(dest_headset_network_address: ByteArray, headset_play_dock_tone_mode: Byte): Int
        @JvmStatic external fun send_headset_play_dock_tone_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_headset_type_connected_command(dest_headset_network_address: ByteArray, headsetType: Int): Int
        @JvmStatic external fun send_headset_type_connected_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_hold_tone_mode_command(dest_headset_network_address: ByteArray, hold_tone_mode: Byte): Int
        @JvmStatic external fun send_hold_tone_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_hybrid_cvc_machine_learning_command(dest_headset_network_address: ByteArray, scenario: Int): Int
        @JvmStatic external fun send_hybrid_cvc_machine_learning_setting(dest_headset_network_address: ByteArray): Int
        /**
         * state_length is a Byte next to the CByteArray it describes. A length of 200 is passed as
         * 200.toByte(), which is -56, and is read as 200 only where the native side treats it as
         * unsigned. tunneling_state is an Int here but a Byte in the _setting form.
         */
        @JvmStatic external fun send_i2c_data_tunneling_command(dest_headset_network_address: ByteArray, configuration: Byte, tunneling_state: Int, state_length: Byte, state_values: CByteArray): Int
        /**
         * All four arguments after the address are Bytes here, including tunneling_state, which is
         * an Int in the _command form.
         */
        @JvmStatic external fun send_i2c_data_tunneling_setting(dest_headset_network_address: ByteArray, configuration: Byte, tunneling_state: Byte, mode: Byte, data_length: Byte): Int
        @JvmStatic external fun send_incoming_call_prompt_command(dest_headset_network_address: ByteArray, incoming_call_prompt_mode: Byte): Int
        @JvmStatic external fun send_incoming_call_prompt_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_incoming_call_vibration_mode_command(dest_headset_network_address: ByteArray, incoming_call_vibration_mode: Byte): Int
        @JvmStatic external fun send_incoming_call_vibration_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_independent_volume_control_command(dest_headset_network_address: ByteArray, independent_volume_control_mode: Byte): Int
        @JvmStatic external fun send_independent_volume_control_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_indirect_event_simulation_capabilities_setting(dest_headset_network_address: ByteArray): Int
        /**
         * event is an Int and command_data a CByteArray, with no separate length, so the array
         * object alone carries the payload size.
         */
        @JvmStatic external fun send_indirect_event_simulation_command(dest_headset_network_address: ByteArray, event: Int, command_data: CByteArray): Int
        @JvmStatic external fun send_intellistand_auto_answer_mode_command(dest_headset_network_address: ByteArray, intellistand_auto_answer_mode: Byte): Int
        @JvmStatic external fun send_intellistand_auto_answer_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_interprocessor_communication_command(dest_headset_network_address: ByteArray, data: CByteArray): Int
        @JvmStatic external fun send_iqs_chip_data_setting(dest_headset_network_address: ByteArray, channel: Short): Int
        @JvmStatic external fun send_jack_sense_detection_mode_command(dest_headset_network_address: ByteArray, jack_sense_detection_mode: Byte): Int
        @JvmStatic external fun send_jack_sense_detection_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_kpi_report_setup_command(dest_headset_network_address: ByteArray, kpi_report_setup_timeout_setting: Byte): Int
        @JvmStatic external fun send_kpi_report_setup_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_kpi_stored_report_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_last_date_connected_command(dest_headset_network_address: ByteArray, rtc_adjust: Short, date_yr: Short, date_mth_day: Int): Int
        @JvmStatic external fun send_last_date_connected_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_last_date_used_command(dest_headset_network_address: ByteArray, rtc_adjust: Short, date_yr: Short, date_mth_day: Int): Int
        @JvmStatic external fun send_last_date_used_setting(dest_headset_network_address: ByteArray): Int
        /**
         * mtp_address is an Int and mtp_data a CByteArray. The address is therefore independent of
         * the data's length in this signature.
         */
        @JvmStatic external fun send_lcd_display_data_command(dest_headset_network_address: ByteArray, mtp_address: Int, mtp_data: CByteArray): Int
        @JvmStatic external fun send_lcd_display_icon_command(dest_headset_network_address: ByteArray, lcd_display_mode_select: Int): Int
        @JvmStatic external fun send_lcd_display_icon_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_lcd_display_size_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_lea_audio_connection_group_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_lea_audio_connection_status_setting(dest_headset_network_address: ByteArray, device_id: Byte): Int
        @JvmStatic external fun send_led_capabilities_setting(dest_headset_network_address: ByteArray, chip_id: Int): Int
        /**
         * chip_id and mode are Int, but data is a Byte, so the data value is limited to 8 bits and
         * is negative above 127.
         */
        @JvmStatic external fun send_led_control_mode_command(dest_headset_network_address: ByteArray, chip_id: Int, mode: Int, data: Byte): Int
        @JvmStatic external fun send_led_control_mode_setting(dest_headset_network_address: ByteArray, chip_id: Int): Int
        /**
         * payload_num_bytes is passed as an Int alongside bytes, so the two must agree. For
         * example, 64 bytes of payload go with 64. inter_flash_interval_ms and
         * transmit_wav_file_type come first, both as Int.
         */
        @JvmStatic external fun send_led_manufacturing_test_command(dest_headset_network_address: ByteArray, inter_flash_interval_ms: Int, transmit_wav_file_type: Int, payload_num_bytes: Int, bytes: CByteArray): Int
        @JvmStatic external fun send_led_manufacturing_test_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_led_status_engineering_command(dest_headset_network_address: ByteArray, led_number: Int, value: Int): Int
        @JvmStatic external fun send_led_status_engineering_setting(dest_headset_network_address: ByteArray): Int
        /**
         * This takes three CByteArray arguments in a fixed order: chip masks, WAV file ids, then
         * reserved. Since all three have the same type, passing them in the wrong order still
         * compiles.
         */
        @JvmStatic external fun send_led_status_generic_command(dest_headset_network_address: ByteArray, Chip_masks: CByteArray, WAV_File_ids: CByteArray, generic_led_reserved: CByteArray): Int
        @JvmStatic external fun send_led_status_generic_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_led_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_license_feature_setting(dest_headset_network_address: ByteArray, license_index_to_property: Short): Int
        @JvmStatic external fun send_lid_state_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_line_in_speaker_volume_command(dest_headset_network_address: ByteArray, speaker_volume: Short): Int
        @JvmStatic external fun send_line_in_speaker_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_lync_dialtone_on_call_press_mode_command(dest_headset_network_address: ByteArray, lync_dialtone_on_call_press_mode: Byte): Int
        @JvmStatic external fun send_lync_dialtone_on_call_press_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * ATC_command is a CShortArray, so the command text is given as 16-bit elements rather
         * than bytes.
         */
        @JvmStatic external fun send_make_call_command(dest_headset_network_address: ByteArray, ATC_command: CShortArray): Int
        @JvmStatic external fun send_manufacturer_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_manufacturing_interface_mode_command(dest_headset_network_address: ByteArray, manufacturing_interface_mode: Byte): Int
        @JvmStatic external fun send_manufacturing_interface_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_manufacturing_raw_button_test_event_mode_command(dest_headset_network_address: ByteArray, manufacturing_raw_button_test_event_mode: Byte): Int
        @JvmStatic external fun send_manufacturing_raw_button_test_event_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_manufacturing_test_message_command(dest_headset_network_address: ByteArray, serial_port_test_msg: CByteArray): Int
        @JvmStatic external fun send_marketing_product_name_setting(dest_headset_network_address: ByteArray): Int
        /**
         * maximum_speaker_gain_mode is an Int in both forms, and only the _command adds the value
         * as a 16-bit Short.
         */
        @JvmStatic external fun send_maximum_speaker_gain_command(dest_headset_network_address: ByteArray, maximum_speaker_gain_mode: Int, maximum_speaker_gain_value: Short): Int
        @JvmStatic external fun send_maximum_speaker_gain_setting(dest_headset_network_address: ByteArray, maximum_speaker_gain_mode: Int): Int
        @JvmStatic external fun send_memory_test_command(dest_headset_network_address: ByteArray, memory_test: Int, memory_test_state: Byte): Int
        @JvmStatic external fun send_metadata_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mfi_test_command(dest_headset_network_address: ByteArray, mfi_test_mode: Int): Int
        @JvmStatic external fun send_mic_boom_position_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mic_calibration_command(dest_headset_network_address: ByteArray, mic_calibration_freq: Int, mic_calibration_index: Byte): Int
        @JvmStatic external fun send_mic_switch_command(dest_headset_network_address: ByteArray, dsp_mic_gain: Byte): Int
        @JvmStatic external fun send_mic_switch_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_microphone_mute_state_command(dest_headset_network_address: ByteArray, boom_microphone_state: Byte): Int
        @JvmStatic external fun send_microphone_mute_state_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_microphone_wearing_location_command(dest_headset_network_address: ByteArray, micLocation: Int): Int
        @JvmStatic external fun send_microphone_wearing_location_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mixed_call_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mobile_interface_audio_bandwidth_command(dest_headset_network_address: ByteArray, audio_bandwidth_mode: Int): Int
        @JvmStatic external fun send_mobile_interface_audio_bandwidth_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mobile_interface_ringtone_command(dest_headset_network_address: ByteArray, ringtone_mode: Int): Int
        @JvmStatic external fun send_mobile_interface_ringtone_mode_command(dest_headset_network_address: ByteArray, mobile_interface_ringtone_mode: Byte): Int
        @JvmStatic external fun send_mobile_interface_ringtone_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mobile_interface_ringtone_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mobile_interface_ringtone_volume_command(dest_headset_network_address: ByteArray, ringtone_volume_mode: Int): Int
        @JvmStatic external fun send_mobile_interface_ringtone_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mobile_voice_commands_mode_command(dest_headset_network_address: ByteArray, mobile_voice_commands_mode: Byte): Int
        @JvmStatic external fun send_mobile_voice_commands_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_model_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_model_id_test_engineering_command(dest_headset_network_address: ByteArray, model_id: Short): Int
        @JvmStatic external fun send_model_id_test_engineering_setting(dest_headset_network_address: ByteArray): Int
        /**
         * analog_channel_id is an Int here and in send_supported_analog_formats_setting, but a
         * CByteArray in send_trigger_analog_conversion_command. command_id sits between the
         * channel and the two Short configuration values.
         */
        @JvmStatic external fun send_monitor_analog_channels_command(dest_headset_network_address: ByteArray, analog_channel_id: Int, command_id: CByteArray, configuration_value_0: Short, configuration_value_1: Short): Int
        /**
         * partition_number and source_type are both Short, with fs_type an Int between them, so
         * the two Shorts cannot be swapped with fs_type without a compile error.
         */
        @JvmStatic external fun send_mount_partition_command(dest_headset_network_address: ByteArray, partition_number: Short, fs_type: Int, source_type: Short): Int
        @JvmStatic external fun send_ms_asp_pipe_mode_command(dest_headset_network_address: ByteArray, ms_asp_pipe_mode: Byte): Int
        @JvmStatic external fun send_ms_asp_pipe_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ms_teams_connections_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ms_teams_device_support_command(dest_headset_network_address: ByteArray, ms_teams_device_support_bit_mask: Int): Int
        @JvmStatic external fun send_ms_teams_device_support_setting(dest_headset_network_address: ByteArray): Int
        /**
         * mute_alert_sink_id comes before mute_alert_mode_select, and both are Int, so their order
         * is what distinguishes them.
         */
        @JvmStatic external fun send_mute_alert_mode_command(dest_headset_network_address: ByteArray, mute_alert_sink_id: Int, mute_alert_mode_select: Int): Int
        @JvmStatic external fun send_mute_alert_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_off_voice_prompt_mode_command(dest_headset_network_address: ByteArray, mute_off_voice_prompt_mode: Byte): Int
        @JvmStatic external fun send_mute_off_voice_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_on_off_transition_prompt_mode_command(dest_headset_network_address: ByteArray, mute_on_off_transition_prompt_mode: Int): Int
        @JvmStatic external fun send_mute_on_off_transition_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_reminder_command(dest_headset_network_address: ByteArray, mute_reminder_timer_mode: Int): Int
        @JvmStatic external fun send_mute_reminder_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_reminder_timing_command(dest_headset_network_address: ByteArray, mute_reminder_timing: Short): Int
        @JvmStatic external fun send_mute_reminder_timing_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_tone_behavior_command(dest_headset_network_address: ByteArray, mute_tone_behavior_option: Int): Int
        @JvmStatic external fun send_mute_tone_behavior_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_tone_volume_command(dest_headset_network_address: ByteArray, mute_tone_volume_option: Int): Int
        @JvmStatic external fun send_mute_tone_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_mute_unmute_prompt_switch_command(dest_headset_network_address: ByteArray, mute_unmute_prompt_switch_mode: Byte): Int
        @JvmStatic external fun send_mute_unmute_prompt_switch_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_nfmi_attach_mode_command(dest_headset_network_address: ByteArray, nfmi_attach_mode: Int): Int
        @JvmStatic external fun send_nfmi_attach_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_nfmi_report_ver_rssi_command(dest_headset_network_address: ByteArray, report_nfmi_ver_rssi: Byte): Int
        @JvmStatic external fun send_nfmi_report_ver_rssi_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_nfmi_stream_audio_mode_command(dest_headset_network_address: ByteArray, nfmi_stream_audio_mode: Int): Int
        @JvmStatic external fun send_nfmi_stream_audio_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * nonvolatile_storage_data_key is an Int in both forms. Only the _command form carries the
         * value, as a CByteArray.
         */
        @JvmStatic external fun send_nonvolatile_storage_data_command(dest_headset_network_address: ByteArray, nonvolatile_storage_data_key: Int, nonvolatile_storage_data_value: CByteArray): Int
        @JvmStatic external fun send_nonvolatile_storage_data_setting(dest_headset_network_address: ByteArray, nonvolatile_storage_data_key: Int): Int
        @JvmStatic external fun send_notification_tones_mode_command(dest_headset_network_address: ByteArray, notification_tones_mode: Byte): Int
        @JvmStatic external fun send_notification_tones_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_number_of_events_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_number_of_statistics_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_oli_feature_mode_command(dest_headset_network_address: ByteArray, oli_feature_mode: Int): Int
        @JvmStatic external fun send_oli_feature_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The one_* and two_* entries each pass values of a single type. They show the native
         * width each Kotlin type gets: Byte 8 bits, Short 16, Int 32 and Long 64. The boolean
         * variable is a Byte here, not a Kotlin Boolean, which JNA would send as a 32-bit int.
         */
        @JvmStatic external fun send_one_boolean_command(dest_headset_network_address: ByteArray, variable: Byte): Int
        @JvmStatic external fun send_one_boolean_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_one_byte_array_command(dest_headset_network_address: ByteArray, data: CByteArray): Int
        @JvmStatic external fun send_one_byte_array_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_one_byte_command(dest_headset_network_address: ByteArray, variable: Byte): Int
        @JvmStatic external fun send_one_byte_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_one_int_command(dest_headset_network_address: ByteArray, variable: Int): Int
        @JvmStatic external fun send_one_int_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Long maps to a 64-bit integer in JNA direct mapping, whatever the size of the platform's
         * C long. A value such as 5000000000, too large for an Int, passes unchanged.
         */
        @JvmStatic external fun send_one_long_command(dest_headset_network_address: ByteArray, variable: Long): Int
        @JvmStatic external fun send_one_long_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_one_short_array_command(dest_headset_network_address: ByteArray, data: CShortArray): Int
        @JvmStatic external fun send_one_short_array_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_one_short_command(dest_headset_network_address: ByteArray, variable: Short): Int
        @JvmStatic external fun send_one_short_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The string variable is a CShortArray, the same form the two_strings entry uses for each
         * of its two strings.
         */
        @JvmStatic external fun send_one_string_command(dest_headset_network_address: ByteArray, variable: CShortArray): Int
        @JvmStatic external fun send_one_string_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ota_dfu_ready_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_over_the_air_subscription_mode_command(dest_headset_network_address: ByteArray, ota_sub_mode: Byte): Int
        @JvmStatic external fun send_over_the_air_subscription_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_override_lid_state_command(dest_headset_network_address: ByteArray, lid_state: Int): Int
        @JvmStatic external fun send_override_lid_state_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_p_sensor_calibration_command(dest_headset_network_address: ByteArray, p_sensor_calibration_command: Int): Int
        @JvmStatic external fun send_p_sensor_calibration_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_p_sensor_status_report_mode_command(dest_headset_network_address: ByteArray, p_sensor_status_report_mode: Byte): Int
        @JvmStatic external fun send_p_sensor_status_report_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_p_sensor_verify_chip_id_setting(dest_headset_network_address: ByteArray): Int
        /**
         * device_id is a CByteArray here, unlike the Short or Byte device ids of the connection
         * entries.
         */
        @JvmStatic external fun send_paired_device_info_setting(dest_headset_network_address: ByteArray, device_id: CByteArray): Int
        @JvmStatic external fun send_paired_device_list_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_pairing_mode_command(dest_headset_network_address: ByteArray, pairing_mode_mode: Byte): Int
        @JvmStatic external fun send_pairing_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_part_number_command(dest_headset_network_address: ByteArray, part_number: Int): Int
        @JvmStatic external fun send_part_number_setting(dest_headset_network_address: ByteArray): Int
        /**
         * partition_number is a Short in both partition information entries and in
         * send_target_partition_command. send_remove_partition_information_command takes
         * partitionId_value as an Int.
         */
        @JvmStatic external fun send_partition_extended_information_setting(dest_headset_network_address: ByteArray, partition_number: Short): Int
        @JvmStatic external fun send_partition_information_setting(dest_headset_network_address: ByteArray, partition_number: Short): Int
        /**
         * protocol_identifier is an Int and message a CByteArray. The payload size comes only from
         * the CByteArray.
         */
        @JvmStatic external fun send_pass_through_protocol_command(dest_headset_network_address: ByteArray, protocol_identifier: Int, message: CByteArray): Int
        @JvmStatic external fun send_pc_audio_persistence_device_mode_command(dest_headset_network_address: ByteArray, pc_audio_persistence_device_mode: Byte): Int
        @JvmStatic external fun send_pc_audio_persistence_device_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_pc_audio_persistence_mode_command(dest_headset_network_address: ByteArray, pc_audio_persistence_mode: Byte): Int
        @JvmStatic external fun send_pc_audio_persistence_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * peer_link_idx is a 32-bit Int, not the Byte used for many indexes in other entries.
         */
        @JvmStatic external fun send_peer_connect_status_setting(dest_headset_network_address: ByteArray, peer_link_idx: Int): Int
        @JvmStatic external fun send_peripheral_test_command(dest_headset_network_address: ByteArray, mode: Byte): Int
        /**
         * The two masks have different widths: pio_mask_6_thru_0 is a Byte and pio_mask_13_thru_7
         * an Int. pio_test_state is a Byte.
         */
        @JvmStatic external fun send_pio_test_command(dest_headset_network_address: ByteArray, pio_mask_6_thru_0: Byte, pio_mask_13_thru_7: Int, pio_test_state: Byte): Int
        @JvmStatic external fun send_pio_test_setting(dest_headset_network_address: ByteArray, pio_test_mode: Byte): Int
        @JvmStatic external fun send_jalbebex_name_mode_command(dest_headset_network_address: ByteArray, jalbebex_name_mode: Byte): Int
        @JvmStatic external fun send_jalbebex_name_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_platform_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_platform_specific_instrumentation_message_command(dest_headset_network_address: ByteArray, platform_specific_data: CByteArray): Int
        @JvmStatic external fun send_portable_part_link_quality_report_mode_command(dest_headset_network_address: ByteArray, portable_part_link_quality_report_mode: Byte): Int
        @JvmStatic external fun send_portable_part_link_quality_report_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_portable_part_link_quality_reporting_period_command(dest_headset_network_address: ByteArray, portable_part_link_quality_reporting_period: Short): Int
        @JvmStatic external fun send_portable_part_link_quality_reporting_period_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_power_change_prompt_mode_command(dest_headset_network_address: ByteArray, power_change_prompt_mode: Int): Int
        @JvmStatic external fun send_power_change_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_power_delivery_monitor_bypass_command(dest_headset_network_address: ByteArray, power_delivery_monitor_bypass_mode: Byte): Int
        @JvmStatic external fun send_power_delivery_monitor_bypass_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_power_level_command(dest_headset_network_address: ByteArray, power_level: Int): Int
        @JvmStatic external fun send_power_level_setting(dest_headset_network_address: ByteArray): Int
        /**
         * image_data is the only argument besides the address. Its size comes from the CByteArray
         * alone.
         */
        @JvmStatic external fun send_prepare_for_image_command(dest_headset_network_address: ByteArray, image_data: CByteArray): Int
        @JvmStatic external fun send_product_name_command(dest_headset_network_address: ByteArray, product_name: CShortArray): Int
        @JvmStatic external fun send_product_name_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_product_name_test_engineering_command(dest_headset_network_address: ByteArray, product_name: CShortArray): Int
        /**
         * ps_key_utilization_report_index is a Byte, so index 128 goes in as -128.
         */
        @JvmStatic external fun send_ps_key_utilization_report_setting(dest_headset_network_address: ByteArray, ps_key_utilization_report_index: Byte): Int
        @JvmStatic external fun send_pstn_interface_audio_bandwidth_command(dest_headset_network_address: ByteArray, audio_bandwidth_mode: Int): Int
        @JvmStatic external fun send_pstn_interface_audio_bandwidth_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_pstn_interface_ringtone_command(dest_headset_network_address: ByteArray, ringtone_mode: Int): Int
        /**
         * From this entry through send_sco_codec_types_supported_setting, the address parameter is
         * named brAddress, and the other parameters use camelCase or _value names. JNA passes
         * arguments by position, so these names have no effect on the native call.
         */
        @JvmStatic external fun send_pstn_interface_ringtone_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_pstn_interface_ringtone_volume_command(brAddress: ByteArray, newVolume_value: Int): Int
        @JvmStatic external fun send_pstn_interface_ringtone_volume_setting(brAddress: ByteArray): Int
        /**
         * subCommand_value is an Int, subEventId a Byte and data a CByteArray. A subEventId above
         * 127 is passed as its negative Byte form.
         */
        @JvmStatic external fun send_pts_test_command(brAddress: ByteArray, subCommand_value: Int, subEventId: Byte, data: CByteArray): Int
        @JvmStatic external fun send_qi_charging_mode_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_raw_button_test_event_mode_command(brAddress: ByteArray, newRawButtonTestEventMode: Byte): Int
        @JvmStatic external fun send_raw_data_command(brAddress: ByteArray): Int
        @JvmStatic external fun send_raw_data_event_mode_command(brAddress: ByteArray): Int
        @JvmStatic external fun send_raw_data_event_mode_setting(brAddress: ByteArray): Int
        /**
         * channel_value and format_value are both Int. Although the name ends in _setting, this
         * entry takes two selectors along with the address.
         */
        @JvmStatic external fun send_read_analog_input_setting(brAddress: ByteArray, channel_value: Int, format_value: Int): Int
        @JvmStatic external fun send_reboot_command(brAddress: ByteArray): Int
        @JvmStatic external fun send_receive_audio_state_command(brAddress: ByteArray, newReceiveAudioState: Byte): Int
        @JvmStatic external fun send_receive_audio_state_setting(brAddress: ByteArray): Int
        /**
         * responseId is a Byte, and each of the four counts is a 64-bit Long. A count such as
         * 3000000000, too large for an Int, passes unchanged. The four counts share one type, so
         * their order is what separates them.
         */
        @JvmStatic external fun send_receive_packet_quality_metrics_command(brAddress: ByteArray, responseId: Byte, numberOfPacketsReceived: Long, numberOfPacketsDropped: Long, numberOfPacketErrors: Long, numberOfCrcErrors: Long): Int
        @JvmStatic external fun send_receive_packet_quality_metrics_setting(brAddress: ByteArray, responseId: Byte): Int
        @JvmStatic external fun send_receive_packet_quality_reporting_command(brAddress: ByteArray, responseId: Byte, packetQualityReportThresholdEnabledState: Byte, receivedSignalStrengthIndicatorEnabledState: Byte): Int
        @JvmStatic external fun send_receive_packet_quality_reporting_setting(brAddress: ByteArray, responseId: Byte): Int
        /**
         * After brAddress come nine Byte arguments and then one Short,
         * mediumHighThresholdIncrementValue, the only 16-bit argument. A negative Byte such as -70
         * passes as is. Since eight of these Bytes sit next to each other, a shifted argument
         * compiles without error.
         */
        @JvmStatic external fun send_received_signal_strength_indicator_scheme_command(brAddress: ByteArray, responseId: Byte, configDefaultsEnabled: Byte, highThresholdEnabled: Byte, mediumThresholdEnabled: Byte, lowThresholdEnabled: Byte, enabledState: Byte, includeRSSIValueInAutonomousNotifications: Byte, sampleFrequencySeconds: Byte, lowThresholdValue: Byte, mediumHighThresholdIncrementValue: Short): Int
        @JvmStatic external fun send_received_signal_strength_indicator_scheme_setting(brAddress: ByteArray, responseId: Byte): Int
        @JvmStatic external fun send_received_signal_strength_indicator_setting(brAddress: ByteArray, responseId: Byte): Int
        @JvmStatic external fun send_reconnect_distance_command(brAddress: ByteArray, newReconnectDistanceType_value: Int): Int
        @JvmStatic external fun send_reconnect_distance_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_redial_command(brAddress: ByteArray): Int
        @JvmStatic external fun send_reformat_sqif_command(brAddress: ByteArray): Int
        @JvmStatic external fun send_register_charger_command(brAddress: ByteArray): Int
        /**
         * remoteFunctionId_value is an Int, and parameters is a CByteArray carrying the encoded
         * arguments, with no separate length.
         */
        @JvmStatic external fun send_remote_function_call_command(brAddress: ByteArray, remoteFunctionId_value: Int, parameters: CByteArray): Int
        @JvmStatic external fun send_remove_partition_information_command(brAddress: ByteArray, partitionId_value: Int): Int
        @JvmStatic external fun send_reportable_version_components_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_restore_defaults_command(brAddress: ByteArray): Int
        /**
         * peerDeviceType_value and dataType_value are both Int. They are told apart only by
         * position.
         */
        @JvmStatic external fun send_retrieve_peer_device_data_setting(brAddress: ByteArray, peerDeviceType_value: Int, dataType_value: Int): Int
        /**
         * interfaceType_value comes first, as in send_ringtone_volume_command. Both are Int, so
         * the interface and value slots must not be swapped.
         */
        @JvmStatic external fun send_ringtone_command(brAddress: ByteArray, interfaceType_value: Int, newRingtone_value: Int): Int
        @JvmStatic external fun send_ringtone_volume_command(brAddress: ByteArray, interfaceType_value: Int, newVolume_value: Int): Int
        @JvmStatic external fun send_ringtone_volumes_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_ringtones_setting(brAddress: ByteArray): Int
        /**
         * responseId comes last here, whereas the packet quality and signal strength entries take
         * it directly after brAddress.
         */
        @JvmStatic external fun send_route_audio_loopback_command(brAddress: ByteArray, audioLoopbackSource_value: Int, audioLoopbackSink_value: Int, responseId: Byte): Int
        @JvmStatic external fun send_route_audio_loopback_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_sco_codec_persistent_selection_command(brAddress: ByteArray, preference_value: Int): Int
        @JvmStatic external fun send_sco_codec_persistent_selection_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_sco_codec_type_select_command(brAddress: ByteArray, codecType_value: Int): Int
        @JvmStatic external fun send_sco_codec_type_select_setting(brAddress: ByteArray): Int
        @JvmStatic external fun send_sco_codec_types_supported_setting(brAddress: ByteArray): Int
        /**
         * From here on the address parameter is named dest_headset_network_address again. It is
         * passed to native code in the same way as brAddress.
         */
        @JvmStatic external fun send_sco_open_tone_mode_command(dest_headset_network_address: ByteArray, sco_open_tone_mode: Byte): Int
        @JvmStatic external fun send_sco_open_tone_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_second_inbound_call_ring_type_command(dest_headset_network_address: ByteArray, second_inbound_call_ring_type: Int): Int
        @JvmStatic external fun send_second_inbound_call_ring_type_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_secure_connection_command(dest_headset_network_address: ByteArray, secure_connection_mode: Byte): Int
        @JvmStatic external fun send_secure_connection_setting(dest_headset_network_address: ByteArray): Int
        /**
         * service_calibration_data_length is a Short next to the CByteArray. A length up to 32767
         * is passed directly, for example 1024 for a 1024-byte block. The _setting form takes the
         * same mode and length without the data.
         */
        @JvmStatic external fun send_service_calibration_command(dest_headset_network_address: ByteArray, service_calibration_mode: Int, service_calibration_data_length: Short, service_calibration_data: CByteArray): Int
        @JvmStatic external fun send_service_calibration_setting(dest_headset_network_address: ByteArray, service_calibration_mode: Int, service_calibration_data_length: Short): Int
        /**
         * service_data_mode is an Int and service_data_length a Short. The same widths are used by
         * the calibration and services configuration entries around it.
         */
        @JvmStatic external fun send_service_data_setting(dest_headset_network_address: ByteArray, service_data_mode: Int, service_data_length: Short): Int
        @JvmStatic external fun send_services_configuration_command(dest_headset_network_address: ByteArray, service_configuration_mode: Int, service_configuration_length: Short, service_configuration_data: CByteArray): Int
        @JvmStatic external fun send_services_configuration_setting(dest_headset_network_address: ByteArray, service_configuration_mode: Int, service_configuration_length: Short): Int
        /**
         * vendor_id, product_id, usb_release_number and hid_version are all Shorts. An identifier
         * of 0x8000 is passed as 0x8000.toShort(), which is -32768 with the same 16 bits. Since
         * all four share one type, swapping two of them compiles.
         */
        @JvmStatic external fun send_set_id_command(dest_headset_network_address: ByteArray, vendor_id: Short, product_id: Short, usb_release_number: Short, hid_version: Short): Int
        @JvmStatic external fun send_set_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_set_id_write_mode_command(dest_headset_network_address: ByteArray, usb_id_write_mode: Byte): Int
        @JvmStatic external fun send_set_id_write_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * timer_address is a Byte and timer_end_hi an Int. timer_end_hi is the only end value
         * passed in this signature.
         */
        @JvmStatic external fun send_set_timer_counter_command(dest_headset_network_address: ByteArray, timer_address: Byte, timer_end_hi: Int): Int
        @JvmStatic external fun send_shutdown_reason_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_side_tone_level_command(dest_headset_network_address: ByteArray, side_tone_level: Int): Int
        @JvmStatic external fun send_side_tone_level_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_signal_path_status_setting(dest_headset_network_address: ByteArray): Int
        /**
         * The delete and read entries take single_ps_key and interface_id as Int. The write entry
         * takes the same two and adds ps_value as a CByteArray.
         */
        @JvmStatic external fun send_single_ps_key_delete_command(dest_headset_network_address: ByteArray, single_ps_key: Int, interface_id: Int): Int
        @JvmStatic external fun send_single_ps_key_read_setting(dest_headset_network_address: ByteArray, single_ps_key: Int, interface_id: Int): Int
        @JvmStatic external fun send_single_ps_key_write_command(dest_headset_network_address: ByteArray, single_ps_key: Int, interface_id: Int, ps_value: CByteArray): Int
        @JvmStatic external fun send_sku_id_command(dest_headset_network_address: ByteArray, sku_id: Byte): Int
        @JvmStatic external fun send_sku_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_software_battery_diag_command(dest_headset_network_address: ByteArray, battery_diag_command: Byte): Int
        @JvmStatic external fun send_software_battery_diag_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_software_battery_meter_calibrations_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_software_coulomb_counter_setting(dest_headset_network_address: ByteArray): Int
        /**
         * spatial_audio_mode and spatial_autio_qualities are Bytes, while spatial_audio_position
         * is an Int.
         */
        @JvmStatic external fun send_spatial_audio_command(dest_headset_network_address: ByteArray, spatial_audio_mode: Byte, spatial_autio_qualities: Byte, spatial_audio_position: Int): Int
        @JvmStatic external fun send_spatial_audio_setting(dest_headset_network_address: ByteArray): Int
        /**
         * spatial_data_head_tracking_imu_period is a Short, as is the period in
         * send_spatial_data_raw_imu_command, so a period above 32767 is passed negative.
         */
        @JvmStatic external fun send_spatial_data_head_tracking_imu_command(dest_headset_network_address: ByteArray, spatial_data_head_tracking_imu_mode: Byte, spatial_data_head_tracking_imu_period: Short): Int
        @JvmStatic external fun send_spatial_data_head_tracking_imu_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_spatial_data_raw_imu_command(dest_headset_network_address: ByteArray, spatial_data_raw_imu_mode: Byte, spatial_data_raw_imu_period: Short): Int
        @JvmStatic external fun send_spatial_data_raw_imu_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_speaker_tracking_command(dest_headset_network_address: ByteArray, speaker_tracking_mode: Int): Int
        @JvmStatic external fun send_speaker_tracking_setting(dest_headset_network_address: ByteArray): Int
        /**
         * mode is an Int and speaker_volume a Short, the same Short width used by
         * send_line_in_speaker_volume_command.
         */
        @JvmStatic external fun send_speaker_volume_command(dest_headset_network_address: ByteArray, mode: Int, speaker_volume: Short): Int
        @JvmStatic external fun send_speaker_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_spoken_answer_ignore_prompt_mode_command(dest_headset_network_address: ByteArray, spoken_answer_ignore_prompt_mode: Byte): Int
        @JvmStatic external fun send_spoken_answer_ignore_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_spot_app_mode_command(dest_headset_network_address: ByteArray, spot_app_mode_mode: Int, spot_app_mode_battery_info_sink_id: Int): Int
        @JvmStatic external fun send_spot_app_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_sqif_test_command(dest_headset_network_address: ByteArray, sqif_test_mode: Byte): Int
        @JvmStatic external fun send_stack_version_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_standby_disconnect_blue_tooth_command(dest_headset_network_address: ByteArray, command: Byte): Int
        @JvmStatic external fun send_standby_disconnect_blue_tooth_setting(dest_headset_network_address: ByteArray): Int
        /**
         * event_Id, time_period_milliseconds and overwriting_enable are all Int, so their order
         * alone separates them. overwriting_enable is an Int here, not a Byte or Boolean.
         */
        @JvmStatic external fun send_start_generating_events_command(dest_headset_network_address: ByteArray, event_Id: Int, time_period_milliseconds: Int, overwriting_enable: Int): Int
        @JvmStatic external fun send_statistics_data_setting(dest_headset_network_address: ByteArray, size: Short): Int
        @JvmStatic external fun send_status_led_behavior_control_command(dest_headset_network_address: ByteArray, status_led_behavior_control_mode: Int, led_status: Int): Int
        @JvmStatic external fun send_status_led_behavior_control_setting(dest_headset_network_address: ByteArray): Int
        /**
         * stereo_anc_mic_gain_reserved_value is a CShortArray in this _command form but an Int in
         * send_stereo_anc_mic_gain_setting. The left and right gains are Ints here.
         */
        @JvmStatic external fun send_stereo_anc_mic_gain_command(dest_headset_network_address: ByteArray, stereo_anc_mic_gain_mode: Int, left_gain: Int, right_gain: Int, stereo_anc_mic_gain_reserved_value: CShortArray): Int
        @JvmStatic external fun send_stereo_anc_mic_gain_setting(dest_headset_network_address: ByteArray, stereo_anc_mic_gain_mode: Int, stereo_anc_mic_gain_reserved_value: Int): Int
        @JvmStatic external fun send_stop_auto_connect_on_dock_mode_command(dest_headset_network_address: ByteArray, stop_auto_connect_on_dock_mode: Byte): Int
        @JvmStatic external fun send_stop_auto_connect_on_dock_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * service_id and num_services are Int, while event_id and service_set_id are Short. The
         * alternating widths mean most swaps of neighbouring arguments fail to compile, but
         * swapping the two Ints or the two Shorts does compile.
         */
        @JvmStatic external fun send_subscribe_to_services_command(dest_headset_network_address: ByteArray, service_id: Int, event_id: Short, num_services: Int, service_set_id: Short): Int
        @JvmStatic external fun send_success_packet_with_length_command(dest_headset_network_address: ByteArray, data_length: Short): Int
        @JvmStatic external fun send_supported_analog_channels_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_analog_formats_setting(dest_headset_network_address: ByteArray, analog_channel_id: Int): Int
        @JvmStatic external fun send_supported_dsp_capabilities_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_kws_languages_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_languages_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_manufacturing_interface_message_ids_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_test_interface_message_ids_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_supported_timers_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_system_tone_volume_command(dest_headset_network_address: ByteArray, mode: Int): Int
        @JvmStatic external fun send_system_tone_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_target_partition_command(dest_headset_network_address: ByteArray, partition_number: Short): Int
        @JvmStatic external fun send_target_partition_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_tattoo_build_code_command(dest_headset_network_address: ByteArray, tattoo_build_code: CByteArray): Int
        @JvmStatic external fun send_tattoo_build_code_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_tattoo_serial_number_command(dest_headset_network_address: ByteArray, tattoo_serial_number: CByteArray): Int
        @JvmStatic external fun send_tattoo_serial_number_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_teams_button_invocation_mode_command(dest_headset_network_address: ByteArray, teams_button_invocation_mode: Byte): Int
        @JvmStatic external fun send_teams_button_invocation_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_teams_call_status_command(dest_headset_network_address: ByteArray, teams_call_status: Int): Int
        @JvmStatic external fun send_teams_notification_status_command(dest_headset_network_address: ByteArray, teams_notification_status: Int): Int
        @JvmStatic external fun send_test_interface_mode_command(dest_headset_network_address: ByteArray, test_interface_mode: Byte): Int
        @JvmStatic external fun send_test_interface_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * tts_string is a CShortArray, the same form used for product names and the vocalyst
         * numbers.
         */
        @JvmStatic external fun send_text_to_speech_test_command(dest_headset_network_address: ByteArray, tts_string: CShortArray): Int
        @JvmStatic external fun send_throw_exception_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_throw_exception_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_time_used_command(dest_headset_network_address: ByteArray, time_used: Short): Int
        @JvmStatic external fun send_time_used_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_time_weighted_average_period_command(dest_headset_network_address: ByteArray, time_weighted_average_period_sink_id: Int): Int
        @JvmStatic external fun send_time_weighted_average_period_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_time_weighted_average_value_command(dest_headset_network_address: ByteArray, time_weighted_average_value_sink_id: Int): Int
        @JvmStatic external fun send_time_weighted_average_value_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_timer_enable_disable_command(dest_headset_network_address: ByteArray, timer_address: Int, timer_enable_disable: Byte): Int
        @JvmStatic external fun send_timer_enable_disable_setting(dest_headset_network_address: ByteArray, timer_address: Int): Int
        @JvmStatic external fun send_tombstone_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_tone_control_command(dest_headset_network_address: ByteArray, tone_control_mode: Int, user_tone_control_mode: Int): Int
        @JvmStatic external fun send_tone_controls_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_total_connected_headsets_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_touchpad_test_mode_command(dest_headset_network_address: ByteArray, touchpad_test_mode: Byte): Int
        @JvmStatic external fun send_training_headset_connection_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_transmit_audio_state_command(dest_headset_network_address: ByteArray, transmit_audio_state: Byte): Int
        @JvmStatic external fun send_transmit_audio_state_setting(dest_headset_network_address: ByteArray): Int
        /**
         * This _command takes the reporting mode and period as two Bytes. The reporting mode
         * _setting takes the mode alone, and send_transmit_power_setting takes a single
         * transmit_power Byte.
         */
        @JvmStatic external fun send_transmit_power_reporting_mode_command(dest_headset_network_address: ByteArray, transmit_power_reporting_mode: Byte, transmit_power_reporting_period: Byte): Int
        @JvmStatic external fun send_transmit_power_reporting_mode_setting(dest_headset_network_address: ByteArray, transmit_power_reporting_mode: Byte): Int
        @JvmStatic external fun send_transmit_power_setting(dest_headset_network_address: ByteArray, transmit_power: Byte): Int
        @JvmStatic external fun send_transparency_mode_command(dest_headset_network_address: ByteArray, transparency_mode: Int): Int
        @JvmStatic external fun send_transparency_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * analog_channel_id is a CByteArray here, so several channel ids can be passed at once.
         * Elsewhere the analog channel is a single Int.
         */
        @JvmStatic external fun send_trigger_analog_conversion_command(dest_headset_network_address: ByteArray, analog_channel_id: CByteArray): Int
        @JvmStatic external fun send_trusted_device_list_gets_cleared_command(dest_headset_network_address: ByteArray, trusted_device_mode: Int): Int
        @JvmStatic external fun send_trusted_device_list_gets_cleared_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Each boolean is a Byte, as in send_one_boolean_command, so each one goes to native code
         * as 8 bits rather than the 32-bit int JNA uses for a Kotlin Boolean.
         */
        @JvmStatic external fun send_two_booleans_command(dest_headset_network_address: ByteArray, variable_0: Byte, variable_1: Byte): Int
        @JvmStatic external fun send_two_booleans_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_two_strings_command(dest_headset_network_address: ByteArray, variable_0: CShortArray, variable_1: CShortArray): Int
        @JvmStatic external fun send_two_strings_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_tx_audio_level_meter_command(dest_headset_network_address: ByteArray, tx_audio_level_meter_mode: Byte): Int
        @JvmStatic external fun send_tx_audio_level_meter_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_tx_mic_count_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_ucq_string_mode_command(dest_headset_network_address: ByteArray, ucq_string_mode: Byte): Int
        @JvmStatic external fun send_ucq_string_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * ucs146e0_sensor_key is an Int, while transmit_wav_file_type is a Short here but an Int
         * in send_led_manufacturing_test_command.
         */
        @JvmStatic external fun send_ucs146e0_sensor_calibration_command(dest_headset_network_address: ByteArray, ucs146e0_sensor_key: Int, transmit_wav_file_type: Short): Int
        @JvmStatic external fun send_ucs146e0_sensor_calibration_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_unregister_charger_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_updateable_version_components_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_upper_layer_content_status_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_usb_pid_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_usb_virtual_com_port_enabled_command(dest_headset_network_address: ByteArray, usb_virtual_com_port_enabled: Byte): Int
        @JvmStatic external fun send_usb_virtual_com_port_enabled_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_user_defined_storage_command(dest_headset_network_address: ByteArray, data: CByteArray): Int
        @JvmStatic external fun send_user_defined_storage_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_user_id_command(dest_headset_network_address: ByteArray, user_id_mode: CByteArray): Int
        @JvmStatic external fun send_user_id_setting(dest_headset_network_address: ByteArray): Int
        /**
         * Each of the six mask parts is a full 32-bit Int, even though the names end in byte_0 or
         * byte_1. The order is two action masks, two event masks, then two pio masks, and since
         * all share one type, a misordered call compiles.
         */
        @JvmStatic external fun send_user_notification_bitmasks_command(dest_headset_network_address: ByteArray, user_action_notification_bit_mask_0_byte_0: Int, user_action_notification_bit_mask_0_byte_1: Int, user_event_notification_bit_mask_0_byte_0: Int, user_event_notification_bit_mask_0_byte_1: Int, user_pio_notification_bit_mask_byte_0: Int, user_pio_notification_bit_mask_byte_1: Int): Int
        @JvmStatic external fun send_user_notification_bitmasks_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_validate_image_command(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vanity_light_independent_control_mode_command(dest_headset_network_address: ByteArray, vanity_light_independent_control_mode: Byte): Int
        @JvmStatic external fun send_vanity_light_independent_control_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vendor_id_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vendor_id_test_engineering_command(dest_headset_network_address: ByteArray, vendor_id: Short): Int
        @JvmStatic external fun send_vo_ip_interface_audio_bandwidth_command(dest_headset_network_address: ByteArray, audio_bandwidth_mode: Int): Int
        @JvmStatic external fun send_vo_ip_interface_audio_bandwidth_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_command(dest_headset_network_address: ByteArray, ringtone_mode: Int): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_mode_command(dest_headset_network_address: ByteArray, vo_ip_interface_ringtone_mode: Byte): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_volume_command(dest_headset_network_address: ByteArray, ringtone_volume_mode: Int): Int
        @JvmStatic external fun send_vo_ip_interface_ringtone_volume_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vo_ip_maximum_audio_channels_command(dest_headset_network_address: ByteArray, vo_ip_maximum_audio_channels: Byte): Int
        @JvmStatic external fun send_vo_ip_maximum_audio_channels_setting(dest_headset_network_address: ByteArray): Int
        /**
         * vocalyst_info_number and, in the entry after, vocalyst_phone_number are CShortArray.
         * Each character or digit therefore takes one 16-bit element.
         */
        @JvmStatic external fun send_vocalyst_info_number_command(dest_headset_network_address: ByteArray, vocalyst_info_number: CShortArray): Int
        @JvmStatic external fun send_vocalyst_info_number_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_vocalyst_phone_number_command(dest_headset_network_address: ByteArray, vocalyst_phone_number: CShortArray): Int
        @JvmStatic external fun send_vocalyst_phone_number_setting(dest_headset_network_address: ByteArray): Int
        /**
         * acr_mode is an Int in both forms. Only the _command adds acr_misc, as a Byte.
         */
        @JvmStatic external fun send_voice_assistant_tuning_command(dest_headset_network_address: ByteArray, acr_mode: Int, acr_misc: Byte): Int
        @JvmStatic external fun send_voice_assistant_tuning_setting(dest_headset_network_address: ByteArray, acr_mode: Int): Int
        @JvmStatic external fun send_voice_prompt_compatibility_string_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_voice_prompt_version_string_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_voice_recognition_call_reject_and_answer_mode_command(dest_headset_network_address: ByteArray, voice_recognition_call_reject_and_answer_mode: Byte): Int
        @JvmStatic external fun send_voice_recognition_call_reject_and_answer_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_voice_recognition_test_event_mode_command(dest_headset_network_address: ByteArray, voice_recognition_test_event_mode: Byte): Int
        @JvmStatic external fun send_voice_silent_detection_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_volume_change_prompt_mode_command(dest_headset_network_address: ByteArray, volume_change_prompt_mode: Int): Int
        @JvmStatic external fun send_volume_change_prompt_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_volume_control_orientation_command(dest_headset_network_address: ByteArray, volume_control_orientation: Int): Int
        @JvmStatic external fun send_volume_control_orientation_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_volume_tone_behavior_command(dest_headset_network_address: ByteArray, volume_tone_behavior_option: Int): Int
        @JvmStatic external fun send_volume_tone_behavior_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_volume_tone_min_max_command(dest_headset_network_address: ByteArray, volume_tone_min_max_option: Int): Int
        @JvmStatic external fun send_volume_tone_min_max_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_wearing_sensor_mode_command(dest_headset_network_address: ByteArray, wearing_sensor_mode: Byte): Int
        @JvmStatic external fun send_wearing_sensor_mode_setting(dest_headset_network_address: ByteArray): Int
        @JvmStatic external fun send_wearing_state_mode_setting(dest_headset_network_address: ByteArray): Int
        /**
         * write_data_id is an Int and write_data a CByteArray, with no separate length. The data
         * size comes only from the array, as in the other single-payload entries above.
         */
        @JvmStatic external fun send_write_data_command(dest_headset_network_address: ByteArray, write_data_id: Int, write_data: CByteArray): Int
    }
}
