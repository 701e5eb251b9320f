/*
 * Holds one phase of a firmware update for one device: its weight, versions, optional timestamps
 * and percent done. DfuProcessState.computeProgress counts a finished phase as 100 percent
 * whatever progressPercent says.
 */
package dfu

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress.DfuPhaseType
import firmware.FirmwareVersion

data class DfuPhaseProgress(
    val deviceId: DeviceId,
    val type: DfuPhaseType,
    val dfuDeviceType: DfuDeviceType,
    val weight: Double,
    val currentVersion: FirmwareVersion,
    val targetVersion: String?,
    val startTimeTs: Long?,
    val endTimeTs: Long?,
    val progressPercent: Int?,
    val finished: Boolean,
)
