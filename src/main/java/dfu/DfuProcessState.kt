/*
 * Tracks one device's firmware update as a list of phases and a status, and reduces the phases to
 * one weighted, floored percentage.
 */
package dfu

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import kotlin.math.floor

data class DfuProcessState(
    val deviceId: DeviceId,
    val deviceName: String,
    val currentLanguageId: String?,
    val targetLanguageId: String?,
    val phaseProgress: List<DfuPhaseProgress>,
    val status: DfuStatus,
) {

    /**
     * Worked out once when the object is built; copy() builds a new object, so the value is worked
     * out again.
     */
    val progressPercent = computeProgress(phaseProgress)

    /**
     * Gives null, not 0, when no phase matches the device type.
     */
    fun progressForDeviceType(dfuDeviceType: DfuDeviceType): Int? {
        return phaseProgress
            .filter { it.dfuDeviceType == dfuDeviceType }
            .takeUnless { it.isEmpty() }
            ?.let { computeProgress(it) }
    }

    companion object {
        // Weighted sum of phase progress, each phase contributing by its share of the total weight
        fun computeProgress(phases: List<DfuPhaseProgress>): Int {
            val totalWeight = phases.sumOf { it.weight }
            // An empty list or weights that sum to zero give 0, which also avoids dividing by
            // zero.
            if (totalWeight == 0.0) return 0

            return phases.sumOf {
                // A null progressPercent on an unfinished phase counts as 0.
                val progress = when {
                    it.finished -> 100.0
                    else -> it.progressPercent?.toDouble() ?: 0.0
                }
                // Weights 1 and 3, with the first finished and the second at 50, give 25 + 37.5 =
                // 62.5, which floors to 62.
                it.weight / totalWeight * progress
            }.let { floor(it).toInt() }
        }
    }
}
