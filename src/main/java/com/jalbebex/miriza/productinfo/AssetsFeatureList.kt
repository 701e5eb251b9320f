/*
 * Maps a feature-list JSON document through Gson. Each serialized key holds an array of platform
 * names, or a single version string for oneStepDfuMinVersion. Every Boolean property reports
 * whether its array names this platform, and an absent or null array gives false. Callers read the
 * derived properties rather than the raw underscored arrays.
 */
package com.jalbebex.miriza.productinfo

import com.google.gson.annotations.SerializedName

data class AssetsFeatureList(
        @SerializedName("callcontrol")  val _callControl: Array<String>?,
        @SerializedName("dfu")  val _dfu: Array<String>?,
        @SerializedName("otaCapable") val _otaCapable: Array<String>?,
        @SerializedName("langdfu") val _langDfu: Array<String>?,
        @SerializedName("settingsSupported") val _settingsSupported: Array<String>?,
        @SerializedName("langsettings") val _langSettings: Array<String>?,
        @SerializedName("appsSupported") val _appsSupported: Array<String>?,
        @SerializedName("fmh") val _fmh: Array<String>?,
        @SerializedName("hasSensor") val _hasSensor: Array<String>?,
        @SerializedName("batteryIndication") val _batteryIndication: Array<String>?,
        @SerializedName("hasXevents") val _hasXevents: Array<String>?,
        @SerializedName("supportedDevice") val _supportedDevice: Array<String>?,
        @SerializedName("onboarding") val _onboarding: Array<String>?,
        @SerializedName("oneStepDfuMinVersion") val _oneStepDfuMinVersion: String?
) {
        /**
         * The platform names in the arrays are compared to this value with exact, case-sensitive
         * equality, so an entry of "android" does not match.
         */
        companion object {
                const val PLATFORM = "Android"
        }

        /**
         * For example, "appsSupported": ["iOS", "Android"] gives true, ["iOS"] gives false, and a
         * missing key leaves the array null, which the elvis operator turns into false.
         */
        val appsSupported: Boolean
                get() = _appsSupported?.any { it == PLATFORM } ?: false
        val batteryIndication: Boolean
                get() = _batteryIndication?.any { it == PLATFORM } ?: false
        val callControl: Boolean
                get() = _callControl?.any { it == PLATFORM } ?: false
        val dfu: Boolean
                get() = _dfu?.any { it == PLATFORM } ?: false
        val fmh: Boolean
                get() = _fmh?.any { it == PLATFORM } ?: false
        val hasSensor: Boolean
                get() = _hasSensor?.any { it == PLATFORM } ?: false
        val hasXevents: Boolean
                get() = _hasXevents?.any { it == PLATFORM } ?: false
        val langDfu: Boolean
                get() = _langDfu?.any { it == PLATFORM } ?: false
        val langSettings: Boolean
                get() = _langSettings?.any { it == PLATFORM } ?: false
        /**
         * Passed through unchanged and null when the key is absent. Unlike the other properties,
         * it is not matched against PLATFORM.
         */
        val oneStepDfuMinVersion: String?
                get() = _oneStepDfuMinVersion
        val otaCapable: Boolean
                get() = _otaCapable?.any { it == PLATFORM } ?: false
        val settingsSupported: Boolean
                get() = _settingsSupported?.any { it == PLATFORM } ?: false
        val supportedDevice: Boolean
                get() = _supportedDevice?.any { it == PLATFORM } ?: false
        val isOnboardingSupported: Boolean
                get() = _onboarding?.any { it == PLATFORM } ?: false

}
