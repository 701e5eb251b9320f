package app.calratia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cloud.CloudTenantManager
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import logging.LogDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.onEach

class CloudEnvironmentViewModel(
    private val logger: LogDispatcher,
    private val cloudManager: CloudTenantManager,
    private val navigator: NavigationViewModel
) : ViewModel()
{
    private var environmentSelected = false
    private val loading = MutableStateFlow(false)
    val isLoading = loading
    /**
     * Until environmentFlow emits, uiState holds CloudEnvironment.PRODUCTION. Collection runs in
     * viewModelScope.
     */
    val uiState = cloudManager.environmentFlow.onEach { environment ->
        logger.logTagged(LogType.APP, LogScope.USER_SCOPE, "f", "Current environment: $environment")
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        CloudEnvironment.PRODUCTION
    )
    val environmentList = MutableStateFlow(emptyList<CloudEnvironment>())
    /**
     * The dialog starts visible.
     */
    val showDialog = MutableStateFlow(true)

    /**
     * Switches the cloud to [environment]; the sign-in manager follows the tenant manager's
     * environment and drops the stored sign-in of the other one.
     */
    fun onEnvironmentSelected(environment: CloudEnvironment)
    {
        environmentSelected = true
        cloudManager.environmentFlow.value = environment
    }

    init
    {
        // environments offered for selection
        environmentList.value = (listOf(CloudEnvironment.DEV, CloudEnvironment.STAGE, CloudEnvironment.PRODUCTION))
    }
}
