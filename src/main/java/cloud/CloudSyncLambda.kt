/*
 * Runs one cloud sync task, chosen by its Action, as a suspending function. The LOGIN, PHONE and
 * DEVICE_CONFIG tasks collect repository flows into a LoginStateCollector with the matching
 * action, so they suspend for as long as those flows run. EXTERNAL_IP makes one call and returns.
 */
package cloud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

class CloudSyncLambda(val action: Action, val repository: CloudTenantManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { when (action) {
        Action.EXTERNAL_IP -> repository.cloud.getPublicIpAddress()
        // Emits only when the (connected, logged in) pair changes, so a repeated equal state does
        // not fetch tenant info again.
        Action.LOGIN -> repository.settingsStore.connectionState
            .map { it.isConnected }
            .combine(repository.authStateProvider.translationSource) { isOnline, isLoggedIn -> isOnline to isLoggedIn }
            .distinctUntilChanged()
            .collect(LoginStateCollector(repository, LoginStateCollector.Action.LOGIN))
        // Deduplicates by connectivity before the combine, so each login change still re-emits the
        // latest connection info.
        Action.PHONE -> repository.settingsStore.connectionState
            .distinctUntilChangedBy { it.isConnected }
            .combine(repository.authStateProvider.translationSource) { info, isLoggedIn -> info to isLoggedIn }
            .collect(LoginStateCollector(repository, LoginStateCollector.Action.PHONE))
        Action.DEVICE_CONFIG -> repository.authStateProvider.translationSource
            .collect(LoginStateCollector(repository, LoginStateCollector.Action.UPLOAD))
    } }

    enum class Action {
        LOGIN, EXTERNAL_IP, PHONE, DEVICE_CONFIG,
    }
}
