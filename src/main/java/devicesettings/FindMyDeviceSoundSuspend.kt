/*
 * Builds coroutine blocks that start or stop a find-my-device tone for one device through the view
 * model's fmdManager. The start block first logs an analytics event when the device is known.
 */
package devicesettings

import com.jalbebex.miriza.R
import headset.findmydevice.FmdDevice
import kotlinx.coroutines.CoroutineScope
import kotlin.Triple

internal fun playSoundTask(
    viewModel: FindMyDeviceViewModel,
    device: FmdDevice
): suspend CoroutineScope.() -> Unit = {
    val deviceInfo = viewModel.deviceListProvider.getDevice(device.deviceId)
    if (deviceInfo != null) {
        // If the device list has no entry for this id, logging is skipped but the tone still
        // plays.
        viewModel.analyticsEventLogger.logWithDevice(
            "findMyDevice_soundplayed",
            deviceInfo.hardwareId.pid
        )
    }
    val audioStream = viewModel.resourceProvider.context.resources.openRawResource(R.raw.loudobnoxious16khz45sec)
    viewModel.fmdManager.playTone(Triple(audioStream, device.deviceId.uuid, device.displayName))
}

internal fun stopSoundTask(
    viewModel: FindMyDeviceViewModel,
    device: FmdDevice
): suspend CoroutineScope.() -> Unit = {
    viewModel.fmdManager.stopToneAndLight(device.deviceId)
}
