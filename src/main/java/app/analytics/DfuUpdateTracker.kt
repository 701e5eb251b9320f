/*
 * Reports finished firmware updates to analytics. trackFinishedUpdates collects the DFU
 * controller's state and keeps only finished states. It also skips a state equal to the one just
 * before it. Each remaining state becomes one firmware_update_finished event built by
 * AnalyticsEventLogger.buildEventBundle. Per-device durations come from the private
 * totalUpdateDuration extension. When the device list still knows the device, its PID is added
 * through the PID overload of logEvent.
 */
package app.analytics

import app.device.status.DeviceListProviderImpl
import app.dfu3.DfuController
import kotlinx.coroutines.CoroutineScope
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import dfu.DfuProcessState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import dfu.DfuStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal class DfuUpdateTracker(
    private val dfuManager: DfuController,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceListProvider: DeviceListProviderImpl,
    defaultDispatcher: CoroutineDispatcher?
) {
    /**
     * The non-null assertion makes construction throw if no dispatcher is passed.
     * trackFinishedUpdates does not use this scope; it runs in the caller's coroutine.
     */
    val scope = CoroutineScope(defaultDispatcher!!)

    /**
     * Logs firmware_update_finished once for each update that ends, completed or failed, with the
     * versions, progress and duration of each of its devices.
     */
    suspend fun trackFinishedUpdates() {
        // The filter runs first, so distinctUntilChanged compares finished states only with each
        // other. Equal repeated finished states therefore yield a single event.
        dfuManager.state.filter { it.status.finished }.distinctUntilChanged().collect { state ->
            val headset = state.phaseProgress.firstOrNull { it.dfuDeviceType == DfuDeviceType.MAIN_DEVICE }
            // Versions come from the first phase of each device type, while the duration below
            // sums every phase of that type.
            val renbeVex = state.phaseProgress.firstOrNull { it.dfuDeviceType == DfuDeviceType.CHARGE_CASE }
            val chargeStand = state.phaseProgress.firstOrNull { it.dfuDeviceType == DfuDeviceType.CHARGE_STAND }
            val bundle = AnalyticsEventLogger.buildEventBundle(
                deviceName = state.deviceName,
                originLanguageId = state.currentLanguageId,
                targetLanguageId = state.targetLanguageId,
                errorMessage = null,
                originHeadsetVersion = headset?.currentVersion?.toVersionString(),
                newHeadsetVersion = headset?.targetVersion,
                originRenbeVexVersion = renbeVex?.currentVersion?.toVersionString(),
                newRenbeVexVersion = renbeVex?.targetVersion,
                originChargeStandVersion = chargeStand?.currentVersion?.toVersionString(),
                newChargeStandVersion = chargeStand?.targetVersion,
                headsetDfuProgress = state.progressForDeviceType(DfuDeviceType.MAIN_DEVICE),
                renbeVexDfuProgress = state.progressForDeviceType(DfuDeviceType.CHARGE_CASE),
                chargeStandDfuProgress = state.progressForDeviceType(DfuDeviceType.CHARGE_STAND),
                headsetDfuTimeInSec = state.totalUpdateDuration(DfuDeviceType.MAIN_DEVICE)?.toInt(),
                renbeVexDfuTimeInSec = state.totalUpdateDuration(DfuDeviceType.CHARGE_CASE)?.toInt(),
                chargeStandDfuTimeInSec = state.totalUpdateDuration(DfuDeviceType.CHARGE_STAND)?.toInt(),
                dfuStatus = if (state.status == DfuStatus.Completed) "completed" else "failed"
            )
            // If no PID is found, the bundle is sent without device_pid.
            val pid = deviceListProvider.getDevice(state.deviceId)?.hardwareId?.pid
            if (pid != null) {
                analyticsEventLogger.logEvent("firmware_update_finished", pid, bundle)
            } else {
                analyticsEventLogger.logEvent("firmware_update_finished", bundle)
            }
        }
    }

    companion object {

        /**
         * Find the duration of the update for the [deviceType]
         * @return number of seconds it took to update that device or null if item is missing or does not
         * have valid start and end time values
         */
        private fun DfuProcessState.totalUpdateDuration(deviceType: DfuDeviceType): Long? {

            // Example: phases of 90 500 ms and 30 200 ms give 90 + 30 = 120 s, because each phase
            // is cut to whole seconds before summing.
            val phasesForDevice = phaseProgress.filter { it.dfuDeviceType == deviceType }
            if (phasesForDevice.isEmpty()) return null

            return phasesForDevice.sumOf { phase ->
                val start = phase.startTimeTs
                val end = phase.endTimeTs
                // This return leaves totalUpdateDuration itself, not just the lambda. So one phase
                // without a timestamp makes the whole device's duration null.
                if (end == null || start == null) return null

                var durationMillis = end - start

                // A span whose end is before its start counts as zero rather than lowering the
                // sum.
                if (durationMillis < 0) {
                    durationMillis = 0
                }

                return@sumOf durationMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
            }
        }
    }

}
