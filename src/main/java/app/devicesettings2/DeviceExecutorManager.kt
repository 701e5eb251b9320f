package app.devicesettings2

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.PIDVersion
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogDispatcher
import app.calbedor.SessionCommands
import app.devicesettings2.RulesCache as DeviceSettingsUseCase
import app.factory.ConfigHolder as SettingsRepository

/**
 * Keeps at most one executor per device id, and only for devices that are online.
 */
internal class DeviceExecutorManager(
    val logger: LogDispatcher,
    private val deviceSettingsStore: SessionCommands,
    settingsRepository: SettingsRepository,
    private val settingsFetcher: DeviceSettingsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val deviceListProvider: DeviceListProviderImpl,
    private val settingsApplier: SettingsApplier
) : ExecutorManager {

    private val executors: MutableMap<DeviceId, Squire> = mutableMapOf()
    override val executorStates = MutableStateFlow<Map<DeviceId, List<PolyDeviceSettingValue>>>(emptyMap())
    val pendingUpdates = MutableSharedFlow<Any>()

    override val updatesFlow = pendingUpdates

    private val scope = CoroutineScope(dispatcher)

    private fun getDevicePid(deviceId: DeviceId): PIDVersion? {
        return deviceListProvider.getDevice(deviceId)?.hardwareId?.pid
    }

    init {
        // Each device of the list gets an executor while it is online and loses it when it goes
        // offline (setup is not forced, so a device already set up keeps its executor).
        scope.launch {
            deviceListProvider.devicesState
                .map { devices -> devices.map { DeviceConnectionSummary(it.deviceId, it.isOnline, it.hardwareId.pid) } }
                .collect { summaries -> summaries.forEach { setupExecutor(it, false) } }
        }
    }
    /**
     * Setup is forced, so any existing executor is replaced. An unknown id skips setup but still
     * signals an update.
     */
    override suspend fun onDeviceAdded(deviceId: DeviceId) {
        deviceListProvider.getDevice(deviceId)?.let { device ->
            val deviceConnectionSummary = DeviceConnectionSummary(
                deviceId = device.deviceId,
                isOnline = device.isOnline,
                pid = device.hardwareId.pid
            )
            setupExecutor(deviceConnectionSummary, true)
        }
        // emit on this unbuffered shared flow can suspend until every subscriber receives it, so
        // it runs in its own coroutine to keep this call from waiting.
        scope.launch { pendingUpdates.emit(Unit) }
    }

    /**
     * Accepts a null executor or an unknown id; then the map removal does nothing and no
     * subscription is cancelled.
     */
    override fun removeExecutor(deviceId: DeviceId, executor: Squire?) {
        logger.logTagged(
            LogType.SETTINGS,
            LogScope.USER_SCOPE,
            "ExecutorManagerImpl",
            "Removing executor for: $deviceId"
        )
        executors.remove(deviceId)
        executor?.subscription?.cancel()
        executorStates.update { executorStates.value - deviceId }
    }

    override suspend fun executeCommand(
        device: DeviceId,
        channel: String,
        command: String
    ): Result<PolyDeviceSettingValue?> {
        val result =
            withContext(dispatcher) {
                // Failures come back as a failed Result instead of being thrown, including the
                // checkNotNull failure when no executor is registered for the device.
                runCatching {
                    val executor = checkNotNull(executors[device])
                    // A virtual setting is written as the real settings it stands for; the first
                    // failed write fails the command. The device's settings are read again after.
                    val value = PolyDeviceSettingValue(channel, command)
                    val writes = getDevicePid(device)?.let { settingsApplier.resolveVirtualSettings(listOf(value), it) } ?: listOf(value)
                    writes.forEach { executor.writeSetting(device, it).getOrThrow() }
                    scope.launch { pendingUpdates.emit(Unit) }
                    resolveSettings(
                        device,
                        executor,
                        value
                    )
                }
            }
        return result
    }

    // Lets the executor adjust the settings affected by the value for the device's PID;
    // falls back to the given value when nothing applies.
    private suspend fun resolveSettings(
        deviceId: DeviceId,
        executor: Squire,
        value: PolyDeviceSettingValue?
    ): PolyDeviceSettingValue? {
        // If the device or its PID is unknown, the value is returned unchanged.
        val pid = getDevicePid(deviceId) ?: return value
        val affectedSettings = value?.let { settingsApplier.findVirtualSettingFor(it, pid) }
        val resolved = if (affectedSettings.isNullOrEmpty()) {
            value
        } else {
            val processedSettings = executor.processSettings(affectedSettings, deviceId).second!!
            // Only the first rule result is kept; an empty list falls back to the original value.
            settingsApplier.resolveSettings(processedSettings, pid).firstOrNull() ?: value
        }
        return resolved ?: value
    }

    override suspend fun setupExecutor(
        device: DeviceConnectionSummary,
        shouldForceRefresh: Boolean
    ) {
        try {
            val deviceId = device.deviceId
            val existingExecutor = executors[deviceId]

            // An offline device never keeps an executor, even when refresh is not forced.
            if (!device.isOnline) {
                removeExecutor(deviceId, existingExecutor)
                return
            }

            // Only create new executor if one doesn't exist or forced refresh
            if (existingExecutor != null && !shouldForceRefresh) {
                return
            }

            // Clean up existing executor
            removeExecutor(deviceId, existingExecutor)
            // The device's settings are reset once its new executor is registered (a timeout only ends this coroutine).
            scope.launch { resetAfterSettle(deviceId) }

            // Create and initialize new executor
            val rules = settingsFetcher.getRules(device.pid)
            val newExecutor =
                Squire(rules, logger, deviceSettingsStore, dispatcher)

            withContext(dispatcher) {
                newExecutor.setupExecutor(deviceId, this@DeviceExecutorManager)
            }
            // Registration happens only after setup and start succeed. Until then executeCommand
            // finds no executor, and if setup throws, the device is left without one.
            startExecutor(newExecutor, deviceId)

            // Register executor
            executors[device.deviceId] = newExecutor
            executorStates.update { it + (deviceId to newExecutor.values.value) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still cancels; any other error is
            // only logged.
            if (e is CancellationException) throw e
            logger.logError(
                LogScope.USER_SCOPE,
                LogType.SETTINGS,
                "Error when setting up device executor: ${e.message}",
                e
            )
        }
    }

    private fun startExecutor(newExecutor: Squire, deviceId: DeviceId) {
        // Observation runs in the manager's own scope, so it outlives the caller of
        // setupExecutor; the device's state follows what its executor reads while it observes.
        scope.launch {
            try {
                coroutineScope {
                    launch { newExecutor.values.collect { values -> if (executors[deviceId] === newExecutor) executorStates.update { it + (deviceId to values) } } }
                    newExecutor.observeSquire()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logger.logError(
                    LogScope.USER_SCOPE,
                    LogType.SETTINGS,
                    "Error on settings changed in executor $newExecutor ${e.message}",
                    e
                )
            }
        }
    }

    companion object {
        val SETTINGS_UPDATE_DEBOUNCE = 30.toDuration(DurationUnit.SECONDS)
    }
}
