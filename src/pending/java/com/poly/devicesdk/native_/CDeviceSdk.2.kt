/*
 * Binds the native devicesdk library to static Kotlin functions through JNA direct mapping, and
 * declares the callback shapes that native code calls back into. Setup calls hand the library
 * Callback objects: devicesdk_application_init takes six, devicesdk_application_dfu three,
 * devicesdk_application_set_logging_handler one and devicesdk_transport_register one. The
 * transport_* functions are keyed by a port_tag byte: register pairs a tag with a
 * transport_tx_message callback, and rx_message_handler, connection_status, exception and
 * unregister take the same tag. The send_* functions each take an instance byte array first, then
 * fixed-width values or array wrappers, and return the library's Int status. No Kotlin-side state
 * exists beyond the one registration done at class initialization, so any ordering between init,
 * sessions, transport registration and shutdown is left to the native library.
 */
package com.poly.devicesdk.native_

import com.sun.jna.Callback
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.NativeLibrary
import com.sun.jna.Pointer

/**
 * Direct JNA mapping of the native `devicesdk` library.
 *
 * Every function is registered statically against the library, using [Mapper] as function mapper.
 */
class CDeviceSdk {
    /**
     * Callback type for the availability argument of devicesdk_application_init; native code calls
     * invoke with a 16-bit value and a Pointer. JNA frees the native stub behind a callback once
     * its Java object is garbage-collected, so the object passed to init must stay strongly
     * referenced for as long as the library may call it. Extending the Kotlin function type also
     * lets an implementation be passed to Kotlin code that expects (Short, Pointer?) -> Unit.
     */
    interface application_availability_status : (Short, Pointer?) -> Unit, Callback { override fun invoke(p1: Short, p2: Pointer?) }
    /**
     * Callback type for the connected_device_status argument of devicesdk_application_init, called
     * with six arguments: a Pointer, two 32-bit ints, an int array, a byte and a trailing Pointer.
     * Byte arguments arrive signed, so an unsigned 8-bit value of 200 shows up as -56; p5.toInt()
     * and 0xFF recovers 200.
     */
    interface application_connected_device_status : (Pointer?, Int, Int, IntArray?, Byte, Pointer?) -> Unit, Callback { override fun invoke(p1: Pointer?, p2: Int, p3: Int, p4: IntArray?, p5: Byte, p6: Pointer?) }
    /**
     * Callback type for the log_function argument of devicesdk_application_init. The Short arrives
     * signed: p2.toInt() and 0xFFFF turns -1 back into 65535 when the value is meant as unsigned.
     */
    interface application_log_decoded_packet : (Pointer?, Short, ByteArray?) -> Unit, Callback { override fun invoke(p1: Pointer?, p2: Short, p3: ByteArray?) }
    /**
     * Callback type taken by devicesdk_application_set_logging_handler rather than by init, so it
     * is installed by its own call; it receives a single Pointer and returns nothing to native
     * code.
     */
    interface application_logging_handler : (Pointer?) -> Unit, Callback { override fun invoke(p1: Pointer?) }
    /**
     * Callback type for the port_avail argument of devicesdk_application_init; it receives one
     * Pointer, which carries only an address, so any data behind it has to be read through Pointer
     * methods.
     */
    interface application_port_availability : (Pointer?) -> Unit, Callback { override fun invoke(p1: Pointer?) }
    /**
     * Callback type for the transfer_complete_cb argument of devicesdk_application_dfu, called
     * with a 32-bit int and a Pointer. The parameter name in dfu and this type's name differ; the
     * type, not the name, decides what JNA builds.
     */
    interface application_progress_cb : (Int, Pointer?) -> Unit, Callback { override fun invoke(p1: Int, p2: Pointer?) }
    /**
     * Callback type for the complete_cb argument of devicesdk_application_dfu; both arguments are
     * raw Pointers.
     */
    interface application_progress_complete_cb : (Pointer?, Pointer?) -> Unit, Callback { override fun invoke(p1: Pointer?, p2: Pointer?) }
    /**
     * Callback type for the error_cb argument of devicesdk_application_dfu: a 32-bit int first,
     * then two Pointers, in that order.
     */
    interface application_progress_error_cb : (Int, Pointer?, Pointer?) -> Unit, Callback { override fun invoke(p1: Int, p2: Pointer?, p3: Pointer?) }
    /**
     * Callback type for the rx_cb argument of devicesdk_application_init, called with five
     * arguments. Like the others it returns Unit, so nothing it computes reaches the native caller
     * except through side effects on memory the Pointers address.
     */
    interface application_rx_message : (Pointer?, Short, ByteArray?, Byte, Pointer?) -> Unit, Callback { override fun invoke(p1: Pointer?, p2: Short, p3: ByteArray?, p4: Byte, p5: Pointer?) }
    /**
     * Callback type for the session_status_cb argument of devicesdk_application_init; its first
     * argument is a byte array, followed by two signed bytes and a Pointer.
     */
    interface application_session_status : (ByteArray?, Byte, Byte, Pointer?) -> Unit, Callback { override fun invoke(p1: ByteArray?, p2: Byte, p3: Byte, p4: Pointer?) }
    /**
     * Callback type registered per port_tag through devicesdk_transport_register. Of the callback
     * types declared here it alone returns a value, so the Int from invoke goes back to the native
     * caller. If invoke throws, JNA routes the exception to its callback exception handler instead
     * of unwinding into native code, so the library never sees a Kotlin exception.
     */
    interface transport_tx_message : (Byte, ByteArray?, Int, Pointer?) -> Int, Callback { override fun invoke(p1: Byte, p2: ByteArray?, p3: Int, p4: Pointer?): Int }

    companion object {
        /**
         * Runs once, when CDeviceSdk is initialized, so the library is loaded and the external
         * functions bound before any call can reach them. Library.OPTION_FUNCTION_MAPPER makes JNA
         * ask Mapper for the native symbol of each method, so the Kotlin function names are
         * Mapper's input and renaming one changes what it receives. If loading or a symbol lookup
         * throws, the error escapes class initialization: the first use fails with
         * ExceptionInInitializerError and later uses with NoClassDefFoundError, for every function
         * here at once.
         */
        init { Native.register(CDeviceSdk::class.java, NativeLibrary.getInstance("devicesdk", mapOf(
            Library.OPTION_FUNCTION_MAPPER to Mapper()
        ))) }

        /**
         * instance is passed as a bare pointer to the array's bytes with no length, so the native
         * side must already know how many bytes to read; null reaches it as a NULL pointer. JNA
         * exposes the array only for the duration of the call, so native code cannot keep that
         * address. The five Shorts follow as separate signed 16-bit arguments in declaration
         * order; 65535 has to be passed as 65535.toShort(), which is -1.
         */
        @JvmStatic external fun bluetooth_dsp_send_message_command(
            instance: ByteArray?,
            param1: Short,
            param2: Short,
            param3: Short,
            param4: Short,
            param5: Short
        ): Int

        /**
         * Where bluetooth_dsp_send_message_command fixes its data at five Short arguments, this
         * one passes one command Short and the payload as a CByteArray by reference.
         */
        @JvmStatic external fun bluetooth_dsp_send_message_long_command(
            instance: ByteArray?,
            command: Short,
            payload: CByteArray?
        ): Int

        /**
         * packet_len follows the buffer and is a 32-bit Int, and it should not exceed the bytes
         * packet actually holds. If CNornelinMessage is a JNA Structure, JNA writes its fields to
         * native memory before the call and reads them back afterwards, so out_message is only
         * meaningful once the call has returned.
         */
        @JvmStatic external fun nornelin_decode(
            packet: CByteArray?,
            packet_len: Int,
            out_message: CNornelinMessage?
        ): Int

        /**
         * Takes the same instance form as devicesdk_application_open_initiator_session; nothing on
         * the Kotlin side checks that a session was opened before this is called.
         */
        @JvmStatic external fun devicesdk_application_close_session(
            instance: ByteArray?
        ): Int

        /**
         * Unlike nornelin_decode, the length comes before the buffer here, and it is a Short rather
         * than an Int. A Kotlin Short is signed: 40000.toShort() becomes -25536. Native code reads
         * that as 40000 only if it treats the field as unsigned 16-bit. packet_len must not exceed
         * the bytes actually held in packet, since the buffer's own size is not passed.
         */
        @JvmStatic external fun devicesdk_application_decode_packet(
            port_tag: Byte,
            packet_len: Short,
            packet: CByteArray?,
            out_message_context: CMessage?
        ): Int

        /**
         * The three callback objects may be kept by the native side beyond this call; because JNA
         * frees a callback's native stub once its Java object is collected, the caller must hold
         * each one until it is no longer needed. ota_file_abort_cb is a plain Int, passed as a
         * 32-bit value, not a function. device_id uses the same ByteArray form that
         * devicesdk_application_dfu_cancel takes.
         */
        @JvmStatic external fun devicesdk_application_dfu(
            device_id: ByteArray?,
            ota_file_name: CByteArray?,
            ota_file_abort_cb: Int,
            cb_context: Pointer?,
            transfer_complete_cb: application_progress_cb?,
            complete_cb: application_progress_complete_cb?,
            error_cb: application_progress_error_cb?
        ): Int

        /**
         * Takes only device_id, in the same ByteArray form devicesdk_application_dfu received, and
         * returns the Int status.
         */
        @JvmStatic external fun devicesdk_application_dfu_cancel(
            device_id: ByteArray?
        ): Int

        /**
         * Hands the library six callbacks and one context Pointer in a single call. Storing the
         * callback objects only in local variables lets them be collected, after which JNA frees
         * their native stubs; keep them in fields for as long as the library may invoke them. A
         * null callback goes out as a NULL function pointer, and cb_context is only an address, so
         * JNA keeps nothing it points at alive.
         */
        @JvmStatic external fun devicesdk_application_init(
            availability: application_availability_status?,
            port_avail: application_port_availability?,
            rx_cb: application_rx_message?,
            session_status_cb: application_session_status?,
            connected_device_status: application_connected_device_status?,
            log_function: application_log_decoded_packet?,
            cb_context: Pointer?
        ): Int

        /**
         * Returns the native Int status; the instance array is passed the same way as for the
         * send_* functions.
         */
        @JvmStatic external fun devicesdk_application_open_initiator_session(
            instance: ByteArray?
        ): Int

        /**
         * Returns nothing, so failure cannot be reported through a return value; the handler needs
         * the same lifetime care as the callbacks given to init.
         */
        @JvmStatic external fun devicesdk_application_set_logging_handler(
            log_handler: application_logging_handler?
        )

        /**
         * Takes no arguments and returns nothing. Kotlin references to callbacks passed earlier
         * are untouched; releasing them is left to the caller.
         */
        @JvmStatic external fun devicesdk_application_shutdown()

        /**
         * Passes a port_tag and a 32-bit connection_status; void, so no status comes back to the
         * caller.
         */
        @JvmStatic external fun devicesdk_transport_connection_status(
            port_tag: Byte,
            connection_status: Int
        )

        /**
         * Takes only the port_tag byte and returns nothing.
         */
        @JvmStatic external fun devicesdk_transport_exception(
            port_tag: Byte
        )

        /**
         * Pairs a port_tag byte with a transport_tx_message callback and a context Pointer.
         * port_tag is a signed Byte, so tags above 127 go in wrapped: 130.toByte() is -126. The
         * tx_message object must stay referenced while the tag stays registered;
         * devicesdk_transport_unregister takes only the tag.
         */
        @JvmStatic external fun devicesdk_transport_register(
            port_tag: Byte,
            tx_message: transport_tx_message?,
            cb_context: Pointer?
        ): Int

        /**
         * message_len is passed beside message, and JNA passes only the array's address, so
         * message_len must not exceed message.size; the native side learns the length only from
         * this argument. Returns nothing.
         */
        @JvmStatic external fun devicesdk_transport_rx_message_handler(
            port_tag: Byte,
            message: ByteArray?,
            message_len: Int
        )

        /**
         * Takes only the tag given to devicesdk_transport_register; the callback object registered
         * for it is not released by this call on the Kotlin side.
         */
        @JvmStatic external fun devicesdk_transport_unregister(
            port_tag: Byte
        )

        /**
         * Command form: instance plus one value, here a signed Byte mode. Values 128 to 255 go in
         * wrapped, so 200.toByte() is -56 and carries the same 8 bits.
         */
        @JvmStatic external fun send_a2dp_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        /**
         * Only instance is passed; the Int return is the sole result this binding hands back to
         * the caller.
         */
        @JvmStatic external fun send_a2dp_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * audio_tuning_cid is a CShortArray passed by reference, and no element count travels
         * beside it.
         */
        @JvmStatic external fun send_a2dp_spkrel_audio_tuning_command(
            instance: ByteArray?,
            audio_tuning_cid: CShortArray?
        ): Int

        @JvmStatic external fun send_a2dp_spkrel_audio_tuning_setting(
            instance: ByteArray?
        ): Int

        /**
         * call_setting is a signed Byte here; send_mute_alert_mode_command takes its call_setting
         * as a 32-bit Int.
         */
        @JvmStatic external fun send_aal_acoustic_incident_reporting_mode_command(
            instance: ByteArray?,
            call_setting: Byte
        ): Int

        @JvmStatic external fun send_aal_acoustic_incident_reporting_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * incident_level_db and incident_duration_minutes are separate signed 16-bit arguments in
         * that order; swapping them still compiles, since both are Short.
         */
        @JvmStatic external fun send_aal_acoustic_incident_reporting_thresholds_command(
            instance: ByteArray?,
            incident_level_db: Short,
            incident_duration_minutes: Short
        ): Int

        @JvmStatic external fun send_aal_acoustic_incident_reporting_thresholds_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same parameter shape as send_aal_acoustic_incident_reporting_mode_command: instance and
         * one Byte.
         */
        @JvmStatic external fun send_aal_twa_reporting_mode_command(
            instance: ByteArray?,
            call_setting: Byte
        ): Int

        @JvmStatic external fun send_aal_twa_reporting_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * reporting_period_minutes is a 32-bit Int here, while
         * send_conversation_dynamics_reporting_time_period_command takes a Short; 40000 fits this
         * one but exceeds the Short maximum of 32767.
         */
        @JvmStatic external fun send_aal_twa_reporting_time_period_command(
            instance: ByteArray?,
            reporting_period_minutes: Int
        ): Int

        @JvmStatic external fun send_aal_twa_reporting_time_period_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two 32-bit Ints in a row; passing them in the wrong order compiles, so the order
         * enable_charge, enable_iap_power must be kept by the caller.
         */
        @JvmStatic external fun send_accessory_power_command(
            instance: ByteArray?,
            enable_charge: Int,
            enable_iap_power: Int
        ): Int

        @JvmStatic external fun send_accessory_power_setting(
            instance: ByteArray?
        ): Int

        /**
         * Setting form with instance alone; its name differs from send_boot_mode_command, so
         * Mapper receives a different name for each.
         */
        @JvmStatic external fun send_active_boot_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * on_doff_mode is a full 32-bit Int rather than the Byte used by many other mode commands
         * here.
         */
        @JvmStatic external fun send_active_call_audio_on_doff_mode_command(
            instance: ByteArray?,
            on_doff_mode: Int
        ): Int

        @JvmStatic external fun send_active_call_audio_on_doff_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only query; the returned Int is the only value this binding gives back.
         */
        @JvmStatic external fun send_all_capsense_raw_data_setting(
            instance: ByteArray?
        ): Int

        /**
         * control_mode is a signed Byte; its paired setting below takes instance alone.
         */
        @JvmStatic external fun send_ambient_light_sensor_control_mode_command(
            instance: ByteArray?,
            control_mode: Byte
        ): Int

        @JvmStatic external fun send_ambient_light_sensor_control_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only form; it shares the ambient_light_sensor prefix with the control mode pair
         * but takes no value.
         */
        @JvmStatic external fun send_ambient_light_sensor_data_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only setting form, like the analog monitor and trace settings that follow.
         */
        @JvmStatic external fun send_analog_conversion_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_analog_monitor_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_analog_trace_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * This setting form takes more than instance: a Short device_id, then a Byte chip_number,
         * as two separate native arguments.
         */
        @JvmStatic external fun send_anc_chip_data_setting(
            instance: ByteArray?,
            device_id: Short,
            chip_number: Byte
        ): Int

        /**
         * Same parameter list as send_anc_mic_gain_in_p_store_command, Int then Byte; only the
         * function name, and so the name handed to Mapper, tells them apart.
         */
        @JvmStatic external fun send_anc_mic_gain_in_memory_command(
            instance: ByteArray?,
            anc_noise_reference: Int,
            anc_noise_level: Byte
        ): Int

        @JvmStatic external fun send_anc_mic_gain_in_memory_setting(
            instance: ByteArray?
        ): Int

        /**
         * Identical Kotlin signature to send_anc_mic_gain_in_memory_command; choosing between them
         * is done by name alone.
         */
        @JvmStatic external fun send_anc_mic_gain_in_p_store_command(
            instance: ByteArray?,
            anc_noise_reference: Int,
            anc_noise_level: Byte
        ): Int

        @JvmStatic external fun send_anc_mic_gain_in_p_store_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int; send_anc_transparency_active_command uses the same shape.
         */
        @JvmStatic external fun send_anc_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_anc_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * timer_duration is one signed byte, so 127 is the largest value that passes without
         * wrapping; 200 has to go in as 200.toByte(), which is -56.
         */
        @JvmStatic external fun send_anc_smart_timer_duration_command(
            instance: ByteArray?,
            timer_duration: Byte
        ): Int

        @JvmStatic external fun send_anc_smart_timer_duration_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_id is 32-bit and flags is a signed byte; a flags value with the top bit set, such
         * as 0x80, is passed as 0x80.toByte(), which is -128.
         */
        @JvmStatic external fun send_anc_test_command(
            instance: ByteArray?,
            test_id: Int,
            flags: Byte
        ): Int

        @JvmStatic external fun send_anc_test_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int, passed unchanged.
         */
        @JvmStatic external fun send_anc_transparency_active_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_anc_transparency_active_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form that still takes a mode Int after instance.
         */
        @JvmStatic external fun send_anc_transparency_capabilities_setting(
            instance: ByteArray?,
            mode: Int
        ): Int

        /**
         * mode is a 32-bit Int here, unlike the Byte modes of most neighbouring prompt commands.
         */
        @JvmStatic external fun send_answering_call_voice_prompt_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_answering_call_voice_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte; its setting counterpart below takes instance alone.
         */
        @JvmStatic external fun send_anti_startle_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_anti_startle_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * service_id is 32-bit, action_id 16-bit and action_data a CByteArray by reference;
         * send_application_configuration_command has the same shape with setting_id and
         * configuration_data.
         */
        @JvmStatic external fun send_application_action_command(
            instance: ByteArray?,
            service_id: Int,
            action_id: Short,
            action_data: CByteArray?
        ): Int

        /**
         * Same argument types and order as send_application_action_command: Int, Short, then
         * CByteArray.
         */
        @JvmStatic external fun send_application_configuration_command(
            instance: ByteArray?,
            service_id: Int,
            setting_id: Short,
            configuration_data: CByteArray?
        ): Int

        /**
         * Same service_id and setting_id as the command form, without the data array.
         */
        @JvmStatic external fun send_application_configuration_setting(
            instance: ByteArray?,
            service_id: Int,
            setting_id: Short
        ): Int

        @JvmStatic external fun send_artifactory_product_name_setting(
            instance: ByteArray?
        ): Int

        /**
         * mask is a 32-bit Int, so a mask with bit 31 set is negative: Kotlin's 0x80000000 is a
         * Long literal and must be passed as 0x80000000.toInt(), which is -2147483648.
         */
        @JvmStatic external fun send_artificial_errors_command(
            instance: ByteArray?,
            mask: Int
        ): Int

        @JvmStatic external fun send_artificial_errors_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two 32-bit Ints, local_flag then mode; both are Int, so swapping them compiles.
         */
        @JvmStatic external fun send_audio_bandwidth_command(
            instance: ByteArray?,
            local_flag: Int,
            mode: Int
        ): Int

        /**
         * test_setting is a signed Byte here, while send_boot_mode_command takes its test_setting
         * as Int.
         */
        @JvmStatic external fun send_audio_sensing_mode_command(
            instance: ByteArray?,
            test_setting: Byte
        ): Int

        @JvmStatic external fun send_audio_sensing_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_audio_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte; its setting below takes instance alone.
         */
        @JvmStatic external fun send_auto_answer_on_don_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_auto_answer_on_don_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte; the same parameter name and type appear in several auto_*
         * commands below.
         */
        @JvmStatic external fun send_auto_connect_to_mobile_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_auto_connect_to_mobile_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * lock_mode is one signed byte.
         */
        @JvmStatic external fun send_auto_lock_call_button_mode_command(
            instance: ByteArray?,
            lock_mode: Byte
        ): Int

        @JvmStatic external fun send_auto_lock_call_button_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte, as in send_auto_connect_to_mobile_mode_command.
         */
        @JvmStatic external fun send_auto_mute_call_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_auto_mute_call_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * doff_mode is a signed Byte.
         */
        @JvmStatic external fun send_auto_pause_media_mode_command(
            instance: ByteArray?,
            doff_mode: Byte
        ): Int

        @JvmStatic external fun send_auto_pause_media_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * auto_reconnect_on_off is a signed Byte; any value with bit 7 set arrives negative on the
         * Kotlin side before conversion.
         */
        @JvmStatic external fun send_auto_reconnect_daisy_chain_command(
            instance: ByteArray?,
            auto_reconnect_on_off: Byte
        ): Int

        @JvmStatic external fun send_auto_reconnect_daisy_chain_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_auto_transfer_call_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_auto_transfer_call_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only setting form.
         */
        @JvmStatic external fun send_aux_interface_firmware_version_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_bandwidths_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_aging_data_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_charge_level_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form that takes one extra signed Byte, test_data.
         */
        @JvmStatic external fun send_battery_cycle_summary_cc_setting(
            instance: ByteArray?,
            test_data: Byte
        ): Int

        /**
         * start_offset is 32-bit; number_of_cycles_to_retrieve is a signed Byte, so 150 would go
         * in as 150.toByte(), which is -106.
         */
        @JvmStatic external fun send_battery_cycle_summary_setting(
            instance: ByteArray?,
            start_offset: Int,
            number_of_cycles_to_retrieve: Byte
        ): Int

        /**
         * test_id is a signed Byte here, while send_anc_test_command takes test_id as Int.
         */
        @JvmStatic external fun send_battery_cycle_summary_v2_setting(
            instance: ByteArray?,
            test_id: Byte
        ): Int

        /**
         * Same argument types and order as send_battery_cycle_summary_setting: Int offset, then
         * Byte count.
         */
        @JvmStatic external fun send_battery_cycle_summary_via_dock_setting(
            instance: ByteArray?,
            start_offset: Int,
            number_of_cycles_to_retrieve: Byte
        ): Int

        @JvmStatic external fun send_battery_extended_info_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_id_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_info_setting(
            instance: ByteArray?
        ): Int

        /**
         * level_prompt is a signed Byte.
         */
        @JvmStatic external fun send_battery_level_prompt_command(
            instance: ByteArray?,
            level_prompt: Byte
        ): Int

        @JvmStatic external fun send_battery_level_prompt_setting(
            instance: ByteArray?
        ): Int

        /**
         * factor is a single signed byte, so its positive range ends at 127.
         */
        @JvmStatic external fun send_battery_scaling_factor_command(
            instance: ByteArray?,
            factor: Byte
        ): Int

        @JvmStatic external fun send_battery_scaling_factor_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_soc_report_cc_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_soc_report_v2_setting(
            instance: ByteArray?
        ): Int

        /**
         * device_id is an Int here, while send_anc_chip_data_setting and
         * send_iqs_chip_data_setting take device_id as Short.
         */
        @JvmStatic external fun send_battery_soc_report_via_dock_setting(
            instance: ByteArray?,
            device_id: Int
        ): Int

        @JvmStatic external fun send_battery_temperature_setting(
            instance: ByteArray?
        ): Int

        /**
         * charge_test_entry travels as a CShortArray by reference, with no separate count.
         */
        @JvmStatic external fun send_battery_test_mode_command(
            instance: ByteArray?,
            charge_test_entry: CShortArray?
        ): Int

        @JvmStatic external fun send_battery_test_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_battery_voltage_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_bd_address_setting(
            instance: ByteArray?
        ): Int

        /**
         * Five values follow instance in the order Int, Byte, Short, Byte, Int, and JNA passes
         * each as its own native argument, so the order must match the native prototype;
         * bd_address is a 32-bit Int here.
         */
        @JvmStatic external fun send_ble_advert_filter_command(
            instance: ByteArray?,
            advert_filter_bitmask: Int,
            advert_filter_levels: Byte,
            advert_filter_timeout: Short,
            bd_address_type: Byte,
            bd_address: Int
        ): Int

        @JvmStatic external fun send_ble_advert_filter_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_block_size_setting(
            instance: ByteArray?
        ): Int

        /**
         * bluetooth_name_len is passed separately from bluetooth_name, and nothing here ties it to
         * the array's size, so the caller must keep the two consistent. Seven arguments follow
         * instance, mixing Short, Byte and Int widths in a fixed order.
         */
        @JvmStatic external fun send_bluetooth_add_pairing_command(
            instance: ByteArray?,
            feature: Short,
            device_type: Byte,
            link_quality: Short,
            bluetooth_class: Byte,
            bluetooth_class_of_device: Int,
            bluetooth_name_len: Short,
            bluetooth_name: CShortArray?
        ): Int

        /**
         * Nine arguments follow instance: Int, Short, Byte, Int, Short, Byte, Int, Int, then a
         * CShortArray. audio_connect_rssi is a signed Short, so negative values such as -70 pass
         * as written.
         */
        @JvmStatic external fun send_bluetooth_add_production_pairing_command(
            instance: ByteArray?,
            bd_address: Int,
            channel_number: Short,
            remote_profiles: Byte,
            bredr_device_class: Int,
            audio_connect_rssi: Short,
            avrcp_supported_features: Byte,
            group_id: Int,
            custom_data: Int,
            hfp_service_record_name: CShortArray?
        ): Int

        /**
         * A setting form with two extra arguments: channel_number as Short, then
         * scan_page_timeout_override as Int.
         */
        @JvmStatic external fun send_bluetooth_add_production_pairing_setting(
            instance: ByteArray?,
            channel_number: Short,
            scan_page_timeout_override: Int
        ): Int

        @JvmStatic external fun send_bluetooth_address_setting(
            instance: ByteArray?
        ): Int

        /**
         * reason is a 32-bit Int.
         */
        @JvmStatic external fun send_bluetooth_command(
            instance: ByteArray?,
            reason: Int
        ): Int

        /**
         * channel_number is a signed Short and connect_action a signed Byte, in that order.
         */
        @JvmStatic external fun send_bluetooth_connect_disconnect_command(
            instance: ByteArray?,
            channel_number: Short,
            connect_action: Byte
        ): Int

        /**
         * channel_no is a Short, the same type other functions here use for channel_number.
         */
        @JvmStatic external fun send_bluetooth_connection_info_setting(
            instance: ByteArray?,
            channel_no: Short
        ): Int

        /**
         * Same types as send_bluetooth_connect_disconnect_command, Short then Byte, with a
         * different name for Mapper.
         */
        @JvmStatic external fun send_bluetooth_connection_priority_command(
            instance: ByteArray?,
            channel_number: Short,
            priority_setting: Byte
        ): Int

        /**
         * Takes only channel_number, as a signed 16-bit value.
         */
        @JvmStatic external fun send_bluetooth_delete_pairing_command(
            instance: ByteArray?,
            channel_number: Short
        ): Int

        /**
         * load_level is one signed byte.
         */
        @JvmStatic external fun send_bluetooth_dsp_load_mode_command(
            instance: ByteArray?,
            load_level: Byte
        ): Int

        /**
         * friendly_name travels as a CByteArray by reference, with no separate length argument.
         */
        @JvmStatic external fun send_bluetooth_friendly_name_command(
            instance: ByteArray?,
            friendly_name: CByteArray?
        ): Int

        @JvmStatic external fun send_bluetooth_friendly_name_setting(
            instance: ByteArray?
        ): Int

        /**
         * new_mode is a signed Byte; send_bluetooth_mode_setting below takes instance alone.
         */
        @JvmStatic external fun send_bluetooth_mode_command(
            instance: ByteArray?,
            new_mode: Byte
        ): Int

        @JvmStatic external fun send_bluetooth_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_bluetooth_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_bluetooth_single_remote_lock_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_bluetooth_single_remote_lock_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_boot_mode_command(
            instance: ByteArray?,
            test_setting: Int
        ): Int

        @JvmStatic external fun send_bootloader_version_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, state then topology; send_button_capabilities_setting takes topology alone.
         */
        @JvmStatic external fun send_button_capabilities_per_device_state_setting(
            instance: ByteArray?,
            state: Int,
            topology: Int
        ): Int

        @JvmStatic external fun send_button_capabilities_setting(
            instance: ByteArray?,
            topology: Int
        ): Int

        @JvmStatic external fun send_button_simulation_capabilities_setting(
            instance: ByteArray?
        ): Int

        /**
         * command is a 32-bit Int and simulation_recording_entry a CShortArray by reference.
         */
        @JvmStatic external fun send_button_simulation_command(
            instance: ByteArray?,
            command: Int,
            simulation_recording_entry: CShortArray?
        ): Int

        /**
         * mode_value is a signed Byte.
         */
        @JvmStatic external fun send_call_announcement_prompt_mode_command(
            instance: ByteArray?,
            mode_value: Byte
        ): Int

        @JvmStatic external fun send_call_announcement_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Takes instance alone, the same Kotlin shape as the _setting forms, so only the name
         * separates it from them.
         */
        @JvmStatic external fun send_call_answer_command(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only command, like send_call_answer_command.
         */
        @JvmStatic external fun send_call_end_command(
            instance: ByteArray?
        ): Int

        /**
         * mode_value is a signed Byte.
         */
        @JvmStatic external fun send_call_on_hold_prompt_mode_command(
            instance: ByteArray?,
            mode_value: Byte
        ): Int

        @JvmStatic external fun send_call_on_hold_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_call_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_caller_announcement_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_caller_announcement_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form with an extra 32-bit query_block argument.
         */
        @JvmStatic external fun send_camera_mode_status_query_setting(
            instance: ByteArray?,
            query_block: Int
        ): Int

        @JvmStatic external fun send_capsense_firmware_version_setting(
            instance: ByteArray?
        ): Int

        /**
         * skin_model is 32-bit and test_arg a signed byte.
         */
        @JvmStatic external fun send_capsense_test_command(
            instance: ByteArray?,
            skin_model: Int,
            test_arg: Byte
        ): Int

        /**
         * rmp_enabled is an Int and rmp_mode_setting a Byte, in that order.
         */
        @JvmStatic external fun send_capture_analog_trace_command(
            instance: ByteArray?,
            rmp_enabled: Int,
            rmp_mode_setting: Byte
        ): Int

        /**
         * auto_choose_value is a 32-bit Int.
         */
        @JvmStatic external fun send_charge_comms_test_command(
            instance: ByteArray?,
            auto_choose_value: Int
        ): Int

        @JvmStatic external fun send_charge_stand_usage_setting(
            instance: ByteArray?
        ): Int

        /**
         * terminate_current is a signed Short; raw values from 32768 to 65535 go through
         * toShort(), where 33000 becomes -32536 with the same 16 bits.
         */
        @JvmStatic external fun send_charge_terminate_current_command(
            instance: ByteArray?,
            terminate_current: Short
        ): Int

        @JvmStatic external fun send_charge_terminate_current_setting(
            instance: ByteArray?
        ): Int

        /**
         * terminate_voltage is a signed Short, with the same wrapping rule as terminate_current.
         */
        @JvmStatic external fun send_charge_terminate_voltage_command(
            instance: ByteArray?,
            terminate_voltage: Short
        ): Int

        @JvmStatic external fun send_charge_terminate_voltage_setting(
            instance: ByteArray?
        ): Int

        /**
         * output_voltage_setting is a 32-bit Int and output_current_limit a signed Short.
         */
        @JvmStatic external fun send_charger_output_voltage_command(
            instance: ByteArray?,
            output_voltage_setting: Int,
            output_current_limit: Short
        ): Int

        @JvmStatic external fun send_charger_output_voltage_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_charger_plug_in_vibration_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_charger_plug_in_vibration_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * setting is a signed Byte value.
         */
        @JvmStatic external fun send_charger_shipping_mode_command(
            instance: ByteArray?,
            setting: Byte
        ): Int

        @JvmStatic external fun send_charger_shipping_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_charging_info_setting(
            instance: ByteArray?
        ): Int

        /**
         * charging_mode is a signed Byte.
         */
        @JvmStatic external fun send_charging_mode_command(
            instance: ByteArray?,
            charging_mode: Byte
        ): Int

        @JvmStatic external fun send_charging_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * ntc_mode is a signed Byte.
         */
        @JvmStatic external fun send_charging_test_ntc_mode_command(
            instance: ByteArray?,
            ntc_mode: Byte
        ): Int

        @JvmStatic external fun send_clear_and_set_statistics_time_setting(
            instance: ByteArray?
        ): Int

        /**
         * set_timestamp is a CByteArray passed by reference, with no length beside it.
         */
        @JvmStatic external fun send_clear_and_set_statstics_time_command(
            instance: ByteArray?,
            set_timestamp: CByteArray?
        ): Int

        /**
         * clear_data is a CShortArray; send_clear_statistics_data_command has the same shape.
         */
        @JvmStatic external fun send_clear_event_data_command(
            instance: ByteArray?,
            clear_data: CShortArray?
        ): Int

        /**
         * Same Kotlin signature as send_clear_event_data_command; the name alone tells them apart.
         */
        @JvmStatic external fun send_clear_statistics_data_command(
            instance: ByteArray?,
            clear_data: CShortArray?
        ): Int

        /**
         * Instance-only command.
         */
        @JvmStatic external fun send_clear_tombstone_command(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_close_conversation_limiting_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_close_conversation_limiting_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a Short value, separate from and unrelated in type to the instance byte
         * array.
         */
        @JvmStatic external fun send_close_physical_connection_command(
            instance: ByteArray?,
            instance_id: Short
        ): Int

        /**
         * color_mix is a 32-bit Int.
         */
        @JvmStatic external fun send_color_code_command(
            instance: ByteArray?,
            color_mix: Int
        ): Int

        @JvmStatic external fun send_color_code_setting(
            instance: ByteArray?
        ): Int

        /**
         * Command and setting here have identical parameter lists, instance then a 32-bit
         * version_num.
         */
        @JvmStatic external fun send_component_version_command(
            instance: ByteArray?,
            version_num: Int
        ): Int

        /**
         * Same signature as send_component_version_command.
         */
        @JvmStatic external fun send_component_version_setting(
            instance: ByteArray?,
            version_num: Int
        ): Int

        /**
         * A setting form with a 32-bit setting_flag argument.
         */
        @JvmStatic external fun send_configuration_defaults_setting(
            instance: ByteArray?,
            setting_flag: Int
        ): Int

        /**
         * tracking_enabled is a signed Byte.
         */
        @JvmStatic external fun send_configuration_tracking_command(
            instance: ByteArray?,
            tracking_enabled: Byte
        ): Int

        @JvmStatic external fun send_configuration_tracking_setting(
            instance: ByteArray?
        ): Int

        /**
         * command is 32-bit and volume a signed byte.
         */
        @JvmStatic external fun send_configure_codec_test_command(
            instance: ByteArray?,
            command: Int,
            volume: Byte
        ): Int

        /**
         * The setting form takes codec_rate, an Int, rather than the command's command and volume
         * pair.
         */
        @JvmStatic external fun send_configure_codec_test_setting(
            instance: ByteArray?,
            codec_rate: Int
        ): Int

        /**
         * test_config is a 32-bit Int.
         */
        @JvmStatic external fun send_configure_dsp_test_command(
            instance: ByteArray?,
            test_config: Int
        ): Int

        @JvmStatic external fun send_configure_dsp_test_setting(
            instance: ByteArray?
        ): Int

        /**
         * universal_bd_address is a CByteArray here; other functions take a value of that name as
         * Int or Byte.
         */
        @JvmStatic external fun send_connect_device_command(
            instance: ByteArray?,
            universal_bd_address: CByteArray?
        ): Int

        @JvmStatic external fun send_connected_devices_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_connected_headset_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_connected_headset_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form with a signed Byte first_index.
         */
        @JvmStatic external fun send_connected_profiles_setting(
            instance: ByteArray?,
            first_index: Byte
        ): Int

        @JvmStatic external fun send_connection_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_connection_technology_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_connector_type_setting(
            instance: ByteArray?
        ): Int

        /**
         * interface_ carries a trailing underscore because interface is a Kotlin keyword;
         * parameter names play no part in JNA binding, only types and order.
         */
        @JvmStatic external fun send_control_audio_path_used_command(
            instance: ByteArray?,
            interface_: Int,
            audio_path: Int
        ): Int

        @JvmStatic external fun send_control_audio_path_used_setting(
            instance: ByteArray?
        ): Int

        /**
         * call_setting is a signed Byte.
         */
        @JvmStatic external fun send_conversation_dynamics_reporting_mode_command(
            instance: ByteArray?,
            call_setting: Byte
        ): Int

        @JvmStatic external fun send_conversation_dynamics_reporting_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * reporting_period_minutes is a signed Short, so 32767 is the largest value that passes
         * without wrapping.
         */
        @JvmStatic external fun send_conversation_dynamics_reporting_time_period_command(
            instance: ByteArray?,
            reporting_period_minutes: Short
        ): Int

        @JvmStatic external fun send_conversation_dynamics_reporting_time_period_setting(
            instance: ByteArray?
        ): Int

        /**
         * selected_language is a 32-bit Int.
         */
        @JvmStatic external fun send_current_language_command(
            instance: ByteArray?,
            selected_language: Int
        ): Int

        @JvmStatic external fun send_current_language_setting(
            instance: ByteArray?
        ): Int

        /**
         * param_id is a 32-bit Int.
         */
        @JvmStatic external fun send_custom_button_command(
            instance: ByteArray?,
            param_id: Int
        ): Int

        @JvmStatic external fun send_custom_button_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_custom_device_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * start_band is an Int and band_gains a CShortArray by reference; the setting form takes
         * start_band alone.
         */
        @JvmStatic external fun send_custom_eq_command(
            instance: ByteArray?,
            start_band: Int,
            band_gains: CShortArray?
        ): Int

        @JvmStatic external fun send_custom_eq_setting(
            instance: ByteArray?,
            start_band: Int
        ): Int

        /**
         * custom_mixer_value is a 32-bit Int.
         */
        @JvmStatic external fun send_custom_mixer_value_for_dsp_command(
            instance: ByteArray?,
            custom_mixer_value: Int
        ): Int

        @JvmStatic external fun send_custom_mixer_value_for_dsp_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, output_mode_type then slider_identifier; the setting form takes
         * output_mode_type alone.
         */
        @JvmStatic external fun send_custom_slider_selection_command(
            instance: ByteArray?,
            output_mode_type: Int,
            slider_identifier: Int
        ): Int

        @JvmStatic external fun send_custom_slider_selection_setting(
            instance: ByteArray?,
            output_mode_type: Int
        ): Int

        /**
         * Four 32-bit Ints, then tattoo_serial_number as a CByteArray; the four Ints can be
         * swapped without a compile error.
         */
        @JvmStatic external fun send_customer_file_operation_command(
            instance: ByteArray?,
            product_id: Int,
            vendor_id: Int,
            build_id: Int,
            operation_mask: Int,
            tattoo_serial_number: CByteArray?
        ): Int

        /**
         * A setting form with a Short key_id.
         */
        @JvmStatic external fun send_customer_read_only_key_setting(
            instance: ByteArray?,
            key_id: Short
        ): Int

        /**
         * read_mode is a signed Byte.
         */
        @JvmStatic external fun send_d_top_eeprom_read_mode_command(
            instance: ByteArray?,
            read_mode: Byte
        ): Int

        @JvmStatic external fun send_d_top_eeprom_read_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_genes_guid is a CByteArray by reference; send_genes_guid_command has the same
         * shape.
         */
        @JvmStatic external fun send_d_top_headset_genes_guid_command(
            instance: ByteArray?,
            headset_genes_guid: CByteArray?
        ): Int

        @JvmStatic external fun send_d_top_headset_genes_guid_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_pid is a signed Short, so 65535 goes in as -1.
         */
        @JvmStatic external fun send_d_top_headset_pid_command(
            instance: ByteArray?,
            headset_pid: Short
        ): Int

        @JvmStatic external fun send_d_top_headset_pid_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_tattoo_build_code is a CByteArray, the same shape as
         * send_tattoo_build_code_command.
         */
        @JvmStatic external fun send_d_top_headset_tattoo_build_code_command(
            instance: ByteArray?,
            headset_tattoo_build_code: CByteArray?
        ): Int

        @JvmStatic external fun send_d_top_headset_tattoo_build_code_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_tattoo_serial_number is a CByteArray by reference.
         */
        @JvmStatic external fun send_d_top_headset_tattoo_serial_number_command(
            instance: ByteArray?,
            headset_tattoo_serial_number: CByteArray?
        ): Int

        @JvmStatic external fun send_d_top_headset_tattoo_serial_number_setting(
            instance: ByteArray?
        ): Int

        /**
         * entanglers is a 32-bit Int.
         */
        @JvmStatic external fun send_daisy_chain_audio_command(
            instance: ByteArray?,
            entanglers: Int
        ): Int

        @JvmStatic external fun send_daisy_chain_audio_setting(
            instance: ByteArray?
        ): Int

        /**
         * daisy_chain_tuning_mode is a signed Byte.
         */
        @JvmStatic external fun send_daisy_chain_ext_dsp_tuning_mode_command(
            instance: ByteArray?,
            daisy_chain_tuning_mode: Byte
        ): Int

        @JvmStatic external fun send_daisy_chain_ext_dsp_tuning_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag is an Int here, while send_daisy_chain_telephony_mode_audio_tuning_setting
         * takes local_flag as a Byte.
         */
        @JvmStatic external fun send_daisy_chain_telephony_mode_audio_tuning_command(
            instance: ByteArray?,
            local_flag: Int,
            telephone_audio_tuning_cid: Short
        ): Int

        /**
         * local_flag is a signed Byte in this setting form.
         */
        @JvmStatic external fun send_daisy_chain_telephony_mode_audio_tuning_setting(
            instance: ByteArray?,
            local_flag: Byte
        ): Int

        /**
         * nornelin_quiet_mode is a signed Byte.
         */
        @JvmStatic external fun send_nornelin_quiet_mode_command(
            instance: ByteArray?,
            nornelin_quiet_mode: Byte
        ): Int

        @JvmStatic external fun send_nornelin_quiet_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only setting form.
         */
        @JvmStatic external fun send_nornelin_version_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_dect_link_lost_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_dect_state_setting(
            instance: ByteArray?
        ): Int

        /**
         * interface_ is a 32-bit Int; the trailing underscore only avoids the Kotlin keyword.
         */
        @JvmStatic external fun send_default_outbound_interface_command(
            instance: ByteArray?,
            interface_: Int
        ): Int

        @JvmStatic external fun send_default_outbound_interface_setting(
            instance: ByteArray?
        ): Int

        /**
         * Instance-only command; it takes no address, unlike send_delete_paired_device_command.
         */
        @JvmStatic external fun send_delete_all_paired_devices_command(
            instance: ByteArray?
        ): Int

        /**
         * universal_bd_address is a CByteArray, the same shape as send_connect_device_command.
         */
        @JvmStatic external fun send_delete_paired_device_command(
            instance: ByteArray?,
            universal_bd_address: CByteArray?
        ): Int

        /**
         * event_value is a signed Short; send_device_detached_event_command has the same shape.
         */
        @JvmStatic external fun send_device_attached_event_command(
            instance: ByteArray?,
            event_value: Short
        ): Int

        /**
         * universal_bd_address is a 32-bit Int in this setting form.
         */
        @JvmStatic external fun send_device_battery_level_setting(
            instance: ByteArray?,
            universal_bd_address: Int
        ): Int

        @JvmStatic external fun send_device_busy_event_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_value is a 32-bit Int here.
         */
        @JvmStatic external fun send_device_connectivity_prompt_mode_command(
            instance: ByteArray?,
            mode_value: Int
        ): Int

        @JvmStatic external fun send_device_connectivity_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_device_attached_event_command.
         */
        @JvmStatic external fun send_device_detached_event_command(
            instance: ByteArray?,
            event_value: Short
        ): Int

        @JvmStatic external fun send_device_encryption_setting(
            instance: ByteArray?
        ): Int

        /**
         * enable_write is a signed Byte.
         */
        @JvmStatic external fun send_device_flash_memory_mode_command(
            instance: ByteArray?,
            enable_write: Byte
        ): Int

        @JvmStatic external fun send_device_flash_memory_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_device_interfaces_setting(
            instance: ByteArray?
        ): Int

        /**
         * remote_flag is a 32-bit Int.
         */
        @JvmStatic external fun send_device_nfc_uid_setting(
            instance: ByteArray?,
            remote_flag: Int
        ): Int

        /**
         * device_power_state is a 32-bit Int.
         */
        @JvmStatic external fun send_device_power_state_command(
            instance: ByteArray?,
            device_power_state: Int
        ): Int

        /**
         * universal_bd_address is a single Byte here, so only its low 8 bits are passed.
         */
        @JvmStatic external fun send_device_power_state_setting(
            instance: ByteArray?,
            universal_bd_address: Byte
        ): Int

        @JvmStatic external fun send_device_status_capabilities_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_device_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_device_type_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_dfu_protocol_type_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_dfu_transfer_size_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, local_flag then microphone_mode.
         */
        @JvmStatic external fun send_digital_microphone_mode_command(
            instance: ByteArray?,
            local_flag: Int,
            microphone_mode: Int
        ): Int

        @JvmStatic external fun send_digital_microphone_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * icon_id and control_flag are both 32-bit Ints.
         */
        @JvmStatic external fun send_display_control_command(
            instance: ByteArray?,
            icon_id: Int,
            control_flag: Int
        ): Int

        /**
         * icon_id narrows to a Byte in the setting form, so only -128 to 127 can be passed there,
         * while the command takes 32 bits.
         */
        @JvmStatic external fun send_display_control_setting(
            instance: ByteArray?,
            icon_id: Byte
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_do_not_disturb_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_do_not_disturb_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_id is a signed Byte.
         */
        @JvmStatic external fun send_doe_mode_command(
            instance: ByteArray?,
            mode_id: Byte
        ): Int

        @JvmStatic external fun send_doe_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Three Ints: local_flag, microphone_mode and chirp, in that order.
         */
        @JvmStatic external fun send_dsp_analytics_periodic_accumulated_report_command(
            instance: ByteArray?,
            local_flag: Int,
            microphone_mode: Int,
            chirp: Int
        ): Int

        /**
         * local_flag and multishot_setting are both 32-bit Ints.
         */
        @JvmStatic external fun send_dsp_analytics_report_command(
            instance: ByteArray?,
            local_flag: Int,
            multishot_setting: Int
        ): Int

        /**
         * A setting form with a 32-bit slot_id.
         */
        @JvmStatic external fun send_dsp_analytics_report_setting(
            instance: ByteArray?,
            slot_id: Int
        ): Int

        /**
         * music_eq_mode is a signed Byte.
         */
        @JvmStatic external fun send_dsp_music_eq_command(
            instance: ByteArray?,
            music_eq_mode: Byte
        ): Int

        @JvmStatic external fun send_dsp_music_eq_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is an Int, data_type a Byte and param_returned a Short, followed by
         * audio_tuning_cid as a CShortArray; the setting form keeps the first three without the
         * array.
         */
        @JvmStatic external fun send_dsp_parameters_command(
            instance: ByteArray?,
            instance_id: Int,
            data_type: Byte,
            param_returned: Short,
            audio_tuning_cid: CShortArray?
        ): Int

        /**
         * Same leading arguments as send_dsp_parameters_command, Int, Byte, Short, without the
         * array.
         */
        @JvmStatic external fun send_dsp_parameters_setting(
            instance: ByteArray?,
            instance_id: Int,
            data_type: Byte,
            param_returned: Short
        ): Int

        /**
         * processing_mode is a 32-bit Int.
         */
        @JvmStatic external fun send_dsp_processing_mode_command(
            instance: ByteArray?,
            processing_mode: Int
        ): Int

        @JvmStatic external fun send_dsp_processing_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * telephony_eq_mode is a signed Byte.
         */
        @JvmStatic external fun send_dsp_telephony_eq_command(
            instance: ByteArray?,
            telephony_eq_mode: Byte
        ): Int

        @JvmStatic external fun send_dsp_telephony_eq_setting(
            instance: ByteArray?
        ): Int

        /**
         * message_packet is a CByteArray by reference, the same shape as
         * send_manufacturing_test_message_command.
         */
        @JvmStatic external fun send_dsp_tuning_message_command(
            instance: ByteArray?,
            message_packet: CByteArray?
        ): Int

        /**
         * local_flag is a 32-bit Int.
         */
        @JvmStatic external fun send_dsp_update_parameters_command(
            instance: ByteArray?,
            local_flag: Int
        ): Int

        /**
         * enable is a signed Byte and test_mode a 32-bit Int.
         */
        @JvmStatic external fun send_dut_test_mode_command(
            instance: ByteArray?,
            enable: Byte,
            test_mode: Int
        ): Int

        @JvmStatic external fun send_dut_test_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_ear_cushion_type_setting(
            instance: ByteArray?
        ): Int

        /**
         * enable is a full Int here, while send_factory_test_mode_command and
         * send_dut_test_mode_command take enable as a Byte.
         */
        @JvmStatic external fun send_earbud_pairing_command(
            instance: ByteArray?,
            enable: Int
        ): Int

        @JvmStatic external fun send_elapsed_time_since_boot_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_enable_dts_mode_command(
            instance: ByteArray?,
            dts_mode_intensity: Int,
            dts_bypass_mode: Int
        ): Int

        /**
         * enable_flag is a signed Byte.
         */
        @JvmStatic external fun send_enable_icu_over_spp_command(
            instance: ByteArray?,
            enable_flag: Byte
        ): Int

        /**
         * A setting form with a Short event_id.
         */
        @JvmStatic external fun send_event_string_setting(
            instance: ByteArray?,
            event_id: Short
        ): Int

        /**
         * packet_length is a signed Short; send_success_packet_with_length_command takes the same
         * type.
         */
        @JvmStatic external fun send_exception_packet_with_length_command(
            instance: ByteArray?,
            packet_length: Short
        ): Int

        @JvmStatic external fun send_extended_call_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_external_charger_type_setting(
            instance: ByteArray?
        ): Int

        /**
         * control_data is a 32-bit Int and data a CByteArray by reference.
         */
        @JvmStatic external fun send_external_mcu_control_command(
            instance: ByteArray?,
            control_data: Int,
            data: CByteArray?
        ): Int

        @JvmStatic external fun send_external_mcu_control_setting(
            instance: ByteArray?
        ): Int

        /**
         * enable is a signed Byte.
         */
        @JvmStatic external fun send_factory_test_mode_command(
            instance: ByteArray?,
            enable: Byte
        ): Int

        @JvmStatic external fun send_factory_test_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * fast_charge_current is a signed Short; 40000 does not fit without wrapping.
         */
        @JvmStatic external fun send_fast_charge_current_command(
            instance: ByteArray?,
            fast_charge_current: Short
        ): Int

        @JvmStatic external fun send_fast_charge_current_setting(
            instance: ByteArray?
        ): Int

        /**
         * bit1_mask is a CShortArray by reference.
         */
        @JvmStatic external fun send_feature_lock_command(
            instance: ByteArray?,
            bit1_mask: CShortArray?
        ): Int

        @JvmStatic external fun send_feature_lock_mask_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_feature_lock_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two signed Bytes, blink_setting then repeat_setting; swapping them compiles.
         */
        @JvmStatic external fun send_find_headset_led_alert_mode_command(
            instance: ByteArray?,
            blink_setting: Byte,
            repeat_setting: Byte
        ): Int

        @JvmStatic external fun send_find_headset_led_alert_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * echo_bytes3 and echo_long3 are non-nullable CByteArray, so Kotlin rejects null for them
         * at compile time, unlike the nullable array parameters elsewhere. Five arguments follow
         * instance: Short, Byte, CByteArray, Int, CByteArray.
         */
        @JvmStatic external fun send_firmware_api_automated_test_message_command(
            instance: ByteArray?,
            echo_bytes: Short,
            echo_flag: Byte,
            echo_bytes3: CByteArray,
            echo_bytes4: Int,
            echo_long3: CByteArray
        ): Int

        /**
         * Identical parameter list to the command form, including the two non-nullable CByteArray
         * arguments.
         */
        @JvmStatic external fun send_firmware_api_automated_test_message_setting(
            instance: ByteArray?,
            echo_bytes: Short,
            echo_flag: Byte,
            echo_bytes3: CByteArray,
            echo_bytes4: Int,
            echo_long3: CByteArray
        ): Int

        @JvmStatic external fun send_firmware_type_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_firmware_version_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_firmware_version_string_setting(
            instance: ByteArray?
        ): Int

        /**
         * milliseconds_since_1904 and timezone_offset_minutes are adjacent Shorts, so swapping
         * them compiles. seconds_since_1904 is a signed 32-bit Int: values above 2147483647 go in
         * wrapped, e.g. 3000000000L.toInt() gives -1294967296 with the same 32 bits. Negative
         * offsets such as -480 fit the Short directly.
         */
        @JvmStatic external fun send_first_date_used_command(
            instance: ByteArray?,
            milliseconds_since_1904: Short,
            timezone_offset_minutes: Short,
            seconds_since_1904: Int
        ): Int

        @JvmStatic external fun send_first_date_used_setting(
            instance: ByteArray?
        ): Int

        /**
         * fit_test_mode is a 32-bit Int.
         */
        @JvmStatic external fun send_fit_test_command(
            instance: ByteArray?,
            fit_test_mode: Int
        ): Int

        /**
         * report_flags is a signed Byte; send_portable_part_link_quality_report_mode_command has
         * the same shape.
         */
        @JvmStatic external fun send_fixed_part_link_quality_report_mode_command(
            instance: ByteArray?,
            report_flags: Byte
        ): Int

        @JvmStatic external fun send_fixed_part_link_quality_report_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * reporting_period_secs is a signed Short, so 32767 seconds is its largest positive value.
         */
        @JvmStatic external fun send_fixed_part_link_quality_reporting_period_command(
            instance: ByteArray?,
            reporting_period_secs: Short
        ): Int

        @JvmStatic external fun send_fixed_part_link_quality_reporting_period_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag is a 32-bit Int.
         */
        @JvmStatic external fun send_flash_call_command(
            instance: ByteArray?,
            local_flag: Int
        ): Int

        @JvmStatic external fun send_flash_memory_manufacturer_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_flash_on_headset_connection_state_change_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_flash_on_headset_connection_state_change_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_flags is a 32-bit Int.
         */
        @JvmStatic external fun send_force_handover_command(
            instance: ByteArray?,
            mode_flags: Int
        ): Int

        @JvmStatic external fun send_force_handover_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, indication_flags then force_undock_flag; the setting form takes
         * indication_flags alone.
         */
        @JvmStatic external fun send_force_undock_state_command(
            instance: ByteArray?,
            indication_flags: Int,
            force_undock_flag: Int
        ): Int

        @JvmStatic external fun send_force_undock_state_setting(
            instance: ByteArray?,
            indication_flags: Int
        ): Int

        @JvmStatic external fun send_g616_mode_command(
            instance: ByteArray?,
            g616_mode: Byte
        ): Int

        @JvmStatic external fun send_g616_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_g_sensor_test_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_g_sensor_test_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_g_sensor_verify_chip_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * genes_guid is a CByteArray by reference.
         */
        @JvmStatic external fun send_genes_guid_command(
            instance: ByteArray?,
            genes_guid: CByteArray?
        ): Int

        @JvmStatic external fun send_genes_guid_setting(
            instance: ByteArray?
        ): Int

        /**
         * timer is a signed Byte here and in send_set_timer_counter_command, but an Int in
         * send_timer_enable_disable_command.
         */
        @JvmStatic external fun send_get_timer_counter_setting(
            instance: ByteArray?,
            timer: Byte
        ): Int

        /**
         * scenario_id is a 32-bit Int.
         */
        @JvmStatic external fun send_hal_current_scenario_command(
            instance: ByteArray?,
            scenario_id: Int
        ): Int

        @JvmStatic external fun send_hal_current_scenario_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form whose extra argument is a CShortArray, setting_params.
         */
        @JvmStatic external fun send_hal_generic_setting(
            instance: ByteArray?,
            setting_params: CShortArray?
        ): Int

        /**
         * Four values follow instance: Int, Short, Byte, then a nullable CByteArray. The setting
         * form declares e_qs_dsp_id as a non-nullable CByteArray instead of a Short.
         */
        @JvmStatic external fun send_hal_scenario_e_qs_command(
            instance: ByteArray?,
            input_scenario_id: Int,
            e_qs_dsp_id: Short,
            flags: Byte,
            e_q_values: CByteArray?
        ): Int

        /**
         * e_qs_dsp_id is a non-nullable CByteArray here, so null is rejected at compile time.
         */
        @JvmStatic external fun send_hal_scenario_e_qs_setting(
            instance: ByteArray?,
            input_scenario_id: Int,
            e_qs_dsp_id: CByteArray
        ): Int

        /**
         * volumes is a nullable CByteArray; the setting form's scenario_volumes is non-nullable.
         */
        @JvmStatic external fun send_hal_scenario_volumes_command(
            instance: ByteArray?,
            scenario_id: Int,
            volumes: CByteArray?
        ): Int

        /**
         * scenario_volumes cannot be null, unlike volumes in the command form.
         */
        @JvmStatic external fun send_hal_scenario_volumes_setting(
            instance: ByteArray?,
            scenario_id: Int,
            scenario_volumes: CByteArray
        ): Int

        /**
         * hardware_battery_meter_reset_data is a signed Byte.
         */
        @JvmStatic external fun send_hardware_battery_meter_reset_command(
            instance: ByteArray?,
            hardware_battery_meter_reset_data: Byte
        ): Int

        @JvmStatic external fun send_hardware_battery_meter_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_hardware_compatibility_string_setting(
            instance: ByteArray?
        ): Int

        /**
         * hardware_revision_mkp is a CShortArray by reference.
         */
        @JvmStatic external fun send_hardware_revision_string_command(
            instance: ByteArray?,
            hardware_revision_mkp: CShortArray?
        ): Int

        @JvmStatic external fun send_hardware_revision_string_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_headset_available_setting(
            instance: ByteArray?
        ): Int

        /**
         * report_mode is a signed Byte.
         */
        @JvmStatic external fun send_headset_button_report_mode_command(
            instance: ByteArray?,
            report_mode: Byte
        ): Int

        @JvmStatic external fun send_headset_button_report_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_headset_call_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_headset_docked_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_play_dock_tone_mode_on is a signed Byte.
         */
        @JvmStatic external fun send_headset_play_dock_tone_mode_command(
            instance: ByteArray?,
            headset_play_dock_tone_mode_on: Byte
        ): Int

        @JvmStatic external fun send_headset_play_dock_tone_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * headset_type is a 32-bit Int.
         */
        @JvmStatic external fun send_headset_type_connected_command(
            instance: ByteArray?,
            headset_type: Int
        ): Int

        @JvmStatic external fun send_headset_type_connected_setting(
            instance: ByteArray?
        ): Int

        /**
         * holdtone_mode_set is a signed Byte.
         */
        @JvmStatic external fun send_hold_tone_mode_command(
            instance: ByteArray?,
            holdtone_mode_set: Byte
        ): Int

        @JvmStatic external fun send_hold_tone_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_hybrid_cvc_machine_learning_command(
            instance: ByteArray?,
            enable_disable: Int
        ): Int

        @JvmStatic external fun send_hybrid_cvc_machine_learning_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance1 and instance3 are plain bytes, unrelated to the instance array; k_hue_value is
         * an Int here but a Byte in the setting form.
         */
        @JvmStatic external fun send_i2c_data_tunneling_command(
            instance: ByteArray?,
            instance1: Byte,
            k_hue_value: Int,
            instance3: Byte,
            instance3_v_hue_value: CByteArray?
        ): Int

        /**
         * Four signed Bytes follow instance, and any of them can be swapped without a compile
         * error.
         */
        @JvmStatic external fun send_i2c_data_tunneling_setting(
            instance: ByteArray?,
            instance1: Byte,
            k_hue_value: Byte,
            hue_z_value: Byte,
            hue_r_value: Byte
        ): Int

        /**
         * mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_incoming_call_prompt_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_incoming_call_prompt_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_incoming_call_vibration_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_incoming_call_vibration_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * independent_volume_control is a signed Byte.
         */
        @JvmStatic external fun send_independent_volume_control_command(
            instance: ByteArray?,
            independent_volume_control: Byte
        ): Int

        @JvmStatic external fun send_independent_volume_control_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_indirect_event_simulation_capabilities_setting(
            instance: ByteArray?
        ): Int

        /**
         * simulation_id is a 32-bit Int and payload_line a CByteArray by reference.
         */
        @JvmStatic external fun send_indirect_event_simulation_command(
            instance: ByteArray?,
            simulation_id: Int,
            payload_line: CByteArray?
        ): Int

        @JvmStatic external fun send_intellistand_auto_answer_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_intellistand_auto_answer_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * bytes is a CByteArray passed by reference.
         */
        @JvmStatic external fun send_interprocessor_communication_command(
            instance: ByteArray?,
            bytes: CByteArray?
        ): Int

        /**
         * device_id is a Short here, as in send_anc_chip_data_setting.
         */
        @JvmStatic external fun send_iqs_chip_data_setting(
            instance: ByteArray?,
            device_id: Short
        ): Int

        /**
         * jack_sense_detection_mode is a signed Byte.
         */
        @JvmStatic external fun send_jack_sense_detection_mode_command(
            instance: ByteArray?,
            jack_sense_detection_mode: Byte
        ): Int

        @JvmStatic external fun send_jack_sense_detection_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * reporting_period is one signed byte, so its positive range ends at 127.
         */
        @JvmStatic external fun send_kpi_report_setup_command(
            instance: ByteArray?,
            reporting_period: Byte
        ): Int

        @JvmStatic external fun send_kpi_report_setup_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_kpi_stored_report_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same Short, Short, Int layout as send_first_date_used_command, with the same wrapping
         * rule for seconds_since_1904.
         */
        @JvmStatic external fun send_last_date_connected_command(
            instance: ByteArray?,
            milliseconds_since_1904: Short,
            timezone_offset_minutes: Short,
            seconds_since_1904: Int
        ): Int

        @JvmStatic external fun send_last_date_connected_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_last_date_connected_command and send_first_date_used_command.
         */
        @JvmStatic external fun send_last_date_used_command(
            instance: ByteArray?,
            milliseconds_since_1904: Short,
            timezone_offset_minutes: Short,
            seconds_since_1904: Int
        ): Int

        @JvmStatic external fun send_last_date_used_setting(
            instance: ByteArray?
        ): Int

        /**
         * message_operation is a 32-bit Int and message a CByteArray by reference.
         */
        @JvmStatic external fun send_lcd_display_data_command(
            instance: ByteArray?,
            message_operation: Int,
            message: CByteArray?
        ): Int

        /**
         * loop_tx is a 32-bit Int.
         */
        @JvmStatic external fun send_lcd_display_icon_command(
            instance: ByteArray?,
            loop_tx: Int
        ): Int

        @JvmStatic external fun send_lcd_display_icon_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_lcd_display_size_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_lea_audio_connection_group_setting(
            instance: ByteArray?
        ): Int

        /**
         * group_id is a signed Byte here; send_bluetooth_add_production_pairing_command takes
         * group_id as an Int.
         */
        @JvmStatic external fun send_lea_audio_connection_status_setting(
            instance: ByteArray?,
            group_id: Byte
        ): Int

        /**
         * led_ is a 32-bit Int, used again by send_led_control_mode_command and its setting.
         */
        @JvmStatic external fun send_led_capabilities_setting(
            instance: ByteArray?,
            led_: Int
        ): Int

        /**
         * led_ and intensity are Ints and pattern_id is a Byte, in that order.
         */
        @JvmStatic external fun send_led_control_mode_command(
            instance: ByteArray?,
            led_: Int,
            intensity: Int,
            pattern_id: Byte
        ): Int

        @JvmStatic external fun send_led_control_mode_setting(
            instance: ByteArray?,
            led_: Int
        ): Int

        /**
         * Three 32-bit Ints, then test_data as a CByteArray; the Ints can be swapped without a
         * compile error.
         */
        @JvmStatic external fun send_led_manufacturing_test_command(
            instance: ByteArray?,
            test_mode: Int,
            test_duration: Int,
            test_value: Int,
            test_data: CByteArray?
        ): Int

        @JvmStatic external fun send_led_manufacturing_test_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, red_intensity_setting then blue_intensity_setting.
         */
        @JvmStatic external fun send_led_status_engineering_command(
            instance: ByteArray?,
            red_intensity_setting: Int,
            blue_intensity_setting: Int
        ): Int

        @JvmStatic external fun send_led_status_engineering_setting(
            instance: ByteArray?
        ): Int

        /**
         * Three CByteArray arguments by reference, state, color, pattern, each nullable and
         * independent of the others.
         */
        @JvmStatic external fun send_led_status_generic_command(
            instance: ByteArray?,
            requested_state: CByteArray?,
            requested_color: CByteArray?,
            requested_pattern: CByteArray?
        ): Int

        @JvmStatic external fun send_led_status_generic_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_led_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * license_element_id is a signed Short.
         */
        @JvmStatic external fun send_license_feature_setting(
            instance: ByteArray?,
            license_element_id: Short
        ): Int

        @JvmStatic external fun send_lid_state_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * line_in_speaker_volume is a signed Short.
         */
        @JvmStatic external fun send_line_in_speaker_volume_command(
            instance: ByteArray?,
            line_in_speaker_volume: Short
        ): Int

        @JvmStatic external fun send_line_in_speaker_volume_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_lync_dialtone_on_call_press_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_lync_dialtone_on_call_press_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * telephone_number is a CShortArray by reference.
         */
        @JvmStatic external fun send_make_call_command(
            instance: ByteArray?,
            telephone_number: CShortArray?
        ): Int

        @JvmStatic external fun send_manufacturer_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_manufacturing_interface_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_manufacturing_interface_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * raw_button_test_event_mode is a signed Byte; send_raw_button_test_event_mode_command has
         * the same shape.
         */
        @JvmStatic external fun send_manufacturing_raw_button_test_event_mode_command(
            instance: ByteArray?,
            raw_button_test_event_mode: Byte
        ): Int

        @JvmStatic external fun send_manufacturing_raw_button_test_event_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * message_packet is a CByteArray by reference.
         */
        @JvmStatic external fun send_manufacturing_test_message_command(
            instance: ByteArray?,
            message_packet: CByteArray?
        ): Int

        @JvmStatic external fun send_marketing_product_name_setting(
            instance: ByteArray?
        ): Int

        /**
         * local is a 32-bit Int and maximum_speaker_gain a signed Short; the setting form takes
         * local alone.
         */
        @JvmStatic external fun send_maximum_speaker_gain_command(
            instance: ByteArray?,
            local: Int,
            maximum_speaker_gain: Short
        ): Int

        @JvmStatic external fun send_maximum_speaker_gain_setting(
            instance: ByteArray?,
            local: Int
        ): Int

        /**
         * test_id is 32-bit and test_option a signed byte.
         */
        @JvmStatic external fun send_memory_test_command(
            instance: ByteArray?,
            test_id: Int,
            test_option: Byte
        ): Int

        @JvmStatic external fun send_metadata_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_mfi_test_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_mic_boom_position_setting(
            instance: ByteArray?
        ): Int

        /**
         * state is a 32-bit Int and instance1 a Byte, unrelated to the instance array.
         */
        @JvmStatic external fun send_mic_calibration_command(
            instance: ByteArray?,
            state: Int,
            instance1: Byte
        ): Int

        /**
         * mic_switch_on is a signed Byte.
         */
        @JvmStatic external fun send_mic_switch_command(
            instance: ByteArray?,
            mic_switch_on: Byte
        ): Int

        @JvmStatic external fun send_mic_switch_setting(
            instance: ByteArray?
        ): Int

        /**
         * on_off_setting is a signed Byte.
         */
        @JvmStatic external fun send_microphone_mute_state_command(
            instance: ByteArray?,
            on_off_setting: Byte
        ): Int

        @JvmStatic external fun send_microphone_mute_state_setting(
            instance: ByteArray?
        ): Int

        /**
         * wearing_location is a 32-bit Int.
         */
        @JvmStatic external fun send_microphone_wearing_location_command(
            instance: ByteArray?,
            wearing_location: Int
        ): Int

        @JvmStatic external fun send_microphone_wearing_location_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_mixed_call_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int; the pstn and vo_ip audio bandwidth commands share this shape.
         */
        @JvmStatic external fun send_mobile_interface_audio_bandwidth_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_mobile_interface_audio_bandwidth_setting(
            instance: ByteArray?
        ): Int

        /**
         * ringtone_id is a 32-bit Int.
         */
        @JvmStatic external fun send_mobile_interface_ringtone_command(
            instance: ByteArray?,
            ringtone_id: Int
        ): Int

        /**
         * mode is a signed Byte here, while the ringtone and volume commands beside it take Ints.
         */
        @JvmStatic external fun send_mobile_interface_ringtone_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_mobile_interface_ringtone_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_mobile_interface_ringtone_setting(
            instance: ByteArray?
        ): Int

        /**
         * volume_level is a 32-bit Int.
         */
        @JvmStatic external fun send_mobile_interface_ringtone_volume_command(
            instance: ByteArray?,
            volume_level: Int
        ): Int

        @JvmStatic external fun send_mobile_interface_ringtone_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * mobile_voice_commands_mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_mobile_voice_commands_mode_command(
            instance: ByteArray?,
            mobile_voice_commands_mode_setting: Byte
        ): Int

        @JvmStatic external fun send_mobile_voice_commands_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_model_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_model_id is a signed Short, so 65535 goes in as -1.
         */
        @JvmStatic external fun send_model_id_test_engineering_command(
            instance: ByteArray?,
            test_model_id: Short
        ): Int

        @JvmStatic external fun send_model_id_test_engineering_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag is an Int, analog_channels a CByteArray, and debounce_interval_ms and
         * filter_depth adjacent Shorts that can be swapped without a compile error; 32767 ms is
         * the largest positive interval.
         */
        @JvmStatic external fun send_monitor_analog_channels_command(
            instance: ByteArray?,
            local_flag: Int,
            analog_channels: CByteArray?,
            debounce_interval_ms: Short,
            filter_depth: Short
        ): Int

        /**
         * partition_id and desired_access are Shorts around a 32-bit mount_options.
         */
        @JvmStatic external fun send_mount_partition_command(
            instance: ByteArray?,
            partition_id: Short,
            mount_options: Int,
            desired_access: Short
        ): Int

        @JvmStatic external fun send_ms_asp_pipe_mode_command(
            instance: ByteArray?,
            asp_mode: Byte
        ): Int

        @JvmStatic external fun send_ms_asp_pipe_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_ms_teams_connections_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_ms_teams_device_support_command(
            instance: ByteArray?,
            device_support: Int
        ): Int

        @JvmStatic external fun send_ms_teams_device_support_setting(
            instance: ByteArray?
        ): Int

        /**
         * call_setting and utility_mode are both 32-bit Ints here.
         */
        @JvmStatic external fun send_mute_alert_mode_command(
            instance: ByteArray?,
            call_setting: Int,
            utility_mode: Int
        ): Int

        @JvmStatic external fun send_mute_alert_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_mute_off_voice_prompt_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_mute_off_voice_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a 32-bit Int here, unlike the Byte mode_setting of
         * send_mute_off_voice_prompt_mode_command.
         */
        @JvmStatic external fun send_mute_on_off_transition_prompt_mode_command(
            instance: ByteArray?,
            mode_setting: Int
        ): Int

        @JvmStatic external fun send_mute_on_off_transition_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_mute_reminder_command(
            instance: ByteArray?,
            mode_setting: Int
        ): Int

        @JvmStatic external fun send_mute_reminder_setting(
            instance: ByteArray?
        ): Int

        /**
         * mute_reminder_timeout is a signed Short.
         */
        @JvmStatic external fun send_mute_reminder_timing_command(
            instance: ByteArray?,
            mute_reminder_timeout: Short
        ): Int

        @JvmStatic external fun send_mute_reminder_timing_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int; send_mute_tone_volume_command has the same shape.
         */
        @JvmStatic external fun send_mute_tone_behavior_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_mute_tone_behavior_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_mute_tone_behavior_command.
         */
        @JvmStatic external fun send_mute_tone_volume_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_mute_tone_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_mute_unmute_prompt_switch_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_mute_unmute_prompt_switch_setting(
            instance: ByteArray?
        ): Int

        /**
         * nfmi_base_attach_mode_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_nfmi_attach_mode_command(
            instance: ByteArray?,
            nfmi_base_attach_mode_setting: Int
        ): Int

        @JvmStatic external fun send_nfmi_attach_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * rssi_report_freq_setting is a signed Byte.
         */
        @JvmStatic external fun send_nfmi_report_ver_rssi_command(
            instance: ByteArray?,
            rssi_report_freq_setting: Byte
        ): Int

        @JvmStatic external fun send_nfmi_report_ver_rssi_setting(
            instance: ByteArray?
        ): Int

        /**
         * nfmi_base_streaming_mode_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_nfmi_stream_audio_mode_command(
            instance: ByteArray?,
            nfmi_base_streaming_mode_setting: Int
        ): Int

        @JvmStatic external fun send_nfmi_stream_audio_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * partition_id is an Int here, while send_mount_partition_command and the partition
         * information settings take it as Short; data is a CByteArray.
         */
        @JvmStatic external fun send_nonvolatile_storage_data_command(
            instance: ByteArray?,
            partition_id: Int,
            data: CByteArray?
        ): Int

        /**
         * A setting form with a 32-bit partition_id.
         */
        @JvmStatic external fun send_nonvolatile_storage_data_setting(
            instance: ByteArray?,
            partition_id: Int
        ): Int

        /**
         * notification_tones_mode_set is a signed Byte.
         */
        @JvmStatic external fun send_notification_tones_mode_command(
            instance: ByteArray?,
            notification_tones_mode_set: Byte
        ): Int

        @JvmStatic external fun send_notification_tones_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_number_of_events_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_number_of_statistics_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_oli_feature_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_oli_feature_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * The value is declared as Byte, not Boolean, so the caller chooses the byte that is
         * passed.
         */
        @JvmStatic external fun send_one_boolean_command(
            instance: ByteArray?,
            instance_id: Byte
        ): Int

        @JvmStatic external fun send_one_boolean_setting(
            instance: ByteArray?
        ): Int

        /**
         * user_notification_data is a CByteArray by reference.
         */
        @JvmStatic external fun send_one_byte_array_command(
            instance: ByteArray?,
            user_notification_data: CByteArray?
        ): Int

        @JvmStatic external fun send_one_byte_array_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a signed Byte.
         */
        @JvmStatic external fun send_one_byte_command(
            instance: ByteArray?,
            instance_id: Byte
        ): Int

        @JvmStatic external fun send_one_byte_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a 32-bit Int.
         */
        @JvmStatic external fun send_one_int_command(
            instance: ByteArray?,
            instance_id: Int
        ): Int

        @JvmStatic external fun send_one_int_setting(
            instance: ByteArray?
        ): Int

        /**
         * Among the send_one_* commands, this is the one whose value is a 64-bit Long; JNA passes
         * it as a 64-bit integer.
         */
        @JvmStatic external fun send_one_long_command(
            instance: ByteArray?,
            instance_id: Long
        ): Int

        @JvmStatic external fun send_one_long_setting(
            instance: ByteArray?
        ): Int

        /**
         * packets is a CShortArray by reference.
         */
        @JvmStatic external fun send_one_short_array_command(
            instance: ByteArray?,
            packets: CShortArray?
        ): Int

        @JvmStatic external fun send_one_short_array_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a signed Short.
         */
        @JvmStatic external fun send_one_short_command(
            instance: ByteArray?,
            instance_id: Short
        ): Int

        @JvmStatic external fun send_one_short_setting(
            instance: ByteArray?
        ): Int

        /**
         * The value is passed as a CShortArray named instance0.
         */
        @JvmStatic external fun send_one_string_command(
            instance: ByteArray?,
            instance0: CShortArray?
        ): Int

        @JvmStatic external fun send_one_string_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_ota_dfu_ready_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_over_the_air_subscription_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_over_the_air_subscription_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * override_lid_state is a 32-bit Int.
         */
        @JvmStatic external fun send_override_lid_state_command(
            instance: ByteArray?,
            override_lid_state: Int
        ): Int

        @JvmStatic external fun send_override_lid_state_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_mode is a 32-bit Int.
         */
        @JvmStatic external fun send_p_sensor_calibration_command(
            instance: ByteArray?,
            test_mode: Int
        ): Int

        @JvmStatic external fun send_p_sensor_calibration_setting(
            instance: ByteArray?
        ): Int

        /**
         * setting is a signed Byte value.
         */
        @JvmStatic external fun send_p_sensor_status_report_mode_command(
            instance: ByteArray?,
            setting: Byte
        ): Int

        @JvmStatic external fun send_p_sensor_status_report_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_p_sensor_verify_chip_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form that takes universal_bd_address as a CByteArray.
         */
        @JvmStatic external fun send_paired_device_info_setting(
            instance: ByteArray?,
            universal_bd_address: CByteArray?
        ): Int

        @JvmStatic external fun send_paired_device_list_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_id is a signed Byte.
         */
        @JvmStatic external fun send_pairing_mode_command(
            instance: ByteArray?,
            mode_id: Byte
        ): Int

        @JvmStatic external fun send_pairing_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * part_number is a 32-bit Int; values above 2147483647 need wrapping through toInt().
         */
        @JvmStatic external fun send_part_number_command(
            instance: ByteArray?,
            part_number: Int
        ): Int

        @JvmStatic external fun send_part_number_setting(
            instance: ByteArray?
        ): Int

        /**
         * partition_id is a signed Short; send_partition_information_setting has the same shape.
         */
        @JvmStatic external fun send_partition_extended_information_setting(
            instance: ByteArray?,
            partition_id: Short
        ): Int

        /**
         * Same signature as send_partition_extended_information_setting.
         */
        @JvmStatic external fun send_partition_information_setting(
            instance: ByteArray?,
            partition_id: Short
        ): Int

        /**
         * protocol_router is a 32-bit Int and data a CByteArray by reference.
         */
        @JvmStatic external fun send_pass_through_protocol_command(
            instance: ByteArray?,
            protocol_router: Int,
            data: CByteArray?
        ): Int

        /**
         * persistence_mode is a signed Byte; send_pc_audio_persistence_mode_command has the same
         * shape.
         */
        @JvmStatic external fun send_pc_audio_persistence_device_mode_command(
            instance: ByteArray?,
            persistence_mode: Byte
        ): Int

        @JvmStatic external fun send_pc_audio_persistence_device_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_pc_audio_persistence_device_mode_command.
         */
        @JvmStatic external fun send_pc_audio_persistence_mode_command(
            instance: ByteArray?,
            persistence_mode: Byte
        ): Int

        @JvmStatic external fun send_pc_audio_persistence_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form with a 32-bit peer_location.
         */
        @JvmStatic external fun send_peer_connect_status_setting(
            instance: ByteArray?,
            peer_location: Int
        ): Int

        /**
         * peripheral_test_cmd is a signed Byte.
         */
        @JvmStatic external fun send_peripheral_test_command(
            instance: ByteArray?,
            peripheral_test_cmd: Byte
        ): Int

        /**
         * pio is a Byte, duration an Int and set_value a Byte; the setting form takes pio alone.
         */
        @JvmStatic external fun send_pio_test_command(
            instance: ByteArray?,
            pio: Byte,
            duration: Int,
            set_value: Byte
        ): Int

        @JvmStatic external fun send_pio_test_setting(
            instance: ByteArray?,
            pio: Byte
        ): Int

        /**
         * name_mode is a signed Byte.
         */
        @JvmStatic external fun send_jalbebex_name_mode_command(
            instance: ByteArray?,
            name_mode: Byte
        ): Int

        @JvmStatic external fun send_jalbebex_name_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_platform_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * message_packet is a CByteArray by reference.
         */
        @JvmStatic external fun send_platform_specific_instrumentation_message_command(
            instance: ByteArray?,
            message_packet: CByteArray?
        ): Int

        /**
         * Same shape as send_fixed_part_link_quality_report_mode_command.
         */
        @JvmStatic external fun send_portable_part_link_quality_report_mode_command(
            instance: ByteArray?,
            report_flags: Byte
        ): Int

        @JvmStatic external fun send_portable_part_link_quality_report_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same shape as send_fixed_part_link_quality_reporting_period_command, with a signed Short
         * period.
         */
        @JvmStatic external fun send_portable_part_link_quality_reporting_period_command(
            instance: ByteArray?,
            reporting_period_secs: Short
        ): Int

        @JvmStatic external fun send_portable_part_link_quality_reporting_period_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_power_change_prompt_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_power_change_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * bypass_on is a signed Byte.
         */
        @JvmStatic external fun send_power_delivery_monitor_bypass_command(
            instance: ByteArray?,
            bypass_on: Byte
        ): Int

        @JvmStatic external fun send_power_delivery_monitor_bypass_setting(
            instance: ByteArray?
        ): Int

        /**
         * duration_secs is a 32-bit Int.
         */
        @JvmStatic external fun send_power_level_command(
            instance: ByteArray?,
            duration_secs: Int
        ): Int

        @JvmStatic external fun send_power_level_setting(
            instance: ByteArray?
        ): Int

        /**
         * image_length is passed as a CByteArray, not as an integer.
         */
        @JvmStatic external fun send_prepare_for_image_command(
            instance: ByteArray?,
            image_length: CByteArray?
        ): Int

        /**
         * nornelin_flag_value is a CShortArray; send_product_name_test_engineering_command has the
         * same Kotlin shape.
         */
        @JvmStatic external fun send_product_name_command(
            instance: ByteArray?,
            nornelin_flag_value: CShortArray?
        ): Int

        @JvmStatic external fun send_product_name_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_product_name_test_engineering_command(
            instance: ByteArray?,
            product_name: CShortArray?
        ): Int

        /**
         * A setting form with a signed Byte report_type.
         */
        @JvmStatic external fun send_ps_key_utilization_report_setting(
            instance: ByteArray?,
            report_type: Byte
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_pstn_interface_audio_bandwidth_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_pstn_interface_audio_bandwidth_setting(
            instance: ByteArray?
        ): Int

        /**
         * ringtone_id is a 32-bit Int.
         */
        @JvmStatic external fun send_pstn_interface_ringtone_command(
            instance: ByteArray?,
            ringtone_id: Int
        ): Int

        @JvmStatic external fun send_pstn_interface_ringtone_setting(
            instance: ByteArray?
        ): Int

        /**
         * volume_level is a 32-bit Int.
         */
        @JvmStatic external fun send_pstn_interface_ringtone_volume_command(
            instance: ByteArray?,
            volume_level: Int
        ): Int

        @JvmStatic external fun send_pstn_interface_ringtone_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * pattern_id is an Int, pattern_duration a Byte and pattern a CByteArray.
         */
        @JvmStatic external fun send_pts_test_command(
            instance: ByteArray?,
            pattern_id: Int,
            pattern_duration: Byte,
            pattern: CByteArray?
        ): Int

        @JvmStatic external fun send_qi_charging_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * raw_button_test_event_mode is a signed Byte.
         */
        @JvmStatic external fun send_raw_button_test_event_mode_command(
            instance: ByteArray?,
            raw_button_test_event_mode: Byte
        ): Int

        /**
         * Instance-only command.
         */
        @JvmStatic external fun send_raw_data_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_raw_data_event_mode_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_raw_data_event_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, n_samples then instance_id; swapping them compiles.
         */
        @JvmStatic external fun send_read_analog_input_setting(
            instance: ByteArray?,
            n_samples: Int,
            instance_id: Int
        ): Int

        /**
         * Instance-only command.
         */
        @JvmStatic external fun send_reboot_command(
            instance: ByteArray?
        ): Int

        /**
         * receive_audio_state is a signed Byte.
         */
        @JvmStatic external fun send_receive_audio_state_command(
            instance: ByteArray?,
            receive_audio_state: Byte
        ): Int

        @JvmStatic external fun send_receive_audio_state_setting(
            instance: ByteArray?
        ): Int

        /**
         * report_flags is a Byte, then four 64-bit Longs, each its own argument, so a count up to
         * 9223372036854775807 fits without wrapping.
         */
        @JvmStatic external fun send_receive_packet_quality_metrics_command(
            instance: ByteArray?,
            report_flags: Byte,
            instance_id: Long,
            received_packet_total: Long,
            forward_error_correction_total: Long,
            forward_error_correction_fails_packet_total: Long
        ): Int

        @JvmStatic external fun send_receive_packet_quality_metrics_setting(
            instance: ByteArray?,
            report_flags: Byte
        ): Int

        /**
         * Three signed Bytes that can be swapped without a compile error.
         */
        @JvmStatic external fun send_receive_packet_quality_reporting_command(
            instance: ByteArray?,
            located_on_connected: Byte,
            report_flag: Byte,
            report_frequency: Byte
        ): Int

        @JvmStatic external fun send_receive_packet_quality_reporting_setting(
            instance: ByteArray?,
            located_on: Byte
        ): Int

        /**
         * Eleven native arguments in all: instance, dsp_parameters_select, eight palette bytes and
         * a Short filter_length_ms, passed in declaration order.
         */
        @JvmStatic external fun send_received_signal_strength_indicator_scheme_command(
            instance: ByteArray?,
            dsp_parameters_select: Byte,
            palette0: Byte,
            palette1: Byte,
            palette2: Byte,
            palette3: Byte,
            palette4: Byte,
            palette5: Byte,
            palette6: Byte,
            palette7: Byte,
            filter_length_ms: Short
        ): Int

        @JvmStatic external fun send_received_signal_strength_indicator_scheme_setting(
            instance: ByteArray?,
            dsp_parameters_select: Byte
        ): Int

        /**
         * universal_bd_address is a single Byte here.
         */
        @JvmStatic external fun send_received_signal_strength_indicator_setting(
            instance: ByteArray?,
            universal_bd_address: Byte
        ): Int

        /**
         * reconnect_distance_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_reconnect_distance_command(
            instance: ByteArray?,
            reconnect_distance_setting: Int
        ): Int

        @JvmStatic external fun send_reconnect_distance_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_redial_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_reformat_sqif_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_register_charger_command(
            instance: ByteArray?
        ): Int

        /**
         * function_id is a 32-bit Int and data a CByteArray by reference.
         */
        @JvmStatic external fun send_remote_function_call_command(
            instance: ByteArray?,
            function_id: Int,
            data: CByteArray?
        ): Int

        /**
         * partition_id is an Int here, while the partition information settings take it as Short.
         */
        @JvmStatic external fun send_remove_partition_information_command(
            instance: ByteArray?,
            partition_id: Int
        ): Int

        @JvmStatic external fun send_reportable_version_components_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_restore_defaults_command(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, peer_indication_bits then peer_read_bitfield.
         */
        @JvmStatic external fun send_retrieve_peer_device_data_setting(
            instance: ByteArray?,
            peer_indication_bits: Int,
            peer_read_bitfield: Int
        ): Int

        /**
         * ringtone and type are both 32-bit Ints.
         */
        @JvmStatic external fun send_ringtone_command(
            instance: ByteArray?,
            ringtone: Int,
            type: Int
        ): Int

        /**
         * ringvolume and type are both 32-bit Ints.
         */
        @JvmStatic external fun send_ringtone_volume_command(
            instance: ByteArray?,
            ringvolume: Int,
            type: Int
        ): Int

        @JvmStatic external fun send_ringtone_volumes_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_ringtones_setting(
            instance: ByteArray?
        ): Int

        /**
         * port_pointer and port_pointer2 are declared as 32-bit Ints, not Pointer, so JNA passes
         * them as integer values; instance3 is a Byte.
         */
        @JvmStatic external fun send_route_audio_loopback_command(
            instance: ByteArray?,
            port_pointer: Int,
            port_pointer2: Int,
            instance3: Byte
        ): Int

        @JvmStatic external fun send_route_audio_loopback_setting(
            instance: ByteArray?
        ): Int

        /**
         * sco_codec_types is a 32-bit Int; send_sco_codec_type_select_command has the same shape.
         */
        @JvmStatic external fun send_sco_codec_persistent_selection_command(
            instance: ByteArray?,
            sco_codec_types: Int
        ): Int

        @JvmStatic external fun send_sco_codec_persistent_selection_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_sco_codec_type_select_command(
            instance: ByteArray?,
            sco_codec_types: Int
        ): Int

        @JvmStatic external fun send_sco_codec_type_select_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_sco_codec_types_supported_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_setting is a signed Byte.
         */
        @JvmStatic external fun send_sco_open_tone_mode_command(
            instance: ByteArray?,
            mode_setting: Byte
        ): Int

        @JvmStatic external fun send_sco_open_tone_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * new_ring_type_setting is a 32-bit Int.
         */
        @JvmStatic external fun send_second_inbound_call_ring_type_command(
            instance: ByteArray?,
            new_ring_type_setting: Int
        ): Int

        @JvmStatic external fun send_second_inbound_call_ring_type_setting(
            instance: ByteArray?
        ): Int

        /**
         * secure_connection_setting is a signed Byte.
         */
        @JvmStatic external fun send_secure_connection_command(
            instance: ByteArray?,
            secure_connection_setting: Byte
        ): Int

        @JvmStatic external fun send_secure_connection_setting(
            instance: ByteArray?
        ): Int

        /**
         * service_id is an Int, product_id a Short and vendor_id a CByteArray by reference.
         */
        @JvmStatic external fun send_service_calibration_command(
            instance: ByteArray?,
            service_id: Int,
            product_id: Short,
            vendor_id: CByteArray?
        ): Int

        /**
         * service_id is an Int and service_data_id a Short; send_service_data_setting has the same
         * signature.
         */
        @JvmStatic external fun send_service_calibration_setting(
            instance: ByteArray?,
            service_id: Int,
            service_data_id: Short
        ): Int

        @JvmStatic external fun send_service_data_setting(
            instance: ByteArray?,
            service_id: Int,
            service_data_id: Short
        ): Int

        /**
         * service_id Int, configuration_data_id Short, then configuration_data as a CByteArray.
         */
        @JvmStatic external fun send_services_configuration_command(
            instance: ByteArray?,
            service_id: Int,
            configuration_data_id: Short,
            configuration_data: CByteArray?
        ): Int

        @JvmStatic external fun send_services_configuration_setting(
            instance: ByteArray?,
            service_id: Int,
            configuration_data_id: Short
        ): Int

        /**
         * Four adjacent Shorts, any of which can be swapped without a compile error; values above
         * 32767 go in wrapped through toShort().
         */
        @JvmStatic external fun send_set_id_command(
            instance: ByteArray?,
            company_id: Short,
            vendor_id: Short,
            product_id: Short,
            version_num: Short
        ): Int

        @JvmStatic external fun send_set_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * write_mode is a signed Byte.
         */
        @JvmStatic external fun send_set_id_write_mode_command(
            instance: ByteArray?,
            write_mode: Byte
        ): Int

        @JvmStatic external fun send_set_id_write_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * timer is a signed Byte and count a 32-bit Int.
         */
        @JvmStatic external fun send_set_timer_counter_command(
            instance: ByteArray?,
            timer: Byte,
            count: Int
        ): Int

        @JvmStatic external fun send_shutdown_reason_setting(
            instance: ByteArray?
        ): Int

        /**
         * new_level is a 32-bit Int.
         */
        @JvmStatic external fun send_side_tone_level_command(
            instance: ByteArray?,
            new_level: Int
        ): Int

        @JvmStatic external fun send_side_tone_level_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_signal_path_status_setting(
            instance: ByteArray?
        ): Int

        /**
         * key_to_delete and partition_id are both Ints, key first; the read setting and write
         * command use the same order.
         */
        @JvmStatic external fun send_single_ps_key_delete_command(
            instance: ByteArray?,
            key_to_delete: Int,
            partition_id: Int
        ): Int

        @JvmStatic external fun send_single_ps_key_read_setting(
            instance: ByteArray?,
            key_to_read: Int,
            partition_id: Int
        ): Int

        /**
         * key_to_write and partition_id are Ints, followed by key_data as a CByteArray.
         */
        @JvmStatic external fun send_single_ps_key_write_command(
            instance: ByteArray?,
            key_to_write: Int,
            partition_id: Int,
            key_data: CByteArray?
        ): Int

        /**
         * flag_sku is a signed Byte.
         */
        @JvmStatic external fun send_sku_id_command(
            instance: ByteArray?,
            flag_sku: Byte
        ): Int

        @JvmStatic external fun send_sku_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * software_battery_diagnostics_data is a signed Byte.
         */
        @JvmStatic external fun send_software_battery_diag_command(
            instance: ByteArray?,
            software_battery_diagnostics_data: Byte
        ): Int

        @JvmStatic external fun send_software_battery_diag_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_software_battery_meter_calibrations_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_software_coulomb_counter_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag comes last here, after two Bytes, while most commands that take it pass it
         * first.
         */
        @JvmStatic external fun send_spatial_audio_command(
            instance: ByteArray?,
            spatial_audio_enable: Byte,
            spatial_audio_update: Byte,
            local_flag: Int
        ): Int

        @JvmStatic external fun send_spatial_audio_setting(
            instance: ByteArray?
        ): Int

        /**
         * enable_disable is a Byte and start_stop a Short; send_spatial_data_raw_imu_command has
         * the same shape.
         */
        @JvmStatic external fun send_spatial_data_head_tracking_imu_command(
            instance: ByteArray?,
            enable_disable: Byte,
            start_stop: Short
        ): Int

        @JvmStatic external fun send_spatial_data_head_tracking_imu_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_spatial_data_head_tracking_imu_command.
         */
        @JvmStatic external fun send_spatial_data_raw_imu_command(
            instance: ByteArray?,
            enable_disable: Byte,
            start_stop: Short
        ): Int

        @JvmStatic external fun send_spatial_data_raw_imu_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag is a 32-bit Int.
         */
        @JvmStatic external fun send_speaker_tracking_command(
            instance: ByteArray?,
            local_flag: Int
        ): Int

        @JvmStatic external fun send_speaker_tracking_setting(
            instance: ByteArray?
        ): Int

        /**
         * local_flag is an Int and volume_value a signed Short.
         */
        @JvmStatic external fun send_speaker_volume_command(
            instance: ByteArray?,
            local_flag: Int,
            volume_value: Short
        ): Int

        @JvmStatic external fun send_speaker_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode_value is a signed Byte.
         */
        @JvmStatic external fun send_spoken_answer_ignore_prompt_mode_command(
            instance: ByteArray?,
            mode_value: Byte
        ): Int

        @JvmStatic external fun send_spoken_answer_ignore_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Ints, mode then time_to_expire_in_seconds, whose largest positive value is
         * 2147483647.
         */
        @JvmStatic external fun send_spot_app_mode_command(
            instance: ByteArray?,
            mode: Int,
            time_to_expire_in_seconds: Int
        ): Int

        @JvmStatic external fun send_spot_app_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * sqif_test_data is a signed Byte.
         */
        @JvmStatic external fun send_sqif_test_command(
            instance: ByteArray?,
            sqif_test_data: Byte
        ): Int

        @JvmStatic external fun send_stack_version_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a signed Byte.
         */
        @JvmStatic external fun send_standby_disconnect_blue_tooth_command(
            instance: ByteArray?,
            instance_id: Byte
        ): Int

        @JvmStatic external fun send_standby_disconnect_blue_tooth_setting(
            instance: ByteArray?
        ): Int

        /**
         * Three Ints: frequency_setting, events_to_send and connection, in that order.
         */
        @JvmStatic external fun send_start_generating_events_command(
            instance: ByteArray?,
            frequency_setting: Int,
            events_to_send: Int,
            connection: Int
        ): Int

        /**
         * A setting form with a Short number_of_statistics.
         */
        @JvmStatic external fun send_statistics_data_setting(
            instance: ByteArray?,
            number_of_statistics: Short
        ): Int

        /**
         * Two Ints, configuration then link_loss_override.
         */
        @JvmStatic external fun send_status_led_behavior_control_command(
            instance: ByteArray?,
            configuration: Int,
            link_loss_override: Int
        ): Int

        @JvmStatic external fun send_status_led_behavior_control_setting(
            instance: ByteArray?
        ): Int

        /**
         * anc_type, anc_noise_level and anc_mic_gain_left are Ints, while anc_mic_gain_right is a
         * CShortArray passed by reference.
         */
        @JvmStatic external fun send_stereo_anc_mic_gain_command(
            instance: ByteArray?,
            anc_type: Int,
            anc_noise_level: Int,
            anc_mic_gain_left: Int,
            anc_mic_gain_right: CShortArray?
        ): Int

        /**
         * Two Ints, anc_type then anc_noise_level.
         */
        @JvmStatic external fun send_stereo_anc_mic_gain_setting(
            instance: ByteArray?,
            anc_type: Int,
            anc_noise_level: Int
        ): Int

        /**
         * not_auto_connect is a signed Byte.
         */
        @JvmStatic external fun send_stop_auto_connect_on_dock_mode_command(
            instance: ByteArray?,
            not_auto_connect: Byte
        ): Int

        @JvmStatic external fun send_stop_auto_connect_on_dock_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * Int and Short arguments alternate, Int, Short, Int, Short, so each service_id has its
         * own width.
         */
        @JvmStatic external fun send_subscribe_to_services_command(
            instance: ByteArray?,
            service_id1: Int,
            service_id2: Short,
            service_id3: Int,
            service_id4: Short
        ): Int

        /**
         * packet_length_in_bytes is a signed Short.
         */
        @JvmStatic external fun send_success_packet_with_length_command(
            instance: ByteArray?,
            packet_length_in_bytes: Short
        ): Int

        @JvmStatic external fun send_supported_analog_channels_setting(
            instance: ByteArray?
        ): Int

        /**
         * A setting form with a 32-bit index.
         */
        @JvmStatic external fun send_supported_analog_formats_setting(
            instance: ByteArray?,
            index: Int
        ): Int

        @JvmStatic external fun send_supported_dsp_capabilities_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_supported_kws_languages_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_supported_languages_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_supported_manufacturing_interface_message_ids_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_supported_test_interface_message_ids_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_supported_timers_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_system_tone_volume_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_system_tone_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * partition_id is a signed Short.
         */
        @JvmStatic external fun send_target_partition_command(
            instance: ByteArray?,
            partition_id: Short
        ): Int

        @JvmStatic external fun send_target_partition_setting(
            instance: ByteArray?
        ): Int

        /**
         * tattoo_build_code is a CByteArray by reference.
         */
        @JvmStatic external fun send_tattoo_build_code_command(
            instance: ByteArray?,
            tattoo_build_code: CByteArray?
        ): Int

        @JvmStatic external fun send_tattoo_build_code_setting(
            instance: ByteArray?
        ): Int

        /**
         * tattoo_serial_number is a CByteArray by reference.
         */
        @JvmStatic external fun send_tattoo_serial_number_command(
            instance: ByteArray?,
            tattoo_serial_number: CByteArray?
        ): Int

        @JvmStatic external fun send_tattoo_serial_number_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_teams_button_invocation_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_teams_button_invocation_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_teams_call_status_command(
            instance: ByteArray?,
            on_off_teams_call: Int
        ): Int

        @JvmStatic external fun send_teams_notification_status_command(
            instance: ByteArray?,
            on_off_teams_ring: Int
        ): Int

        /**
         * instance_id is a signed Byte.
         */
        @JvmStatic external fun send_test_interface_mode_command(
            instance: ByteArray?,
            instance_id: Byte
        ): Int

        @JvmStatic external fun send_test_interface_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * packets is a CShortArray, the same Kotlin shape as send_one_short_array_command.
         */
        @JvmStatic external fun send_text_to_speech_test_command(
            instance: ByteArray?,
            packets: CShortArray?
        ): Int

        /**
         * Instance-only command.
         */
        @JvmStatic external fun send_throw_exception_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_throw_exception_setting(
            instance: ByteArray?
        ): Int

        /**
         * minutes_since_midnight_ms is a signed Short.
         */
        @JvmStatic external fun send_time_used_command(
            instance: ByteArray?,
            minutes_since_midnight_ms: Short
        ): Int

        @JvmStatic external fun send_time_used_setting(
            instance: ByteArray?
        ): Int

        /**
         * time_period_minutes is a 32-bit Int; send_time_weighted_average_value_command has the
         * same signature.
         */
        @JvmStatic external fun send_time_weighted_average_period_command(
            instance: ByteArray?,
            time_period_minutes: Int
        ): Int

        @JvmStatic external fun send_time_weighted_average_period_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_time_weighted_average_period_command.
         */
        @JvmStatic external fun send_time_weighted_average_value_command(
            instance: ByteArray?,
            time_period_minutes: Int
        ): Int

        @JvmStatic external fun send_time_weighted_average_value_setting(
            instance: ByteArray?
        ): Int

        /**
         * timer is an Int here and enable_disable a Byte.
         */
        @JvmStatic external fun send_timer_enable_disable_command(
            instance: ByteArray?,
            timer: Int,
            enable_disable: Byte
        ): Int

        @JvmStatic external fun send_timer_enable_disable_setting(
            instance: ByteArray?,
            timer: Int
        ): Int

        @JvmStatic external fun send_tombstone_setting(
            instance: ByteArray?
        ): Int

        /**
         * prompt_id and offset are both 32-bit Ints.
         */
        @JvmStatic external fun send_tone_control_command(
            instance: ByteArray?,
            prompt_id: Int,
            offset: Int
        ): Int

        @JvmStatic external fun send_tone_controls_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_total_connected_headsets_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_touchpad_test_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_training_headset_connection_setting(
            instance: ByteArray?
        ): Int

        /**
         * transmit_audio_state is a signed Byte.
         */
        @JvmStatic external fun send_transmit_audio_state_command(
            instance: ByteArray?,
            transmit_audio_state: Byte
        ): Int

        @JvmStatic external fun send_transmit_audio_state_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two signed Bytes, report_flags then report_interval.
         */
        @JvmStatic external fun send_transmit_power_reporting_mode_command(
            instance: ByteArray?,
            report_flags: Byte,
            report_interval: Byte
        ): Int

        /**
         * A setting form with a Byte report_flags.
         */
        @JvmStatic external fun send_transmit_power_reporting_mode_setting(
            instance: ByteArray?,
            report_flags: Byte
        ): Int

        @JvmStatic external fun send_transmit_power_setting(
            instance: ByteArray?,
            report_flags: Byte
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_transparency_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_transparency_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * instance_id is a CByteArray here, unlike the Byte, Short or Int instance_id of other
         * functions.
         */
        @JvmStatic external fun send_trigger_analog_conversion_command(
            instance: ByteArray?,
            instance_id: CByteArray?
        ): Int

        /**
         * trusted_device_list_gets_cleared is a 32-bit Int.
         */
        @JvmStatic external fun send_trusted_device_list_gets_cleared_command(
            instance: ByteArray?,
            trusted_device_list_gets_cleared: Int
        ): Int

        @JvmStatic external fun send_trusted_device_list_gets_cleared_setting(
            instance: ByteArray?
        ): Int

        /**
         * Two Bytes, instance_id and instance_id_, differing only by a trailing underscore.
         */
        @JvmStatic external fun send_two_booleans_command(
            instance: ByteArray?,
            instance_id: Byte,
            instance_id_: Byte
        ): Int

        @JvmStatic external fun send_two_booleans_setting(
            instance: ByteArray?
        ): Int

        /**
         * user_id and product_id are both CShortArray; send_user_id_command passes its user_id as
         * a CByteArray.
         */
        @JvmStatic external fun send_two_strings_command(
            instance: ByteArray?,
            user_id: CShortArray?,
            product_id: CShortArray?
        ): Int

        @JvmStatic external fun send_two_strings_setting(
            instance: ByteArray?
        ): Int

        /**
         * tx_audio_level_meter is a signed Byte.
         */
        @JvmStatic external fun send_tx_audio_level_meter_command(
            instance: ByteArray?,
            tx_audio_level_meter: Byte
        ): Int

        @JvmStatic external fun send_tx_audio_level_meter_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_tx_mic_count_setting(
            instance: ByteArray?
        ): Int

        /**
         * enable is a signed Byte.
         */
        @JvmStatic external fun send_ucq_string_mode_command(
            instance: ByteArray?,
            enable: Byte
        ): Int

        @JvmStatic external fun send_ucq_string_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_mode is an Int and test_value a signed Short.
         */
        @JvmStatic external fun send_ucs146e0_sensor_calibration_command(
            instance: ByteArray?,
            test_mode: Int,
            test_value: Short
        ): Int

        @JvmStatic external fun send_ucs146e0_sensor_calibration_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_unregister_charger_command(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_updateable_version_components_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_upper_layer_content_status_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_usb_pid_setting(
            instance: ByteArray?
        ): Int

        /**
         * usb_vcom_enabled is a signed Byte.
         */
        @JvmStatic external fun send_usb_virtual_com_port_enabled_command(
            instance: ByteArray?,
            usb_vcom_enabled: Byte
        ): Int

        @JvmStatic external fun send_usb_virtual_com_port_enabled_setting(
            instance: ByteArray?
        ): Int

        /**
         * user_storage_data is a CByteArray by reference.
         */
        @JvmStatic external fun send_user_defined_storage_command(
            instance: ByteArray?,
            user_storage_data: CByteArray?
        ): Int

        @JvmStatic external fun send_user_defined_storage_setting(
            instance: ByteArray?
        ): Int

        /**
         * user_id is a CByteArray here.
         */
        @JvmStatic external fun send_user_id_command(
            instance: ByteArray?,
            user_id: CByteArray?
        ): Int

        @JvmStatic external fun send_user_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * Six 32-bit Ints follow instance, starting with start_index; any two can be swapped
         * without a compile error.
         */
        @JvmStatic external fun send_user_notification_bitmasks_command(
            instance: ByteArray?,
            start_index: Int,
            trusted_device_list_bitfield: Int,
            device_list_bitfield: Int,
            discovered_device_list_bitfield: Int,
            pc_list_bitfield: Int,
            headset_busy_reasons_bitfield: Int
        ): Int

        @JvmStatic external fun send_user_notification_bitmasks_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_validate_image_command(
            instance: ByteArray?
        ): Int

        /**
         * independent_control_mode is a signed Byte.
         */
        @JvmStatic external fun send_vanity_light_independent_control_mode_command(
            instance: ByteArray?,
            independent_control_mode: Byte
        ): Int

        @JvmStatic external fun send_vanity_light_independent_control_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_vendor_id_setting(
            instance: ByteArray?
        ): Int

        /**
         * test_vendor_id is a signed Short.
         */
        @JvmStatic external fun send_vendor_id_test_engineering_command(
            instance: ByteArray?,
            test_vendor_id: Short
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_vo_ip_interface_audio_bandwidth_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_vo_ip_interface_audio_bandwidth_setting(
            instance: ByteArray?
        ): Int

        /**
         * ringtone_id is a 32-bit Int.
         */
        @JvmStatic external fun send_vo_ip_interface_ringtone_command(
            instance: ByteArray?,
            ringtone_id: Int
        ): Int

        /**
         * mode is a signed Byte here, while the ringtone and volume commands beside it take Ints.
         */
        @JvmStatic external fun send_vo_ip_interface_ringtone_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_vo_ip_interface_ringtone_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_vo_ip_interface_ringtone_setting(
            instance: ByteArray?
        ): Int

        /**
         * volume_level is a 32-bit Int.
         */
        @JvmStatic external fun send_vo_ip_interface_ringtone_volume_command(
            instance: ByteArray?,
            volume_level: Int
        ): Int

        @JvmStatic external fun send_vo_ip_interface_ringtone_volume_setting(
            instance: ByteArray?
        ): Int

        /**
         * maximum_audio_channels is a signed Byte.
         */
        @JvmStatic external fun send_vo_ip_maximum_audio_channels_command(
            instance: ByteArray?,
            maximum_audio_channels: Byte
        ): Int

        @JvmStatic external fun send_vo_ip_maximum_audio_channels_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_vocalyst_info_number_command(
            instance: ByteArray?,
            vocalyst_info_number: CShortArray?
        ): Int

        @JvmStatic external fun send_vocalyst_info_number_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_vocalyst_phone_number_command(
            instance: ByteArray?,
            vocalyst_phone_number: CShortArray?
        ): Int

        @JvmStatic external fun send_vocalyst_phone_number_setting(
            instance: ByteArray?
        ): Int

        /**
         * audio_tuning_cid is an Int here, a Short in the daisy-chain telephony command and a
         * CShortArray in the a2dp and dsp parameter commands.
         */
        @JvmStatic external fun send_voice_assistant_tuning_command(
            instance: ByteArray?,
            audio_tuning_cid: Int,
            assistant_readiness: Byte
        ): Int

        /**
         * A setting form with a 32-bit audio_tuning_cid.
         */
        @JvmStatic external fun send_voice_assistant_tuning_setting(
            instance: ByteArray?,
            audio_tuning_cid: Int
        ): Int

        @JvmStatic external fun send_voice_prompt_compatibility_string_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_voice_prompt_version_string_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a signed Byte.
         */
        @JvmStatic external fun send_voice_recognition_call_reject_and_answer_mode_command(
            instance: ByteArray?,
            mode: Byte
        ): Int

        @JvmStatic external fun send_voice_recognition_call_reject_and_answer_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * voice_recognition_test_event_mode is a signed Byte.
         */
        @JvmStatic external fun send_voice_recognition_test_event_mode_command(
            instance: ByteArray?,
            voice_recognition_test_event_mode: Byte
        ): Int

        @JvmStatic external fun send_voice_silent_detection_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int.
         */
        @JvmStatic external fun send_volume_change_prompt_mode_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_volume_change_prompt_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * volume_control_orientation is a 32-bit Int.
         */
        @JvmStatic external fun send_volume_control_orientation_command(
            instance: ByteArray?,
            volume_control_orientation: Int
        ): Int

        @JvmStatic external fun send_volume_control_orientation_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int; send_volume_tone_min_max_command has the same shape.
         */
        @JvmStatic external fun send_volume_tone_behavior_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_volume_tone_behavior_setting(
            instance: ByteArray?
        ): Int

        /**
         * Same signature as send_volume_tone_behavior_command.
         */
        @JvmStatic external fun send_volume_tone_min_max_command(
            instance: ByteArray?,
            mode: Int
        ): Int

        @JvmStatic external fun send_volume_tone_min_max_setting(
            instance: ByteArray?
        ): Int

        /**
         * wearing_sensor_flags fits in one signed byte, so a value with bit 7 set is negative:
         * 0x80 has to be passed as 0x80.toByte(), which is -128.
         */
        @JvmStatic external fun send_wearing_sensor_mode_command(
            instance: ByteArray?,
            wearing_sensor_flags: Byte
        ): Int

        @JvmStatic external fun send_wearing_sensor_mode_setting(
            instance: ByteArray?
        ): Int

        @JvmStatic external fun send_wearing_state_mode_setting(
            instance: ByteArray?
        ): Int

        /**
         * mode is a 32-bit Int and hex a CByteArray passed by reference, with no separate length.
         */
        @JvmStatic external fun send_write_data_command(
            instance: ByteArray?,
            mode: Int,
            hex: CByteArray?
        ): Int
    }
}
