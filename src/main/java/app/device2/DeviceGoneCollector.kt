package app.device2

import app.navigation2.NavigationViewModel
import app.navigation4.RemoveDeviceDialog
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Leaves the device's dialog once the device is no longer in the device list (the device role of
 * SwitchingEmitter, kind 25, started by MultiTaskCoroutine kind 11).
 */
class DeviceGoneCollector(private val navigator: NavigationViewModel) : FlowCollector<DeviceInfo?> {

    override suspend fun emit(value: DeviceInfo?) {
        if (value == null) {
            // Only the dialog itself: once its OK has gone home, the dialog is already popped.
            navigator.popBackStack(RemoveDeviceDialog.buildRoute(), true)
        }
    }
}
