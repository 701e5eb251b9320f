package app.devicesettings2

import app.calbedor.SessionCommands
import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.nornelin.NornelinTypes
import commands.DeckardCommand
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import logging.LogDispatcher

/**
 * The settings executor of one online device, as DeviceExecutorManager keeps it: reads the
 * device's settings that its rules describe through the headset client and keeps the values read.
 */
class Squire(
    val rules: Rules,
    val logger: LogDispatcher,
    private val sessionCommands: SessionCommands,
    private val dispatcher: CoroutineDispatcher,
) {
    /** The observation started by observeSquire; the manager cancels it with the executor. */
    var subscription: Job? = null

    /** The setting values last read from the device. */
    val values = MutableStateFlow<List<PolyDeviceSettingValue>>(emptyList())

    private var deviceId: DeviceId? = null
    private var manager: ExecutorManager? = null

    /** Binds the executor to the device and reads every setting of the rules once. */
    suspend fun setupExecutor(deviceId: DeviceId, manager: ExecutorManager) {
        this.deviceId = deviceId
        this.manager = manager
        values.value = processSettings(rules.settings.map { it.globalSettingId }, deviceId).second
    }

    /**
     * Reads the given setting ids from the device, in order. An id the rules don't hold, or whose
     * read fails, is left out of the values.
     */
    suspend fun processSettings(settingIds: List<Any?>, deviceId: DeviceId): Pair<DeviceId, List<PolyDeviceSettingValue>> =
        withContext(dispatcher) {
            deviceId to settingIds.mapNotNull { id ->
                rules.settings.firstOrNull { it.globalSettingId.equals(id?.toString(), ignoreCase = true) }
                    ?.let { readSetting(deviceId, it) }
            }
        }

    /** Re-reads the device's settings each time the manager signals an update, until cancelled. */
    suspend fun observeSquire() {
        subscription = coroutineContext[Job]
        val deviceId = deviceId ?: return
        manager?.updatesFlow?.collect {
            values.value = processSettings(rules.settings.map { it.globalSettingId }, deviceId).second
        }
    }

    /**
     * Sends the value to the device: the set command of the setting's rule, with the payload of the
     * set's possible value of that name. A setting the rules don't hold, with no set command or no
     * such value, fails without sending.
     */
    suspend fun writeSetting(deviceId: DeviceId, value: PolyDeviceSettingValue): Result<Any?> {
        val set = rules.settings.firstOrNull { it.globalSettingId.equals(value.id, ignoreCase = true) }?.set
            ?: return Result.failure(IllegalArgumentException("No set command for ${value.id}"))
        val payload = set.possibleValues?.firstOrNull { it.name == value.value }?.payload
            ?: return Result.failure(IllegalArgumentException("Couldn't extract values for: $value"))
        return sessionCommands.connect(
            deviceId,
            handler = DeckardCommand(set.nornelin, NornelinMessageType.PERFORM_COMMAND, payload.map { NornelinItem(NornelinTypes.valueOf(it.type), it.value, it.format) })
        )
    }

    /**
     * The setting's value is the name of the first possible reply whose payload equals the reply's
     * values, else the reply's first value as text.
     */
    private suspend fun readSetting(deviceId: DeviceId, setting: DeviceSetting): PolyDeviceSettingValue? {
        val requestId = (setting.get ?: setting.getResponse)?.nornelinId ?: return null
        val reply = sessionCommands.connect(
            deviceId,
            handler = DeckardCommand(Integer.decode(requestId), NornelinMessageType.GET_SETTING_VALUE, emptyList())
        )
        val items = reply.getOrElse {
            logger.logMessage(LogType.SETTINGS, LogScope.USER_SCOPE, "Reading ${setting.globalSettingId} failed: ${it.message}")
            return null
        } as List<*>
        val replyValues = items.map { text((it as NornelinItem).parsedValue) }
        val name = setting.getResponse?.possibleValues?.firstOrNull { possible ->
            possible.payload.map { text(NornelinItem(NornelinTypes.valueOf(it.type), it.value, it.format).parsedValue) } == replyValues
        }?.name
        return PolyDeviceSettingValue(setting.globalSettingId, name ?: replyValues.firstOrNull() ?: return null)
    }

    private fun text(value: Any?): String = when (value) {
        is Boolean -> if (value) "1" else "0"
        is ByteArray -> String(value, Charsets.UTF_8)
        else -> value.toString()
    }
}
