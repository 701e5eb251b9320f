package devicesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.util.ServiceWrapper
import app.cloud.DeviceInfoFetcher
import app.dfu3.DfuController
import app.download.SettingsController
import app.flow3.OnboardingPids
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.service.flow.LoginManager
import kotlinx.coroutines.launch
import messages.RetrofitClient
import snackbar.SnackbarManager

class DeviceSettingsViewModel(
    private val appSettingRepository: PreferenceRepository,
    private val resources: DeviceInfoFetcher,
    private val deviceSetupHelper: ServiceWrapper,
    private val consentTracker: OnboardingPids,
    private val loginController: LoginManager,
    private val dfuManager: DfuController,
    snackbarManager: SnackbarManager,
    private val navigator: NavigationViewModel,
    settingsController: SettingsController,
) : ViewModel() {

    /**
     * Read once at construction, so this holds the manager's messages object as it was then.
     */
    val snackbarMessages: RetrofitClient = snackbarManager.messages

    init {
        // Runs on the controller's own scope and dispatcher, so clearing this view model does not
        // cancel the settings load.
        settingsController.scope.launch(settingsController.dispatcher) {
            settingsController.load()
        }

        // These three jobs run in viewModelScope, start concurrently with no ordering between
        // them, and are cancelled when the view model is cleared.
        viewModelScope.launch { appSettingRepository.loadSettings() }

        viewModelScope.launch { loginController.observeLoginState() }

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
