package app.auth.util

import app.calbedor.CalbedorAddress
import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.LedAlertArgs
import nornelin.settings.SettingCommand2

/**
 * A holder that the graph builds with a target and a kind. Kind 16 (ProviderFactory's
 * FindMyDeviceController binding) wraps the headset client and starts or stops the headset's
 * find-my-device LED alert: the perform command 2056, SettingCommand2(5), with the enable flag and
 * a 45 s timeout.
 */
class ServiceWrapper(val target: Any, val kind: Int) {

    /** True when the headset accepted the command. */
    suspend fun startFindMyDevice(deviceId: DeviceId): Boolean = sendLedAlert(deviceId, true)

    suspend fun stopFindMyDevice(deviceId: DeviceId): Boolean = sendLedAlert(deviceId, false)

    private suspend fun sendLedAlert(deviceId: DeviceId, enable: Boolean): Boolean =
        (target as SessionCommands)
            .connect(deviceId, CalbedorAddress.DEFAULT, SettingCommand2(5), LedAlertArgs(enable, LED_ALERT_TIMEOUT))
            .isSuccess

    companion object {
        const val LED_ALERT_TIMEOUT = 45
    }
}
