package app.analytics

import app.device.status.DeviceListProviderImpl
import app.dfu3.DfuController
import kotlinx.coroutines.CoroutineScope
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import dfu.DfuProcessState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher

internal class DfuUpdateTracker(
    private val dfuManager: DfuController,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceListProvider: DeviceListProviderImpl,
    defaultDispatcher: CoroutineDispatcher?
) {
    val scope = CoroutineScope(defaultDispatcher!!)

    companion object {

        /**
         * Find the duration of the update for the [deviceType]
         * @return number of seconds it took to update that device or null if item is missing or does not
         * have valid start and end time values
         */
        private fun DfuProcessState.totalUpdateDuration(deviceType: DfuDeviceType): Long? {

            val phasesForDevice = phaseProgress.filter { it.dfuDeviceType == deviceType }
            // No phases for this device type gives null, not zero.
            if (phasesForDevice.isEmpty()) return null

            return phasesForDevice.sumOf { phase ->
                val start = phase.startTimeTs
                val end = phase.endTimeTs
                // One phase missing either timestamp makes the whole result null rather than
                // skipping that phase.
                if (end == null || start == null) return null

                var durationMillis = end - start

                // A phase whose end precedes its start counts as zero, so it cannot lower the
                // total.
                if (durationMillis < 0) {
                    durationMillis = 0
                }

                // Each phase is truncated to whole seconds before summing, e.g. two phases of 1500
                // ms give 1 + 1 = 2, not 3.
                return@sumOf durationMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
            }
        }
    }

}
