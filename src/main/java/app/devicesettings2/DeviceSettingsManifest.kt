package app.devicesettings2

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue

/**
 * The settings a device's settings list holds beside the values its executor reads (the role of
 * the graph's DelegatingHandler(settingDefinitionsProvider), a compiler-merged class that stays
 * out): the app-side definition settings the device has, then the update entries.
 */
class DeviceSettingsManifest(private val definitions: DeviceSettingsLoader) {

  suspend fun collectSettings(deviceInfo: DeviceInfo): List<PolyDeviceSettingValue> {

    val settingPendingSync = definitions.findDefinition(deviceInfo, "0x90A")
    val settingRCDevices = definitions.findDefinition(deviceInfo, "0x90B")
    val settingNameTTS = definitions.findDefinition(deviceInfo, "0x90D")

    // Definitions not found for this device are dropped. Each remaining one gets an empty value.
    return listOfNotNull(
      settingPendingSync,
      settingRCDevices,
      settingNameTTS
    ).map { s -> PolyDeviceSettingValue(s.id, "") }
  }

  // the device's definition settings followed by its update-related settings
  suspend fun collectAllSettings(info: DeviceInfo): List<PolyDeviceSettingValue> {
    val featureList = info.productInfo.featureList
    // The dfu entry and the language entry are added only when the feature list enables them. The
    // language entry carries the current language id.
    val updateSettings = listOfNotNull(
      if (!featureList.dfu) null else PolyDeviceSettingValue("0x2", ""),
      if (featureList.langDfu) {
        PolyDeviceSettingValue("0x1", info.extendedDeviceInfo.currentLanguageID.toString())
      } else {
        null
      }
    )
    // Definition settings come first, then the update settings.
    return collectSettings(info) + updateSettings
  }
}
