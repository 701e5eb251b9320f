/*
 * Immutable set of capability flags, plus an optional string array and an optional minimum-version
 * string; both nullable fields must still be passed explicitly since none have defaults.
 */
package com.jalbebex.miriza.persistence.model

/**
 * Generated equals and hashCode compare stringArrayList by array reference, not by content.
 */
data class StorageFeatureList(
     val callControl: Boolean,
     val dfu: Boolean,
     val otaCapable: Boolean,
     val langDfu: Boolean,
     val settingsSupported: Boolean,
     val langSettings: Boolean,
     val appsSupported: Boolean,
     val fmh: Boolean,
     val hasSensor: Boolean,
     val batteryIndication:Boolean,
     val hasXevents: Boolean,
     val supportedDevice: Boolean,
     val onboarding:Boolean,
     val stringArrayList: Array<String>?,
     val oneStepDfuMinVersion: String?
)
