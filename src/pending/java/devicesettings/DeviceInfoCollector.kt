/*
 * Handles values from two startup flows, chosen by caseIndex. Index 0 receives a device to onboard
 * and opens its welcome tutorial. Any other index receives a session-expired flag and shows the
 * dialog when the flag is true.
 */
package devicesettings

import main.MainViewModel as DeviceSettingsViewModel
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.SessionExpiredDialog
import routes.buildRouteUrl
import routes.tutorialArgsMap

class DeviceInfoCollector(
    private val caseIndex: Int,
    private val coordinate: DeviceSettingsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-zero index expects a Boolean; false is ignored.
        if (this.caseIndex != 0) {
            if ((value as Boolean)) {
                this.coordinate.navigator.navigate(SessionExpiredDialog.buildRoute())
                return
            }
            return
        }
        val deviceInfo = (value as DeviceInfo)
        val guid = this.coordinate.deviceSetupHelper.resolveGuid(deviceInfo.deviceId.value)
        // The stored key for this device id is removed before the pid lookup, so it is already
        // gone when a null pid ends the handler without navigating.
        this.coordinate.appSettingRepository.removeKey(deviceInfo.deviceId.value)
        val pid = this.coordinate.consentTracker.resolveDevicePid(deviceInfo) ?: return
        // Opens the tutorial route with guid, firmware version and pid as query arguments, on top
        // of the current screen rather than replacing it.
        this.coordinate.navigator.openScreen(
            buildRouteUrl(
                name = SyleTiaWelcomeScreen.name,
                queryParams = tutorialArgsMap(
                    guid = guid,
                    fwVersion = deviceInfo.decimalPidVersion,
                    pid = pid
                )
            ), settings = "home", replaceCurrent = false
        )
    }
}
