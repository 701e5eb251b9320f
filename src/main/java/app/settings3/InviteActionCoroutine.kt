/*
 * Runs the accept or reject of one user invite as a suspend block, which
 * SettingsViewModel.onInviteClick launches after marking the invite as selected. Both paths clear
 * selectedInvite in their finally block, so the in-progress state ends whether the cloud call
 * succeeds or throws.
 */
package app.settings3

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteActionCoroutine(
        private val vm: SettingsViewModel,
        private val inviteId: String,
        private val actionId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only actionId 0 accepts. Any other value, such as 1 or -1, rejects.
        when (actionId) {
            0 -> accept()
            else -> reject()
        }
    }

    private suspend fun accept() {
        try {
            val tenantInfo = vm.cloudManager.fetchTenantInfo(inviteId)
            // If fetchTenantInfo throws, this step is skipped and the invite stays listed.
            vm.removeInvite(inviteId)
            if (tenantInfo != null) {
                // The unregister is launched and not awaited, so accept goes on at once.
                vm.appCoroutineScope.launch(vm.coroutineScope) { vm.cloudManager.unregisterPhone(tenantInfo) }
            }
            // Set even when tenantInfo is null.
            vm.currentTenantId = inviteId
            vm.lensLogger.logMessage(
                    LogType.APP,
                    LogScope.USER_SCOPE,
                    "UserInvite accept succeeded, tenantId = ${tenantInfo?.tenantId}"
            )
        } catch (error: Exception) {
            vm.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "acceptUserInvite fail, error: $error")
        } finally {
            vm.selectedInvite.value = null
        }
    }

    private suspend fun reject() {
        try {
            // If this call throws, removeInvite is skipped and the invite stays in the list.
            vm.cloudManager.cloud.rejectUserInvite(inviteId)
            vm.removeInvite(inviteId)
            vm.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "rejectUserInvite was succeed")
        } catch (error: Exception) {
            vm.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "rejectUserInvite fail, error: $error")
        } finally {
            vm.selectedInvite.value = null
        }
    }
}
