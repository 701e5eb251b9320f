/*
 * Runs one of three startup jobs for LensApp: case 0 loads settings and then follows the
 * permission flow, case 1 follows network status, and any other index stores the device's
 * ANDROID_ID.
 */
package app.factory

import android.provider.Settings
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.LensApp
import kotlinx.coroutines.flow.distinctUntilChangedBy

class LensAppStartJob(private val app: LensApp, private val caseIndex: Int) {
    suspend fun run() {
        when (this.caseIndex) {
            0 -> {
                this.app.appSettingsLoader()
                val preferenceRepositoryImpl = this.app.bluetoothPermissionObserver.get()
                preferenceRepositoryImpl.permissionsGrantedFlow.collect(LensAppCollector(this.app, caseIndex))
            }
            1 -> {
                // Statuses pass only when isConnected changes; for example, connected, connected,
                // disconnected reaches the collector as connected, disconnected.
                this.app.networkClientHolder.flow
                    .distinctUntilChangedBy { it.isConnected }
                    .collect(LensAppCollector(this.app, caseIndex))
            }
            else -> {
                val string: String? = Settings.Secure.getString(app.contentResolver, "android_id")
                if (string != null) {
                    app.appSettings.preference.putValue(PrefsRepository.PHONE_ID_KEY, string)
                }
            }
        }
    }
}
