/*
 * Builds and runs the ordered sequence of device-update steps described by UpdateRules.
 * startUpdate creates one coordinator per present component, picking the coordinator class from
 * the DFU mode, and concatenates their prepare, process and finalize streams into one progress
 * stream. Firmware and language run prepare and process first, then are finalized together, and
 * the set-ID component follows with its own full cycle. setCommunicator must be called before
 * startUpdate, since firmware and language coordinators are handed the communicator.
 */
package com.jalbebex.miriza.deviceupdate.updater

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent
import com.jalbebex.miriza.deviceupdate.model.UpdateRules
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress
import com.jalbebex.miriza.deviceupdate.updater.coordinators.FirmwareUpdateCoordinator
import com.jalbebex.miriza.deviceupdate.updater.coordinators.LanguageUpdateCoordinator
import com.jalbebex.miriza.deviceupdate.updater.coordinators.NeoUpdateCoordinator
import com.jalbebex.miriza.deviceupdate.updater.coordinators.SetIDUpdateCoordinator
import com.jalbebex.miriza.deviceupdate.updater.coordinators.UpdateCoordinator
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.productinfo.OtaDfuMode
import com.jalbebex.miriza.providers.ProviderFactory

import io.reactivex.Observable

class DeviceUpdateExecutor(
    private val lensLogger: LensLogger,
    private val deviceId: String,
    private val otaDfuMode: OtaDfuMode,
    private val updateRules: UpdateRules,
    private val providerFactory: ProviderFactory
) {

    /**
     * Read by the coordinator factories; accessing it before setCommunicator throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var communicator: Communicator
    fun setCommunicator(communicator: Communicator) {
        this.communicator = communicator
    }

    fun startUpdate(phaseProgress: PhaseProgress): Observable<PhaseProgress> {
        // Coordinators are built here, eagerly, when startUpdate is called; concat then subscribes
        // to each step only after the previous one completes, and an error ends the whole stream.
        return Observable.concat(initOperations(phaseProgress))
    }

    private fun initOperations(phaseProgress: PhaseProgress): List<Observable<PhaseProgress>> {
        lensLogger.writeDebugLog(LoggerType.DFU, "DFU INIT OPERATIONS")

        return mutableListOf<Observable<PhaseProgress>>().apply {
            // The caller's progress is emitted first, before any coordinator work.
            add(Observable.just(phaseProgress))

            // Kept outside the run blocks so both coordinators can be finalized after both core
            // updates have finished.
            var firmwareCoordinator: UpdateCoordinator? = null
            var languageCoordinator: UpdateCoordinator? = null

            updateRules.firmwareComponent?.run {
                firmwareCoordinator = createFirmwareUpdateCoordinator(deviceId, otaDfuMode, this)
                add(coreUpdate(firmwareCoordinator!!))
            }

            updateRules.languageComponent?.run {
                languageCoordinator = createLanguageUpdateCoordinator(deviceId, otaDfuMode, this)
                add(coreUpdate(languageCoordinator!!))
            }

            // Language is finalized before firmware
            add(finalizeUpdate(languageCoordinator, firmwareCoordinator))
            updateRules.setIDComponent?.apply {
                val setIdCoordinator = SetIDUpdateCoordinator(deviceId, this, providerFactory)
                add(coreUpdate(setIdCoordinator))
                add(finalizeUpdate(setIdCoordinator))
            }
        }
    }

    private fun createFirmwareUpdateCoordinator(
        deviceId: String,
        otaDfuMode: OtaDfuMode,
        component: UpdateComponent
    ): UpdateCoordinator {
        // An unsupported mode throws here, synchronously inside startUpdate, rather than as an
        // error in the returned stream.
        return when (otaDfuMode) {
            OtaDfuMode.morpheus -> FirmwareUpdateCoordinator(
                lensLogger,
                providerFactory.providePartitionInfoProvider(),
                providerFactory.provideLanguageInfoProvider(),
                communicator, providerFactory.provideDevicePowerStateProvider(),
                deviceId,
                component
            )
            // Neo uses the same coordinator class for firmware and language; only the component
            // differs.
            OtaDfuMode.neo -> NeoUpdateCoordinator(
                lensLogger,
                communicator, deviceId, component
            )
            else -> throw IllegalStateException("Unsupported DFU mode!")
        }
    }

    private fun createLanguageUpdateCoordinator(
        deviceId: String,
        otaDfuMode: OtaDfuMode,
        component: UpdateComponent
    ): UpdateCoordinator {
        return when (otaDfuMode) {
            OtaDfuMode.morpheus -> LanguageUpdateCoordinator(
                lensLogger,
                providerFactory.providePartitionInfoProvider(),
                communicator,
                providerFactory.provideDevicePowerStateProvider(),
                deviceId,
                component,
                providerFactory.provideLanguageInfoProvider()
            )
            OtaDfuMode.neo -> NeoUpdateCoordinator(
                lensLogger,
                communicator, deviceId, component
            )
            else -> throw IllegalStateException("Unsupported DFU mode!")
        }
    }

    private fun coreUpdate(coordinator: UpdateCoordinator): Observable<PhaseProgress> {
        // updateProcess is subscribed only once updatePrepare completes.
        return Observable.concat(coordinator.updatePrepare(), coordinator.updateProcess())
    }

    /**
     * Null entries mark absent components and are dropped; the remaining finalize streams run in
     * argument order.
     */
    private fun finalizeUpdate(vararg updateCoordinators: UpdateCoordinator?):
        Observable<PhaseProgress> = updateCoordinators
        .filterNotNull()
        .map { it.updateFinalize() }
        .run { Observable.concat(this) }
}
