/*
 * Pairs a list of device settings with the state type that describes them, as one immutable value.
 */
package devicesettings3

import com.jalbebex.miriza.devicesettings.model.`DeviceSettingsState$StateType` as StateType
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting as BaseSetting

data class DeviceSettingsState(
    val settings: List<BaseSetting>,
    val stateType: StateType
)
