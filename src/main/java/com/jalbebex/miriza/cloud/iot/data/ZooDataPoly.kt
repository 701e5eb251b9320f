/*
 * Collects headset setting updates into grouped sections, filing each one by its identifier
 * string. The audio, call_control, general and wireless sections start null. A section is created
 * only when setValue first writes a setting into it, through a private getter that builds and
 * stores an empty section on demand. device is required at construction and setValue never changes
 * it. Each setting is kept as the given ZooEntityUpdatePayloadValue object, replacing any earlier
 * value in that slot.
 */
package com.jalbebex.miriza.cloud.iot.data

/**
 * The sections are var so the getters can fill them in after construction, and a section still
 * null means no recognized setting in that group was set. device has no default and must always be
 * passed in.
 */
data class ZooDataPoly (
    var audio: ZooDataAudio? = null,
    var call_control: ZooDataCallControl? = null,
    val device: ZooDataDevice,
    var general: ZooDataGeneral? = null,
    var wireless: ZooDataWireless? = null
) {
    //Helper functions to allow setting specific values and avoiding null reference
    private fun getZooAudio(): ZooDataAudio {
        // Reuses the current audio section if there is one, otherwise builds a new ZooDataAudio
        // with no arguments.
        val section = audio ?: ZooDataAudio()
        // Storing the section back is what keeps updates. Without it each call would return a
        // fresh object that nothing refers to, and the setting written into it would be lost. It
        // also makes later calls return the same instance, so settings in one group accumulate.
        audio = section
        return section
    }

    /**
     * Same create-once pattern for call_control, the section that receives the most identifiers in
     * setValue.
     */
    private fun getZooCallControl(): ZooDataCallControl {
        val section = call_control ?: ZooDataCallControl()
        call_control = section
        return section
    }

    /**
     * Same pattern for general, which only 0x1, 0x200, 0x60e, 0x901 and 0x90a write into.
     */
    private fun getZooGeneral(): ZooDataGeneral {
        val section = general ?: ZooDataGeneral()
        general = section
        return section
    }

    /**
     * Same pattern for wireless, where both 0x60f and 0x1304 land in connection_indication.
     */
    private fun getZooWireless(): ZooDataWireless {
        val section = wireless ?: ZooDataWireless()
        wireless = section
        return section
    }

    /// <summary>
    /// Sets the setting associated with the specified global identifier to the value.  Unknown global
    /// identifiers are ignored.
    /// </summary>
    /// <param name="globalId">Headset setting identifier.</param>
    /// <param name="setting">ZooEntityUpdatePayloadValue to use for the setting.</param>
    fun setValue(globalId: String, setting: ZooEntityUpdatePayloadValue<String>) {
        // Matching is exact string equality, so case and padding matter: "0x60a" matches but
        // "0x60A" or "0x060a" falls through. With no else branch an unknown identifier changes
        // nothing, and because the getters run only inside a matched branch it creates no empty
        // section either. Some identifiers share a target (0x60f and 0x1304, 0x601 and 0x1305,
        // 0x301 and 0xfff1, 0x504 and 0xfff2), so the later call overwrites the earlier. Example:
        // on a fresh object, setValue("0x401", v) creates wireless, sets its bluetooth to v, and
        // leaves audio, call_control and general null.
        when (globalId) {
            "0x1" -> getZooGeneral().language = setting
            "0x102" -> getZooCallControl().second_incoming_call = setting
            "0x103" -> getZooCallControl().computer_volume = setting
            "0x104" -> getZooCallControl().desk_phone_volume = setting
            "0x105" -> getZooCallControl().mobile_phone_volume = setting
            "0x106" -> getZooCallControl().computer_ringtone = setting
            "0x107" -> getZooCallControl().desk_phone_ringtone = setting
            "0x108" -> getZooCallControl().mobile_phone_ringtone = setting
            "0x109" -> getZooCallControl().default_ringtone = setting
            "0x200" -> getZooGeneral().sensor_settings_enabled = setting
            "0x201" -> getZooCallControl().auto_answer = setting
            "0x202" -> getZooCallControl().smart_audio_transfer = setting
            "0x203" -> getZooCallControl().call_button_lock = setting
            "0x204" -> getZooAudio().auto_pause_music = setting
            "0x205" -> getZooCallControl().auto_mute = setting
            "0x206" -> getZooCallControl().active_call_audio = setting
            "0x301" -> getZooCallControl().auto_connect_mobile = setting
            "0x302" -> getZooCallControl().auto_disconnect_cradle = setting
            "0x400" -> getZooCallControl().default_phone_line = setting
            "0x401" -> getZooWireless().bluetooth = setting
            "0x402" -> getZooCallControl().mobile_voice_commands = setting
            "0x500" -> getZooAudio().noise_exposure_limit = setting
            "0x501" -> getZooAudio().hours_on_phone_per_day = setting
            "0x504" -> getZooAudio().anti_startle = setting
            "0x505" -> getZooAudio().g616 = setting
            "0x600" -> getZooCallControl().answer_voice_prompt = setting
            "0x601" -> getZooCallControl().answering_call_alert = setting
            "0x602" -> getZooCallControl().mute_off_alert = setting
            "0x603" -> getZooCallControl().mute_reminder_timing = setting
            "0x604" -> getZooCallControl().mute_reminder_volume = setting
            "0x607" -> getZooCallControl().mute_alert_type = setting
            "0x608" -> getZooCallControl().audio_prompt_volume = setting
            "0x609" -> getZooAudio().volume_level_indicators = setting
            "0x610" -> getZooCallControl().mute_alerts = setting
            "0x60a" -> getZooCallControl().caller_id = setting
            "0x60c" -> getZooCallControl().audio_channel_tone = setting
            "0x60d" -> getZooCallControl().mute_reminder_mode = setting
            "0x60e" -> getZooGeneral().battery_status_alert = setting
            "0x60f" -> getZooWireless().connection_indication = setting
            "0x700" -> getZooAudio().audio_quality = setting
            "0x701" -> getZooCallControl().over_air_subscription = setting
            "0x702" -> getZooCallControl().range = setting
            "0x704" -> getZooAudio().streaming_audio = setting
            "0x705" -> getZooAudio().extended_range = setting
            "0x706" -> getZooCallControl().computer_audio_bandwidth = setting
            "0x707" -> getZooCallControl().desk_phone_audio_bandwidth = setting
            "0x708" -> getZooCallControl().hd_voice = setting
            "0x800" -> getZooCallControl().increase_qd_headset_volume = setting
            "0x801" -> getZooAudio().tone_control = setting
            "0x802" -> getZooCallControl().close_conversation_limiting = setting
            "0x803" -> getZooCallControl().sidetone = setting
            "0x804" -> getZooAudio().anc_timeout = setting
            "0x805" -> getZooCallControl().notification_tones = setting
            "0x806" -> getZooAudio().independent_volume_control = setting
            "0x810" -> getZooAudio().active_noise_cancellation = setting
            "0x80c" -> getZooWireless().bluetooth_streaming = setting
            "0x900" -> getZooCallControl().ring_vibration = setting
            "0x901" -> getZooGeneral().charge_vibration = setting
            "0x902" -> getZooCallControl().online_indicator = setting
            "0x903" -> getZooCallControl().wearing_preference = setting
            "0x907" -> getZooWireless().secure_bluetooth = setting
            "0x908" -> getZooCallControl().rocket_button = setting
            "0x909" -> getZooWireless().exclusive_connection = setting
            "0x913" -> getZooCallControl().hold_reminder = setting
            "0x90a" -> getZooGeneral().restore_defaults = setting
            "0x90b" -> getZooWireless().clear_trusted_devices = setting
            "0xa00" -> getZooCallControl().audio_sensing = setting
            "0xa01" -> getZooCallControl().dialtone = setting
            "0xb05" -> getZooCallControl().call_announcement = setting
            "0xb06" -> getZooAudio().volume_alerts = setting
            "0xc15" -> getZooAudio().acoustic_fence = setting
            "0xc16" -> getZooAudio().noise_block_ai = setting
            "0xc17" -> getZooAudio().stereo = setting
            "0xc21" -> getZooAudio().bass = setting
            "0xc22" -> getZooAudio().treble = setting
            "0x1304" -> getZooWireless().connection_indication = setting
            "0x1305" -> getZooCallControl().answering_call_alert = setting
            "0x1500" -> getZooAudio().transparency_mode = setting
            "0xfff1" -> getZooCallControl().auto_connect_mobile = setting
            "0xfff2" -> getZooAudio().anti_startle = setting
        }
    }
}
