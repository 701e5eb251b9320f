package com.jalbebex.miriza.productinfo

/**
 * Feature set available for a product
 */
data class FeatureList(
    val callControl: Boolean = false,
    val dfu: Boolean = false,
    val otaCapable: Boolean = false,
    val langDfu: Boolean = false,
    val settingsSupported: Boolean = false,
    val langSettings: Boolean = false,
    val appsSupported: Boolean = false,
    val fmh: Boolean = false,
    val hasSensor: Boolean = false,
    val batteryIndication: Boolean = false,
    val hasXevents: Boolean = false,
    val supportedDevice: Boolean = false,
    val onboarding: Boolean = false,
    val supportedFeaturesNames: List<String>? = null,
    // Minimal required version for one step DFU support.
    val oneStepDfuMinVersion: String? = null
)
