/*
 * Confirm handler for three alerts, picked by kind: 0 and 1 close the alert and send the payload's
 * setting id to the headset, 1 also shows a snackbar, and any other kind confirms a language
 * choice. Each branch casts the payload, so its type must match the kind or the cast throws.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.R
import devicesettings.ClearTrustedDevicesAlert
import devicesettings.DeleteAllPairedDevicesAlert
import devicesettings.DeviceSettingsEvent
import devicesettings.LanguageAlert
import kotlinx.coroutines.launch

class SettingsAction(
    val viewModel: SettingsViewModel,
    val payload: DeviceSettingsEvent,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val settingId = (payload as DeleteAllPairedDevicesAlert).settingId
                // The alert closes before the command, since notifyDeviceSetting throws when the
                // device info is still null.
                viewModel.resetLoadState()
                viewModel.notifyDeviceSetting(settingId)
            }
            1 -> {
                val settingId = (payload as ClearTrustedDevicesAlert).settingId
                viewModel.resetLoadState()
                viewModel.notifyDeviceSetting(settingId)
                viewModel.snackbarManager.show(
                    viewModel.resourceProvider.getText(R.string.trusted_device_list_restored)
                )
            }
            else -> {
                val languageId = (payload as LanguageAlert).languageId
                // Launched in viewModelScope because onLanguageAlertConfirm suspends and invoke
                // cannot.
                viewModel.viewModelScope.launch { viewModel.onLanguageAlertConfirm(languageId) }
            }
        }
    }
}
