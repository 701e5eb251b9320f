/*
 * Pairs a title with button text for a setting that needs a power cycle.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

data class PowerCycleRequired(
    val title: String,
    val buttonText: String
)
