package ma

import app.assets.AssetJsonLoader
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.Rules

/**
 * The setting definitions the headset client reads reply payloads with: the app's bundled
 * settings.json, and the device's own settings in customSettings (a live list; empty until
 * they are loaded into it).
 */
class BarsControllerHolder(
    private val jsonLoader: AssetJsonLoader,
    private val customSettings: List<DeviceSetting>,
) {

    private val bundledSettings: List<DeviceSetting> by lazy {
        (jsonLoader.loadJson("devicesettings/settings.json", Rules::class.java) as Rules).settings
    }

    val definitions: SettingDefinitions
        get() = SettingDefinitions(bundledSettings, customSettings, bundledSettings)

    class SettingDefinitions(
        val baseSettings: List<DeviceSetting>,
        val customSettings: List<DeviceSetting>,
        val defaultSettings: List<DeviceSetting>,
    )
}
