/*
 * Turns stored support settings and the live device list into state for the support screen, and
 * handles its dismiss, expand and navigation actions. summaryState merges the local dismissed flag
 * with five settings flows into one SupportState, while uiState reduces connected devices to a
 * count. The init block loads the stored dismissed value, and dismiss() and expand() change the
 * flags the screen observes.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import deeplinks.DeepLinks
import deeplinks.Destinations
import devices.DeviceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.Navigator
import resources.ResourceProvider
import settings.AppSettingRepository
import supportstate.SupportState
import com.jalbebex.miriza.R.string as Strings

/**
 * ViewModel for the support screen: builds [SupportState] from app settings and tracks the device count.
 */
class SupportViewModel(
    appSettingRepository: AppSettingRepository,
    resourceProvider: ResourceProvider,
    deviceManager: DeviceManager,
    private val navigator: Navigator,
    val appVersion: String,
) : ViewModel() {
    /**
     * Read once at construction and reused as defaults for the settings flows and the initial
     * summary.
     */
    private val fallbackText = resourceProvider.getString(Strings.supportFallbackText)
    private val fallbackLabel = resourceProvider.getString(Strings.supportFallbackLabel)

    /**
     * Starts false and takes the stored value once loadDismissed returns; it feeds summaryState
     * and blocks expand().
     */
    private val dismissed = MutableStateFlow(false)

    private val expanded = MutableStateFlow(false)
    val expandedState: StateFlow<Boolean> = expanded

    /**
     * Emits the connected-device count, 0 until the first list arrives; collection stops 5 seconds
     * after the last subscriber leaves.
     */
    val uiState: StateFlow<Int> = deviceManager.connectedDevices()
        .map { readyDevices -> readyDevices.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    init {
        viewModelScope.launch { dismissed.value = appSettingRepository.loadDismissed() }
    }

    /**
     * Argument order fixes the indices read below: values[0] is the dismissed flag and values[1]
     * to values[5] are the settings strings, so reordering the flows means reordering the casts.
     */
    val summaryState: StateFlow<SupportState> = combine<Any, SupportState>(
        dismissed,
        appSettingRepository.supportTextFlow(fallbackText),
        appSettingRepository.supportLabelFlow(fallbackText),
        appSettingRepository.emailTextFlow(fallbackText),
        appSettingRepository.emailSubjectFlow(fallbackText),
        appSettingRepository.versionTagFlow(fallbackLabel)
    ) { values ->
        val isDismissed: Boolean = values[0] as Boolean
        val supportText: String = values[1] as String
        val supportLabel: String = values[2] as String
        val emailText: String = values[3] as String
        val emailSubject: String = values[4] as String
        val versionTagText: String = values[5] as String
        // A blank label or email text falls back to fallbackText, so a stored label of "  " shows
        // fallbackText; the other strings pass through as stored.
        SupportState(
            isDismissed = isDismissed,
            supportText = supportText,
            supportLabel = supportLabel.takeIf { it.isNotBlank() } ?: fallbackText,
            emailText = emailText.takeIf { it.isNotBlank() } ?: fallbackText,
            emailSubject = emailSubject,
            versionTagText = versionTagText
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        SupportState(
            isDismissed = false,
            supportText = fallbackText,
            supportLabel = fallbackText,
            emailText = fallbackText,
            emailSubject = fallbackText,
            versionTagText = fallbackLabel
        )
    )

    /**
     * Collapses first, so the panel closes and later expand() calls do nothing.
     */
    fun dismiss() {
        expanded.value = false
        dismissed.value = true
    }

    fun expand() {
        if (!dismissed.value && !expanded.value) {
            expanded.value = true
        }
    }

    fun openSupport() {
        // Link marks the support screen as not opened from the support dialog.
        val link = DeepLinks.build(
            route = Destinations.Support.route,
            origin = DeepLinks.supportArguments(isFromSupportDialog = false)
        )
        navigator.navigate(link)
    }
}
