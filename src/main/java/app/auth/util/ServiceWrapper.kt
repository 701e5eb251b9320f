package app.auth.util

import app.calbedor.SessionCommands
import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.NornelinTypes
import commands.DeckardCommand

/**
 * A holder that the graph builds with a target and a kind. Kind 16 (ProviderFactory's
 * FindMyDeviceController binding) wraps the headset client and starts or stops the headset's
 * find-my-device LED alert: the perform command 2056 with the enable flag and a 45 s timeout, as
 * SettingCommand2(5) and LedAlertArgs define it.
 */
class ServiceWrapper(val target: Any, val kind: Int) {

    /** True when the headset accepted the command. */
    suspend fun startFindMyDevice(deviceId: DeviceId): Boolean = sendLedAlert(deviceId, true)

    suspend fun stopFindMyDevice(deviceId: DeviceId): Boolean = sendLedAlert(deviceId, false)

    /** Sent to the headset itself, the client's default address. */
    private suspend fun sendLedAlert(deviceId: DeviceId, enable: Boolean): Boolean {
        val command = DeckardCommand(
            LED_ALERT_COMMAND_ID,
            NornelinMessageType.PERFORM_COMMAND,
            listOf(NornelinItem(NornelinTypes.BOOLEAN, enable, null), NornelinItem(NornelinTypes.BYTE, LED_ALERT_TIMEOUT, null))
        )
        return (target as SessionCommands).connect(deviceId, handler = command).isSuccess
    }

    companion object {
        const val LED_ALERT_COMMAND_ID = 2056
        const val LED_ALERT_TIMEOUT = 45
    }
}
