/*
 * Exposes device state to the UI as flows. The registry's devicesCopy passes straight through, a
 * private connected-device flow is mapped to a Boolean uiState shared in viewModelScope, and a
 * sheet-expanded flag is offered read-only. ActionInvoker reaches the public navigator to call
 * reload().
 */
package app.support2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import app.navigation2.NavigationViewModel
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class HeadsetStatusViewModel(
    private val analyticsEventLogger: AnalyticsEventLogger,
    val navigator: NavigationViewModel,
    deviceManager: DeviceRegistry
) : ViewModel() {

    val deviceState = deviceManager.devicesCopy

    private val _connectedDevice = MutableStateFlow(null)
    val connectedDevice = _connectedDevice

    /**
     * Kept private and published only as isSheetExpanded, typed StateFlow, so callers can read it
     * but not assign it.
     */
    private val _isSheetExpanded = MutableStateFlow(false)
    val isSheetExpanded: StateFlow<Boolean> = _isSheetExpanded

    /**
     * Reads false until the mapped connected device emits; collection runs in viewModelScope, so it ends
     * when the view model is cleared.
     */
    val uiState = connectedDevice.map { it != null }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )
}
