/*
 * Reacts to two app-level flows for LensApp, with caseIndex choosing the branch. In case 0 it
 * receives the permissions-granted Boolean and, on each true, starts the device notification,
 * tracking, sync and analytics work. Every other index receives a network status, publishes it to
 * connectionState and, when connected, requests update info whose result goes to AppStateCallback
 * case 1. emit returns once the work is launched, without waiting for it to finish.
 */
package app.factory

import app.devicesync.DeviceSyncRunner
import app.notification.device.DeviceNotificationService
import com.jalbebex.miriza.LensApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkStatus
import com.jalbebex.miriza.ui.screens.EnabledState as ConnectivityState
import com.google.android.gms.tasks.TaskExecutors

class LensAppCollector(private val app: LensApp, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            // A false value does nothing. Only the notifier is guarded by its enabled flag; the
            // tracker, sync and analytics launches repeat on every true emission.
            0 -> if ((value as Boolean)) {
                app.hubNative.get()
                val defaultImpl = this.app.deviceStateNotifier.get()
                if (!defaultImpl.enabled) {
                    // The flag is set before anything is launched, so a later true finds it
                    // enabled and neither clears notifications nor restarts the sub-notifiers a
                    // second time.
                    defaultImpl.enabled = true
                    defaultImpl.coroutineScope.launch(block = { defaultImpl.clearNotificationsInForeground() })
                    for (c in (defaultImpl.subNotifierList as Set<DeviceNotificationService>)) {
                        c.start()
                    }
                }
                val bluetoothCommandHandler =
                    this.app.crashlyticsDeviceTracker.get()
                bluetoothCommandHandler.appScope.launch(
                    bluetoothCommandHandler.defaultDispatcher,
                    block = { bluetoothCommandHandler.trackDevices() }
                )
                val bluetoothConnector = this.app.iotDevicePublisher.get()
                val receiverScope = bluetoothConnector.scopeContext
                // Five DeviceSyncRunner jobs, cases 4, 2, 3, 1 and 0, are launched on the
                // connector's scopeContext, and only case 4 adds the connector's scope as extra
                // context. They run as separate coroutines, so the launch order does not fix the
                // order in which their work proceeds.
                receiverScope.launch(
                    bluetoothConnector.scope,
                    block = { DeviceSyncRunner(4, bluetoothConnector).run() }
                )
                receiverScope.launch(
                    block = { DeviceSyncRunner(2, bluetoothConnector).run() }
                )
                receiverScope.launch(
                    block = { DeviceSyncRunner(3, bluetoothConnector).run() }
                )
                receiverScope.launch(
                    block = { DeviceSyncRunner(1, bluetoothConnector).run() }
                )
                receiverScope.launch(
                    block = { DeviceSyncRunner(0, bluetoothConnector).run() }
                )
                val dfuUpdateTracker = this.app.dfuAnalyticsTracker.get()
                dfuUpdateTracker.scope.launch(block = { dfuUpdateTracker.trackFinishedUpdates() })
                val deviceEventTracker = this.app.deviceListAnalyticsTracker.get()
                deviceEventTracker.scope.launch(block = { deviceEventTracker.trackDeviceList() })
                val loggingViewModelMediatorTracker =
                    this.app.zooTracker.get()
                loggingViewModelMediatorTracker.scope.launch(
                    block = { loggingViewModelMediatorTracker.observeDevices() }
                )
                this.app.policyManager.get()
            }

            else -> {
                // connectionState is updated for every status. The upgrade check runs only while
                // connected.
                val status = (value as NetworkStatus)
                this.app.connectionState.value = ConnectivityState(status.isConnected)
                if (status.isConnected) {
                    // appUpdateInfo is a Task whose listener runs on the main thread and only on
                    // success, so a failed lookup never reaches AppStateCallback.
                    val errorReporting = (this.app.generatedComponent() as AppComponent).appUpdateManager
                    val checkUpgradeAsync = errorReporting.appUpdateInfo
                    val lensApp = this.app
                    checkUpgradeAsync.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { AppStateCallback(lensApp, 1).invoke(it) }
                }
            }
        }
    }
}
