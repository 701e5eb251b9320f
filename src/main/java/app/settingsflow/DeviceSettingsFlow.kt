package app.settingsflow

import app.devicesettings2.SettingsUseCase
import com.jalbebex.miriza.devicesettings.model.`DeviceSettingsState$StateType` as StateType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import devicesettings3.DeviceSettingsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A device's settings state, each time its executor's values change (kind 1, the one kind the
 * settings use case builds): the manifest settings first, then the values read from the device,
 * each with the option values of its definition for this device (none without a definition). An
 * empty read is a PARTIAL state, any other a FULL one.
 */
class DeviceSettingsFlow(
    deviceValues: Flow<List<PolyDeviceSettingValue>>,
    manifests: List<PolyDeviceSettingValue>,
    useCase: SettingsUseCase,
    device: DeviceInfo,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<DeviceSettingsState> by deviceValues.map({ values ->
    DeviceSettingsState(
        (manifests + values).map { setting ->
            PolyDeviceSetting(setting.id, setting.value, useCase.repository.findDefinition(device, setting.id)?.optionValues ?: listOf())
        },
        if (values.isEmpty()) StateType.PARTIAL else StateType.FULL
    )
})
