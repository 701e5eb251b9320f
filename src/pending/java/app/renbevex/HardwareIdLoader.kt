package app.renbevex

import app.calbedor.CalbedorAddress
import app.cloud.DeviceService
import app.cloud.MultiTaskHandler
import app.compose.ComposeViewHolder
import app.compose.SuspendDelegate
import app.config.CoroutineScopeHolder
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import app.multi.SessionRequest
import app.multi.SessionState
import app.multi.ViewStateHolder
import app.multi.ViewSuspendHelper
import app.view.ViewBlock
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.MissingPropertyException
import nornelin.settings.SettingCommand
import nornelin.settings.SettingCommand2
import hardware.HardwareRevision
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class HardwareIdLoader(
    private val deviceId: DeviceId,
    private val service: DeviceService
) {

    /**
     * Fails early when the PID version or GenesGUID cannot be read, before any of the three
     * concurrent requests below are started.
     */
    suspend fun load(coroutineScope: CoroutineScope): Result<HardwareId> {
        val pidVersionResult = service.firstCalbedorService
            .connect(deviceId, CalbedorAddress.DEVICE, SettingCommand(9))
        val pidVersion: PIDVersion? = pidVersionResult.getOrNull()
        // Comparing to true rejects both a failed read (null) and a response that reports itself
        // invalid.
        if (pidVersion?.isValid() != true) {
            return Result.failure(MissingPropertyException("PID response is invalid. Device is not valid."))
        }

        val genesGuidResult = service.firstCalbedorService
            .connect(deviceId, CalbedorAddress.DEVICE, SettingCommand2(6))
        val genesGuid: GenesGuid? = genesGuidResult.getOrNull()
        // A blank GUID is treated the same as a failed read.
        if (genesGuid == null || genesGuid.guid.isBlank()) {
            return Result.failure(MissingPropertyException("GenesGUID is missing for the device"))
        }

        // All three requests start before any is awaited, so the wait is about as long as the
        // slowest one, not the sum of all three.
        val serialDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, null, 2
            )
        )
        val buildCodeDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, null, 1
            )
        )
        val hwRevDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, null, 0
            )
        )

        // Await rethrows a request's exception, so these failures are thrown instead of being
        // returned as a failure Result.
        val ts = serialDeferred.await() as TattooSerialNumber
        val tb = buildCodeDeferred.await() as TattooBuildCode
        val tr = hwRevDeferred.await() as HardwareRevision
        val result = Result.success(
            HardwareId(
                pidVersion,
                genesGuid,
                ts,
                tb,
                tr
            )
        )
        // Only successful reads are logged, because every failure path returns earlier.
        service.secondLogDispatcher
            .logTypedTagged(
                LogType.SDK,
                LogScope.USER_SCOPE,
                "HardwareIdProvider",
                "Read hardware id: $result"
            )

        return result
    }

    // Runs until the session is cancelled; never returns normally.
    suspend fun startStatus(
        coroutineScope: CoroutineScope,
        capabilityRequest: Flow<*>?,
        viewState: ViewStateHolder,
        sessionConfigProviders: ViewSuspendHelper,
        suspendHelper: MultiTaskHandler,
        presenter: ComposeViewHolder,
        setup: CoroutineScopeHolder,
        actionListener: (Any?) -> Unit,
        connectionHelper: () -> Unit,
        navRenderer: SuspendDelegate
    ): Nothing {
        // UNDISPATCHED runs this block on the current thread up to its first suspension, before
        // the session objects below are built.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ViewBlock(viewState, suspendHelper, null, 23)
        )
        if (capabilityRequest != null) {
            coroutineScope.launch(
                block = ViewBlock(capabilityRequest, suspendHelper, null, 24)
            )
        }

        val viewSessionState = SessionState(
            viewState,
            sessionConfigProviders,
            suspendHelper,
            coroutineScope
        )
        val sessionRequest = SessionRequest(
            viewState,
            setup,
            suspendHelper,
            actionListener,
            viewSessionState,
            sessionConfigProviders,
            connectionHelper,
            navRenderer
        )

        // The Nothing return type means this call never returns normally either.
        presenter.start(sessionRequest)
    }
}
