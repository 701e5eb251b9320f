/*
 * An event pairing a device uuid with a language id, as a data class.
 */
package devicesettings

data class LanguageAlert(
    val deviceUuid: String,
    val languageId: String
) : DeviceSettingsEvent()
