package com.jalbebex.miriza.productinfo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Feature list read from asset data. Each array names the platforms on which that feature is
 * available. oneStepDfuMinVersion is a single optional string.
 */
data class AssetsFeatureList(
        @c_2("callcontrol")  val _callControl: Array<String>?,
        @c_2("dfu")  val _dfu: Array<String>?,
        @c_2("otaCapable") val _otaCapable: Array<String>?,
        @c_2("langdfu") val _langDfu: Array<String>?,
        @c_2("settingsSupported") val _settingsSupported: Array<String>?,
        @c_2("langsettings") val _langSettings: Array<String>?,
        @c_2("appsSupported") val _appsSupported: Array<String>?,
        @c_2("fmh") val _fmh: Array<String>?,
        @c_2("hasSensor") val _hasSensor: Array<String>?,
        @c_2("batteryIndication") val _batteryIndication: Array<String>?,
        @c_2("hasXevents") val _hasXevents: Array<String>?,
        @c_2("supportedDevice") val _supportedDevice: Array<String>?,
        @c_2("onboarding") val _onboarding: Array<String>?,
        @c_2("oneStepDfuMinVersion") val _oneStepDfuMinVersion: String?
) {
        companion object {
                /**
                 * Entries are matched exactly and case-sensitively, so "android" does not count.
                 */
                const val PLATFORM = "Android"
        }

        /**
         * A null or empty array, or one without PLATFORM, gives false. For example, ["iOS",
         * "Android"] gives true and ["iOS"] gives false.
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
         * Passed through unchanged and null when the key is absent.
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
