/*
 * Builds the support bottom sheet state by combining two local flags with five preference values
 * into one SupportUiState, which is shared as pageState in viewModelScope. The page list is
 * AppInformation followed by AppShareLogsState, both in the initial value and in each combined
 * emission. resetSheets and onShareLogsClick change only the local flags, and those changes reach
 * pageState through the same combine. Missing preferences fall back to localized none or unknown
 * text.
 */
package app.support2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import format.DebugLogger
import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import com.jalbebex.miriza.R
import devicelist.DeviceRegistry
import device.TimeClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logs.LogsSharer

internal class SupportViewModel(
    appSettingRepository: PreferenceRepository,
    resourceProvider: LocalizedStrings,
    deviceManager: DeviceRegistry,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val navigator: NavigationViewModel,
    private val settingsStore: LogsSharer?,
    private val deviceInfoProvider: DebugLogger?,
    private val versionInfo: TimeClock?
) : ViewModel() {
    private val appVersion = "5.2.0"
    /**
     * Both strings are resolved once at construction and reused as preference defaults and in
     * pageState's initial value.
     */
    private val noneText = resourceProvider.getText(R.string.none)
    private val unknownText = resourceProvider.getText(R.string.unknown)

    /**
     * Feeds values[0], which becomes isAuthenticatedOrWasPrompted; resetSheets, its only writer,
     * sets it to true.
     */
    private val _connectedState = MutableStateFlow(false)
    private val _isTutorialVisible = MutableStateFlow(false)

    /**
     * This is the same flow object as _isTutorialVisible, so collectors see the false that
     * resetSheets writes.
     */
    val isBottomSheetVisible = _isTutorialVisible
    val isDeviceConnected = true

    /**
     * Feeds values[1], the AppShareLogsState flag, which onShareLogsClick holds true while logs
     * are shared.
     */
    val isLoading = MutableStateFlow(false)

    private val newDeviceState = deviceManager.devicesCopy
    /**
     * deviceNameState reads 0 until the device list emits its count.
     */
    val deviceNameState = newDeviceState.map { it.size }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 0
        )

    /**
     * The flow list order below fixes the indices read in the lambda: 0 connected flag, 1 loading,
     * 2 phone id, 3 tenant id, 4 tenant name, 5 user id, 6 last connected. Moving an entry without
     * updating them breaks a cast or swaps fields. combine emits only once every listed flow has
     * emitted, so pageState keeps its initial value until then.
     */
    private val settingRepository = appSettingRepository.preference
    // Combines these flows into the bottom sheet state
    private val uiState = combine(
        listOf<Flow<Any?>>(
            _connectedState,
            isLoading,
            settingRepository.observeValue(PrefsRepository.PHONE_ID_KEY, noneText),
            settingRepository.observeValue(PrefsRepository.TENANT_ID, noneText),
            settingRepository.observeValue(PrefsRepository.TENANT_NAME, noneText),
            settingRepository.observeValue(PrefsRepository.USER_ID, noneText),
            settingRepository.observeValue(PrefsRepository.LAST_CONNECTED_TO_TENANT, unknownText)
        )
    ) { values ->
        SupportUiState(
            bottomSheetPages = listOf(
                AppInformation(
                    appVersion = appVersion,
                    isAuthenticatedOrWasPrompted = values[0] as Boolean,
                    tenantName = values[4] as String,
                    appId = values[2] as String,
                    tenantId = values[3] as String,
                    userId = values[5] as String,
                    lastConnected = values[6] as String
                ),
                AppShareLogsState(values[1] as Boolean)
            )
        )
    }

    /**
     * This flow represents the entire set of states that are represented by the bottom sheet.
     */
    val pageState: StateFlow<SupportUiState> = uiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SupportUiState(
                bottomSheetPages = listOf(
                    AppInformation(
                        appVersion = appVersion,
                        isAuthenticatedOrWasPrompted = false,
                        tenantName = noneText,
                        appId = noneText,
                        tenantId = noneText,
                        userId = noneText,
                        lastConnected = unknownText
                    ),
                    AppShareLogsState(false)
                )
            )
        )

    init {
        viewModelScope.launch {
            val repository = appSettingRepository
        }
    }

    /**
     * Hides the sheet behind isBottomSheetVisible and makes the next pageState emission report
     * isAuthenticatedOrWasPrompted as true.
     */
    fun resetSheets() {
        _isTutorialVisible.value = false
        _connectedState.value = true
    }

    /**
     * The logs page's share: hands the logs to the share sheet; the page shows the sharing in
     * progress until then.
     */
    fun onShareLogsClick() {
        // If settingsStore is null the share call is skipped, so isLoading goes true and straight
        // back to false.
        viewModelScope.launch {
            isLoading.value = true
            settingsStore?.shareLogs()
            isLoading.value = false
        }
    }
}
