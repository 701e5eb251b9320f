/*
 * Runs one of the main view model's long-lived startup collections, selected by caseIndex, and
 * feeds device and session values to DeviceInfoCollector with the matching index.
 */
package devicesettings

import main.MainViewModel as DeviceSettingsViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class StartupLambda(
    private val caseIndex: Int,
    private val fmdFeature: DeviceSettingsViewModel,
) {
    suspend operator fun invoke() {
        // Index 0 onboards new devices and index 1 goes straight to update progress. Any other
        // index first collects session expiry and, if that collection returns, also falls through
        // to update progress.
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                this.fmdFeature.sessionManager.sessionExpired.collect(DeviceInfoCollector(1, this.fmdFeature))
            }
        } else {
            // Re-evaluated whenever the connected devices or the pending route change; null
            // results mean nothing to onboard and are dropped.
            combine(
                this.fmdFeature.resources.connectedDevices(),
                this.fmdFeature.navigator.pendingRouteFlow
            ) { connectedDevices, pendingRoute ->
                this.fmdFeature.deviceToOnboard(connectedDevices, pendingRoute)
            }.filterNotNull()
                .collect(DeviceInfoCollector(0, this.fmdFeature))
            return
        }
        // Without an update repository the function returns; otherwise each progress value is
        // paired with the latest pending route.
        val fmdUpdate = this.fmdFeature.dfuManager.repository ?: return
        combine(
            fmdUpdate.publicState.map { it.progress },
            this.fmdFeature.navigator.pendingRouteFlow
        ) { updateProgress, pendingRoute -> updateProgress to pendingRoute }
            .collect { (updateProgress, pendingRoute) ->
                this.fmdFeature.onUpdateProgress(fmdUpdate, updateProgress, pendingRoute)
            }
    }
}
