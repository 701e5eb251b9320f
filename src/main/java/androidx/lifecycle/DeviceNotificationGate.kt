package androidx.lifecycle

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.network2.PreferenceRepository
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig
import dfu.DfuProcessState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The device notifiers' state store (the graph builds it in `AppComponent.createScheduler`): mayNotify(deviceUuid, kind) says
 * whether a notification of that kind may be posted now, by the rules of [DeviceStateNotificationConfig]:
 * the app's notifications are allowed, the user has not turned the kind's setting off (a setting
 * not stored reads as on, as the settings screen shows it), a background-only kind waits while the
 * app is in the foreground, and a kind not shown during a DFU waits while that device updates.
 */
class DeviceNotificationGate(
    private val preferences: PreferenceRepository,
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val context: Context,
    dfuStates: Flow<DfuProcessState>,
    dispatcher: CoroutineDispatcher,
) {

    /** The devices whose update runs: a state not finished adds its device, a finished one removes it. */
    private val devicesInDfu = MutableStateFlow<Set<String>>(emptySet())

    init {
        CoroutineScope(dispatcher).launch {
            dfuStates.collect { state ->
                devicesInDfu.update { if (state.status.finished) it - state.deviceId.uuid else it + state.deviceId.uuid }
            }
        }
    }

    suspend fun mayNotify(deviceUuid: String, config: DeviceStateNotificationConfig): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        if (config.canShowInBackgroundOnly && processLifecycleObserver.foreground.value) return false
        if (!config.canShowDuringDfu && deviceUuid in devicesInDfu.value) return false
        return preferences.observeBooleans(listOf(config.settingId)).first()[config.settingId] != false
    }
}
