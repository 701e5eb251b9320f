/*
 * Turns the firmware-update states emitted by DfuController into notifications. start launches a
 * collector on a scope built from the given dispatcher. Each update goes to the finished handler
 * or the progress handler, chosen by status.finished. The dfuInProgress flag is shared by both
 * handlers. It lets the progress path start the notification once per update, and the finished
 * path resets it so a later update can start again. Both paths check stateStore.mayNotify with
 * DFU_IN_PROGRESS before showing anything.
 */
package app.notification.device

import android.content.Intent
import androidx.lifecycle.DeviceNotificationGate
import app.notification.device.DfuNotificationStarter as CloudRepository
import androidx.core.app.NotificationManagerCompat
import dfu.DfuStatus
import app.dfu3.DfuController
import app.tornelor.LensNotifier
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig
import com.jalbebex.miriza.notification.service.ForegroundNotificationService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DfuNotificationManager(
    private val torneLorManager: LensNotifier,
    private val notificationFactory: NotificationFactory,
    private val stateStore: DeviceNotificationGate,
    private val dfuManager: DfuController,
    private val serviceContext: CloudRepository,
    dispatcher: CoroutineDispatcher
) : DeviceNotificationService {

    // Set once the in-progress notification has been started, cleared when the update ends
    private val dfuInProgress = AtomicBoolean(false)

    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    override fun start() {
        scope.launch { run() }
    }

    private suspend fun run() {
        dfuManager.state.collect { update ->
            if (update.status.finished) {
                // Success means exactly DfuStatus.Completed; any other finished status produces a
                // failure result.
                onDfuFinished(update.deviceId.uuid, update.deviceName, update.status == DfuStatus.Completed)
            } else {
                onDfuProgress(update.deviceId.uuid, update.deviceName)
            }
        }
    }

    private suspend fun onDfuFinished(deviceUuid: String, deviceName: String, success: Boolean) {
        // Reset first, so progress from the next update can start the notification again.
        dfuInProgress.set(false)
        // Stops the foreground service shortly after the update ends
        scope.launch {
            // Waiting in a separate coroutine keeps the collector from pausing for 1.5 s.
            delay(1500L)
            val context = serviceContext.context
            context.stopService(Intent(context, ForegroundNotificationService::class.java))
        }
        if (stateStore.mayNotify(deviceUuid, DeviceStateNotificationConfig.DFU_IN_PROGRESS)) {
            scope.launch {
                torneLorManager.showNotification(
                    notificationFactory.createDfuResultNotification(deviceUuid, deviceName, success)
                )
            }
        }
    }

    /** Clears the update's result notification (1005); DfuViewModel calls it as the update screen opens. */
    fun cancelDfuNotification() {
        NotificationManagerCompat.from(serviceContext.context).cancel(1005)
    }

    private suspend fun onDfuProgress(deviceUuid: String, deviceName: String) {
        // Later progress updates of the same run stop here.
        if (dfuInProgress.get()) {
            return
        }
        if (stateStore.mayNotify(deviceUuid, DeviceStateNotificationConfig.DFU_IN_PROGRESS)) {
            // Set only when allowed; if mayNotify refuses, the next progress update asks again.
            dfuInProgress.set(true)
            serviceContext.startDfuNotification(deviceUuid, deviceName)
        }
    }
}
