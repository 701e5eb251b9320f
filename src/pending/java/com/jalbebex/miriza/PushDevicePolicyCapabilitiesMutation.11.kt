package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

/**
 * Apollo mutation whose parsed result is typed as the nested Data class.
 */
class PushDevicePolicyCapabilitiesMutation : Mutation<PushDevicePolicyCapabilitiesMutation.Data> {

    /**
     * Values are carried as nullable strings, so numeric settings must be parsed by callers, and
     * null has to be handled as having no value.
     */
    data class Brightness(
        val value: String?
    )

    data class Contrast(
        val value: String?
    )

    data class Color(
        val value: String?
    )

    data class Exposure(
        val value: String?
    )

    data class Focus(
        val value: String?
    )

    /**
     * Every capability is nullable, so each one may be absent independently of the others.
     */
    data class Video(
        val brightness: Brightness?,
        val contrast: Contrast?,
        val hue: Hue?,
        val saturation: Saturation?,
        val sharpness: Sharpness?,
        val gamma: Gamma?,
        val color: Color?,
        val white_balance: White_balance?,
        val white_balance_auto_enabled: White_balance_auto_enabled?,
        val back_light_compensation: Back_light_compensation?,
        val gain: Gain?,
        val pan: Pan?,
        val tilt: Tilt?,
        val roll: Roll?,
        val zoom: Zoom?,
        val exposure: Exposure?,
        val exposure_auto_enabled: Exposure_auto_enabled?,
        val iris: Iris?,
        val focus: Focus?,
        val focus_auto_enabled: Focus_auto_enabled?,
        val skin_enhancement: Skin_enhancement?,
        val wide_dynamic_range: Wide_dynamic_range?,
        val participant_count: Participant_count?,
        val onscreen_display: Onscreen_display?,
        val tracking_speed: Tracking_speed?,
        val tracking_mode: Tracking_mode?,
        val anti_flicker: Anti_flicker?,
        val frame_size: Frame_size?,
        val max_zoom: Max_zoom?,
        val camera_movement: Camera_movement?
    )
}
