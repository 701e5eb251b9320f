package app.settings2

import java.util.Locale

/**
 * The phone's language and country, which the setting translations follow (the role of the
 * graph's TimeClock(6), a compiler-merged class).
 */
class DeviceLocale {
    companion object {
        val currentLanguage: String get() = Locale.getDefault().language
        val currentCountry: String get() = Locale.getDefault().country
    }
}
