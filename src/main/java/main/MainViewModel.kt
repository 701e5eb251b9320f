/*
 * A view model whose init starts background work as soon as it is created and which exposes the
 * snackbar manager's messages. One job loads settings on the settings controller's own scope and
 * dispatcher. Three more jobs, on viewModelScope, load app settings, observe the login environment
 * and monitor update status.
 */
package main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import devicelist.DeviceRegistry
import devicesettings.SettingsSynchronizer
import app.dfu3.DfuController
import app.flow3.OnboardingPids
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.service.flow.LoginManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import snackbar.SnackbarMessage
import snackbar.SnackbarManager
import usecase.SessionUseCase

class MainViewModel(
    private val appSettingRepository: PreferenceRepository,
    private val resources: SessionUseCase,
    private val deviceSetupHelper: DeviceRegistry,
    private val consentTracker: OnboardingPids,
    private val loginController: LoginManager,
    private val dfuManager: DfuController,
    snackbarManager: SnackbarManager,
    private val navigator: NavigationViewModel,
    settingsController: SettingsSynchronizer,
) : ViewModel() {

    /**
     * The manager's messages, each delivered to one collector.
     */
    val snackbarMessages: Flow<SnackbarMessage> = snackbarManager.observeMessages()

    init {
        // This job uses the controller's scope rather than viewModelScope, so clearing the view
        // model does not cancel the load.
        settingsController.appCoroutineScope.launch(settingsController.mainDispatcher) {
            settingsController.load()
        }

        // Each launch is a separate job, so these three run concurrently and none waits for
        // another; all are cancelled with viewModelScope.
        viewModelScope.launch { appSettingRepository.loadSettings() }

        viewModelScope.launch { loginController.observeEnvironment() }

        viewModelScope.launch { dfuManager.monitorDfuStatus() }
    }

    companion object {
        private val visibleScreenIds = setOf(
            "welcomeLogin",
            "webView",
            "connectionErrorView",
            "login",
            "softwareUpdateId",
            "PPIPDialog",
            "syleTiaWelcome",
            "syleTia",
            "fitTest",
        )
    }
}
