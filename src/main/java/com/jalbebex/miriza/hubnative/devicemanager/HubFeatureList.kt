package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated

@Generated
data class HubFeatureList(
    val callControl: Boolean,
    val dfu: Boolean,
    val otaCapable: Boolean,
    val langDfu: Boolean,
    val settingsSupported: Boolean,
    val langSettings: Boolean,
    val appsSupported: Boolean,
    val fmh: Boolean,
    val hasSensor: Boolean,
    val batteryIndication: Boolean,
    val hasXevents: Boolean
)
