/*
 * Keeps the shared services and scope once and builds a fresh DfuUpdater on each create call. It
 * passes that call's device id, name, current and target language and device types along with the
 * services. Every updater it creates shares the same dispatcher and coroutine scope.
 */
package k1

import kotlin.Any
import app.cloud.ConnectionStore
import app.device.status.DeviceListProviderImpl
import app.dfu3.DfuUpdater
import app.multi.FirmwareReader as MultiDispatcher
import app.dfu3.UpdateSource as UpdateContext
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.LogDispatcher

/**
 * The DFU process factory (DfuController.settings): the graph builds it once with the services a
 * firmware update uses, and DfuViewModel.startDfu has it create one [DfuUpdater] per update.
 */
class DfuCoordinator(
    private val logger: LogDispatcher,
    private val repository: Any,
    private val updateProvider: UpdateContext,
    private val deviceListProvider: DeviceListProviderImpl,
    private val configProvider: ConnectionStore,
    private val analyticsTracker: Any,
    private val firmwareApi: MultiDispatcher,
    private val settingsRepository: Any,
    private val networkMonitor: Any,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) {
    /**
     * The argument order must match DfuUpdater's constructor. analyticsTracker comes before
     * repository here, unlike the field order. Several of these are typed Any, so swapped
     * arguments would still compile.
     */
    fun create(
        deviceId: DeviceId,
        deviceName: String,
        currentLanguageId: String?,
        languageId: String?,
        devicesToUpdate: List<DfuDeviceType>
    ): DfuUpdater = DfuUpdater(
        deviceId,
        deviceName,
        currentLanguageId,
        languageId,
        devicesToUpdate,
        logger,
        analyticsTracker,
        repository,
        updateProvider,
        deviceListProvider,
        configProvider,
        firmwareApi,
        settingsRepository,
        networkMonitor,
        dispatcher,
        scope
    )
}
