/*
 * Backs a debug screen for switching the cloud environment. The selected environment is mirrored
 * from the cloud manager into a StateFlow, and each emitted value is logged. A switch first logs
 * the user out, with progress shown through loggingOutState. It then shows the no-connection
 * screen, or stores the new environment and reports the session as ended.
 */
package com.jalbebex.miriza.ui.screens.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.logger.LogType
import routes.Destinations
import routes.LoginEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.LensLogger
import navigation.Navigator
import cloud.CloudManager
import logout.LogoutUseCase

@Suppress("TooManyFunctions")
class DebugViewModel(
    private val lensLogger: LensLogger,
    private val cloudManager: CloudManager,
    private val logoutUseCase: LogoutUseCase,
    private val navigator: Navigator
) : ViewModel() {

    companion object {
        private val TAG = DebugViewModel::class.java.simpleName
    }

    /**
     * Stops the session-ended event from being sent twice for one switch; it is reset when each
     * switch starts.
     */
    private var navigatedAway = false

    private val loggingOut = MutableStateFlow(false)
    val loggingOutState: StateFlow<Boolean> = loggingOut

    /**
     * Upstream collection runs only while subscribed and stops 5 seconds after the last subscriber
     * leaves; until the manager emits, the value is PRODUCTION.
     */
    val selectedEnvironment = cloudManager.observeEnvironment()
        .onEach {
            logCurrentEnvironment(it)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CloudEnvironment.PRODUCTION)

    private fun logCurrentEnvironment(cloudEnvironment: CloudEnvironment) {
        lensLogger.log(
            LogType.APP,
            TAG,
            "Current environment: $cloudEnvironment"
        )
    }

    fun getCloudEnvironments() = cloudManager.getEnvironments()

    fun switchEnvironment(newEnvironment: CloudEnvironment) {
        // Picking the active environment returns early, so no logout happens.
        if (selectedEnvironment.value == newEnvironment) {
            return
        }

        navigatedAway = false
        loggingOut.value = true

        viewModelScope.launch {
            val logoutResult = logoutUseCase.logout()
            // Cleared before branching, so the flag drops for every result, including those
            // ignored by the else branch.
            loggingOut.value = false

            when (logoutResult) {
                // With no connection the environment stays unchanged.
                LogoutResult.NO_CONNECTION ->
                    navigator.navigate(Destinations.NoConnection.route)

                // A failed logout still applies the new environment.
                LogoutResult.SUCCESS, LogoutResult.ERROR -> {
                    cloudManager.setEnvironment(newEnvironment)
                    // Navigate to the session-ended screen only once per switch
                    if (!navigatedAway) {
                        navigatedAway = true
                        navigator.navigate(LoginEvent.SessionEnded.event)
                    }
                }
                else -> Unit
            }
        }
    }
}
