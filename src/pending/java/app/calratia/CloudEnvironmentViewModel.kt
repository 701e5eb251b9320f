package app.calratia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cloud.CloudTenantManager
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import logging.LogDispatcher
import app.collections.u_2
import app.multi.r_2
import kotlinx.coroutines.flow.SharingStarted
import xq.l_2
import xq.q_2

class CloudEnvironmentViewModel(
    private val logger: LogDispatcher,
    private val cloudManager: CloudTenantManager,
    private val settings: r_2?,
    private val navigator: NavigationViewModel
) : ViewModel()
{
    private var environmentSelected = false
    private val loading = l_2.c(false)
    val isLoading = loading
    /**
     * Until environmentFlow emits, uiState holds CloudEnvironment.PRODUCTION. Collection runs in
     * viewModelScope.
     */
    val uiState = l_2.y(
        q_2(cloudManager.environmentFlow, OnEnvironmentChanged(this, null, 0), 5),
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        CloudEnvironment.PRODUCTION
    )
    val environmentList = l_2.c(u_2.p)
    /**
     * The dialog starts visible.
     */
    val showDialog = l_2.c(true)

    init
    {
        // environments offered for selection
        environmentList.o(null, listOf(CloudEnvironment.DEV, CloudEnvironment.STAGE, CloudEnvironment.PRODUCTION))
    }
}
