package com.jalbebex.miriza.model

import com.jalbebex.miriza.nornelin.PIDVersion

/**
 * Colors, form factor and cushion type default to null when not given.
 */
data class HardwareModelImage(
        val id: String,
        val url: String,
        val hardwarePid: PIDVersion,
        val priority: Int,
        val colors: List<String>? = null,
        val formFactor: FormFactor? = null,
        val earCushionType: EarCushionType? = null
)
