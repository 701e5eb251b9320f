package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo mutation whose response data is typed as Data; the nested classes model the capability
 * fields.
 */
class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {

    // Value holder classes for the policy capability fields.
    data class General(val language: Language?, val is_online: Is_online?, val battery_level: Battery_level?, val battery_charging: Battery_charging?, val sensor_settings_enabled: Sensor_settings_enabled?, val restore_defaults: Restore_defaults?, val charge_vibration: Charge_vibration?, val battery_status_alert: Battery_status_alert?)

    /**
     * Wrappers have nullable values, so a null wrapper and a wrapper holding null remain distinct
     * cases.
     */
    data class Language(val value: String?)

    /**
     * Unlike the wrappers around it, this one holds a Boolean rather than a String.
     */
    data class Is_online(val value: Boolean?)

    data class Hd_voice(val value: String?)

    data class Hours_on_phone_per_day(val value: String?)

    data class Hue(val value: String?)

    data class Increase_qd_headset_volume(val value: String?)

    data class Independent_volume_control(val value: String?)

    data class Iris(val value: String?)

    data class Max_zoom(val value: String?)

    data class Mobile_phone_ringtone(val value: String?)

    data class Mobile_phone_volume(val value: String?)

    data class Mobile_voice_commands(val value: String?)

    data class Mute_alert_type(val value: String?)

    data class Mute_alerts(val value: String?)

    data class Mute_off_alert(val value: String?)
}
