package devicesettings3

import com.jalbebex.miriza.devicesettings.model.DeviceSettingsState.StateType

/**
 * Pairs the settings list with the StateType that describes it.
 */
data class DeviceSettingsState(
    val settings: List<BaseSetting>,
    val stateType: StateType
)
