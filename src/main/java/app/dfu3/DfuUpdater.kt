/*
 * Tracks one firmware update of a device and its charge case or stand as a state flow, and gathers
 * the update rules for each part. run collects DfuFlow into mutableState, which state exposes, and
 * turns a failure into an error status on the latest state. collectUpdates calls updateDevice for
 * each requested type. updateDevice reads the device from deviceListProvider, picks the pid and
 * encryption flag for the type, and reads the current firmware through getCurrentFirmware. Then it
 * awaits the rules from updateProvider. updatePhase only builds new state values, and addressOf
 * resolves addresses the same way getCurrentFirmware does.
 */
package app.dfu3

import kotlin.Any
import app.calbedor.CalbedorAddress
import app.cloud.ConnectionStore
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import app.multi.FirmwareReader as MultiDispatcher
import app.dfu3.UpdateSource as UpdateContext
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress.DfuPhaseType
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx3.await
import logging.LogDispatcher
import updates.FirmwareSummary
import updates.UpdatableDevice
import dfu.DfuStatus
import dfu.ErrorStatus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import dfu.DfuProcessState
import app.devicetype.ComponentDeviceConnection
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Component lookups in getCurrentFirmware and addressOf compare against this class's deviceId, not
 * against an id passed to those methods, and they read deviceListProvider's current snapshot.
 */
class DfuUpdater(
    val deviceId: DeviceId,
    val deviceName: String,
    val currentLanguageId: String?,
    val languageId: String?,
    val devicesToUpdate: List<DfuDeviceType>,
    val logger: LogDispatcher,
    analyticsTracker: Any,
    private val repository: Any,
    val updateProvider: UpdateContext,
    private val deviceListProvider: DeviceListProviderImpl,
    private val configProvider: ConnectionStore,
    val firmwareApi: MultiDispatcher,
    settingsRepository: Any,
    networkMonitor: Any,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope
) {
    /**
     * Starts Idle with no phases; DfuViewModel sets Starting on it before it launches [run], and
     * each state of the update follows.
     */
    val mutableState = MutableStateFlow(DfuProcessState(
        deviceId,
        deviceName,
        currentLanguageId,
        languageId,
        emptyList(),
        DfuStatus.Idle
    ))
    /**
     * This is the same flow as mutableState, seen read-only, so observers get every value that run
     * collects into it.
     */
    val state: StateFlow<DfuProcessState> = mutableState

    /** Runs the update: each state of [DfuFlow] becomes this process's state; a failure ends it with its error. */
    suspend fun run() {
        // The catch block handles only failures from upstream. The error state is copied from the
        // latest value, so the device, the languages and the phases are kept. Collecting into the
        // MutableStateFlow sets its value on each emission, and a value equal to the current one
        // does not reach observers again.
        DfuFlow()
            .catch { e -> emit(mutableState.value.copy(status = ErrorStatus(e))) }
            .collect(mutableState)
    }

    // Only devices that actually have update rules are kept
    suspend fun collectUpdates(deviceId: DeviceId, devicesToUpdate: List<DfuDeviceType>, languageId: String?): List<UpdatableDevice> =
        devicesToUpdate
            .map { dfuDeviceType -> updateDevice(deviceId, languageId, dfuDeviceType) }
            .filter { it.updateRules.updateComponents.isNotEmpty() }

    // Returns a copy of the state where the matching device phase gets the given values; null keeps the current one
    fun updatePhase(
        state: DfuProcessState,
        deviceType: DfuDeviceType,
        phaseType: DfuPhaseType,
        progress: Int? = null,
        completed: Boolean? = null,
        startTime: Long? = null,
        endTime: Long? = null
    ): DfuProcessState =
        state.copy(phaseProgress = state.phaseProgress.map { phase ->
            if (phase.dfuDeviceType == deviceType && phase.type == phaseType) {
                // For example, passing only progress = 40 changes progressPercent and leaves the
                // times and finished as they were. Because null means keep, a field can never be
                // cleared to null here.
                phase.copy(
                    startTimeTs = startTime ?: phase.startTimeTs,
                    endTimeTs = endTime ?: phase.endTimeTs,
                    progressPercent = progress ?: phase.progressPercent,
                    finished = completed ?: phase.finished
                )
            } else {
                // Phases for another device or phase type are kept unchanged. If nothing matches,
                // the result holds an equal list.
                phase
            }
        })

    /**
     * fetchDeviceInfo gives a Result. A failed Result throws below with its failure as the cause,
     * and a missing component throws with no cause.
     */
    suspend fun getCurrentFirmware(deviceInfo: DeviceInfo, dfuDeviceType: DfuDeviceType): FirmwareSummary {
        val result = when (dfuDeviceType) {
            // The main device is read by deviceInfo's own id at the fixed Headset address.
            DfuDeviceType.MAIN_DEVICE -> firmwareApi.fetchDeviceInfo(deviceInfo.deviceId, CalbedorAddress.Headset)

            // This reads the snapshot as it is now; if the component is not listed yet, the result
            // is null.
            DfuDeviceType.CHARGE_CASE -> deviceListProvider.componentDevicesState.value
                .firstOrNull { it.componentDeviceId == deviceId && it.deviceType == DeviceType.RenbeVex }
                ?.let { device -> firmwareApi.fetchDeviceInfo(device.componentDeviceId, componentAddress(device)) }

            DfuDeviceType.CHARGE_STAND -> deviceListProvider.componentDevicesState.value
                .firstOrNull { it.componentDeviceId == deviceId && it.deviceType == DeviceType.ChargeStand }
                ?.let { device -> firmwareApi.fetchDeviceInfo(device.componentDeviceId, componentAddress(device)) }
        }

        return result?.getOrNull()
            ?: throw IllegalStateException("Couldn't extract current firmware data for $dfuDeviceType", result?.exceptionOrNull())
    }

    /**
     * languageId must be numeric, since toInt throws on any other text. A missing device, a
     * missing or invalid pid, or a failed firmware read all throw before any rules are requested.
     */
    suspend fun updateDevice(
        deviceId: DeviceId,
        languageId: String?,
        dfuDeviceType: DfuDeviceType
    ): UpdatableDevice {
        val deviceInfo = deviceListProvider.getDevice(deviceId)

        // pid is null when the device is unknown or it has no info for that component.
        val pid = when (dfuDeviceType) {
            DfuDeviceType.MAIN_DEVICE -> deviceInfo?.hardwareId?.pid
            DfuDeviceType.CHARGE_CASE -> deviceInfo?.componentsInfo?.renbeVex?.pid
            DfuDeviceType.CHARGE_STAND -> deviceInfo?.componentsInfo?.chargeStand?.pid
        }

        // When the flag is unknown, the device is treated as encrypted.
        val encrypted = when (dfuDeviceType) {
            DfuDeviceType.MAIN_DEVICE -> deviceInfo?.isEncrypted
            DfuDeviceType.CHARGE_CASE -> deviceInfo?.componentsInfo?.renbeVex?.encrypted
            DfuDeviceType.CHARGE_STAND -> deviceInfo?.componentsInfo?.chargeStand?.encrypted
        } ?: true

        // The checks run in this order so that deviceInfo and pid are known to be non-null, and
        // pid valid, in the lines that follow.
        val currentFirmware = when {
            deviceInfo == null -> throw IllegalStateException("Couldn't get device $dfuDeviceType")
            pid == null || !pid.isValid() -> throw IllegalStateException("Couldn't get pid for $dfuDeviceType")
            else -> getCurrentFirmware(deviceInfo, dfuDeviceType)
        }

        // Awaiting the rules suspends, and a failed lookup is thrown here, which also stops
        // collectUpdates for every remaining device. The rules are for the chosen language, else
        // the device's current one.
        return updateProvider.getUpdateRules(pid, encrypted, currentFirmware.firmwareVersion,
            languageId?.toInt() ?: deviceInfo.extendedDeviceInfo.currentLanguageID)
            .map { updateInfo ->
                UpdatableDevice(dfuDeviceType, updateInfo, currentFirmware.firmwareVersion)
            }
            .await()
    }

    /** Where a component is reached over the main device's connection: its port id. */
    fun componentAddress(component: ComponentDeviceConnection): CalbedorAddress =
        CalbedorAddress(byteArrayOf(component.port.toByte()))

    /** The address of the device of this type in the update. */
    fun addressOf(dfuDeviceType: DfuDeviceType): CalbedorAddress {
        // The main device returns at once; the other types become the DeviceType that the
        // component search below needs.
        val type = when (dfuDeviceType) {
            DfuDeviceType.MAIN_DEVICE -> return CalbedorAddress.Headset
            DfuDeviceType.CHARGE_CASE -> DeviceType.RenbeVex
            DfuDeviceType.CHARGE_STAND -> DeviceType.ChargeStand
        }
        // A component of that type for this deviceId must be in the current snapshot, or this
        // throws.
        return deviceListProvider.componentDevicesState.value
            .firstOrNull { it.componentDeviceId == deviceId && it.deviceType == type }
            ?.let { componentAddress(it) }
            ?: throw IllegalStateException("Couldn't find $dfuDeviceType")
    }
}
