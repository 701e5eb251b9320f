/*
 * Registers a device and runs a firmware update as a flow of UpdateState values. updateDevice
 * keeps one running state and emits it at each step: the start of DOWNLOAD, each accumulated
 * download progress, the completed download, the start of INSTALL, and each install progress.
 * Downloads run one after another on an RxJava Flowable that is bridged into the coroutine flow.
 * The last binary seen there is handed to the installer. runExclusive runs a block under a
 * MutatorMutex at the given priority.
 */
package cloud

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress.DfuPhaseType
import app.devicetype.DeviceId
import io.reactivex.Flowable
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import model.DownloadProgress
import model.FirmwareBinary
import model.UpdateState
import model.UpdateStatus
import dfu.UpdateRules
import app.ota.UpdateContext

class FirmwareUpdateFlow {

    // fetches the invites and registers the device in parallel
    suspend fun registerDevice(
        cloudTenantManager: CloudTenantManager,
        deviceId: String,
        userEmail: String,
        sasToken: String
    ) {
        // If either async call fails, the scope cancels the other and rethrows.
        coroutineScope {
            val invitesDeferred = async { cloudTenantManager.getUserInvites() }
            val registeredDeferred = async { cloudTenantManager.registerDeviceTenant(userEmail, sasToken) }
            // The registration result is awaited first because its deviceId must be stored as
            // phoneId before registerPhone runs; the invites are awaited only when that call is
            // built.
            val registeredDevice = registeredDeferred.await()
            cloudTenantManager.phoneId = registeredDevice.deviceId
            cloudTenantManager.iotClient.registerPhone(
                deviceProfile = registeredDevice,
                deviceId = deviceId,
                batchInvites = invitesDeferred.await()
            )
        }
    }

    fun updateDevice(
        updateContext: UpdateContext,
        initialState: UpdateState,
        updateRules: UpdateRules,
        deviceId: DeviceId
    ): Flow<UpdateState> = flow {
        // This is overwritten by every progress item, so install receives the binary from the last
        // one. requireNotNull throws if that binary is null.
        var firmwareBinary: FirmwareBinary? = null
        var state = initialState.copy(status = UpdateStatus.UPDATING)
        state = updateContext.phaseProgress(
            state,
            updateRules.deviceType,
            DfuPhaseType.DOWNLOAD,
            startTime = System.currentTimeMillis()
        ).also { emit(it) }

        val downloader = updateContext.downloader
        val manifest = updateRules.manifest
        // components without a download url don't require updates
        val componentsToBeUpdated = manifest.components.filter {
            !it.url.isNullOrEmpty()
        }

        // downloads the components one after another, accumulating the progress
        val downloads = Flowable.fromIterable(componentsToBeUpdated)
            .concatMap { component -> downloader.download(component) }
            .scan(DownloadProgress(0, false, emptyList(), emptyList())) { progress, download ->
                progress.next(download, manifest, componentsToBeUpdated)
            }
            .doOnSubscribe { downloader.onDownloadStarted() }

        callbackFlow {
            // An error closes the channel with that error, so collect rethrows it. Completion
            // closes it normally, which lets the flow move on. awaitClose disposes the
            // subscription on close or cancellation.
            val subscription = downloads.subscribe({ trySend(it) }, { close(it) }, { close() })
            awaitClose { subscription.dispose() }
        }.buffer(Channel.UNLIMITED).collect { progress ->
            firmwareBinary = progress.binary
            state = updateContext.phaseProgress(
                state,
                updateRules.deviceType,
                DfuPhaseType.DOWNLOAD,
                progress = progress.percent
            )
            emit(state)
        }

        // The download is marked complete at 100 once the stream ends, whatever percent was last
        // reported.
        state = updateContext.phaseProgress(
            state,
            updateRules.deviceType,
            DfuPhaseType.DOWNLOAD,
            progress = 100,
            isComplete = true,
            endTime = System.currentTimeMillis()
        ).also { emit(it) }

        state = updateContext.phaseProgress(
            state,
            updateRules.deviceType,
            DfuPhaseType.INSTALL,
            startTime = System.currentTimeMillis()
        ).also { emit(it) }

        // Install starts only after every download has finished.
        updateContext.installer.install(
            deviceId,
            updateRules.manifest,
            requireNotNull(firmwareBinary),
            updateRules.deviceType
        ).collect { installProgress ->
            state = updateContext.phaseProgress(
                state,
                updateRules.deviceType,
                DfuPhaseType.INSTALL,
                progress = installProgress
            )
            emit(state)
        }
    }

    suspend fun <T, R> runExclusive(
        mutatorMutex: MutatorMutex,
        receiver: T,
        priority: MutatePriority,
        block: suspend T.() -> R
    ): R = mutatorMutex.mutateWith(receiver, priority, block)

}
