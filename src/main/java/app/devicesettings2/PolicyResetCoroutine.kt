/*
 * Emits a settings reset event for a device once the executor manager has state for it;
 * resetAfterSettle caps that wait at SETTINGS_UPDATE_DEBOUNCE, and on expiry withTimeout throws
 * TimeoutCancellationException and no event is sent.
 */
package app.devicesettings2

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal suspend fun DeviceExecutorManager.emitSettingsReset(deviceId: DeviceId) {
    executorStates.first { it.containsKey(deviceId) }
    logger.logTypedTagged(LogType.SETTINGS, LogScope.USER_SCOPE, "ExecutorManagerImpl", "Emitting reset event for $deviceId")
    pendingUpdates.emit(SettingsResetEvent(deviceId))
}

internal suspend fun DeviceExecutorManager.resetAfterSettle(deviceId: DeviceId) {
    withTimeout(DeviceExecutorManager.SETTINGS_UPDATE_DEBOUNCE) {
        emitSettingsReset(deviceId)
    }
}
