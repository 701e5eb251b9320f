/*
 * Checks how DfuProcessState merges per-phase progress into one percentage. The phases come from a
 * helper that varies only type, weight, percent and finished flag.
 */
package dfu

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress.DfuPhaseType
import com.jalbebex.miriza.model.DeviceId
import firmware.FirmwareVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DfuProcessStateTest {

    private val deviceId = DeviceId("headset-1")

    /**
     * Every phase is for the main device with the same firmware versions.
     */
    private fun phase(type: DfuPhaseType, weight: Double, percent: Int?, finished: Boolean) =
        DfuPhaseProgress(deviceId, type, DfuDeviceType.MAIN_DEVICE, weight, FirmwareVersion(1, 2, null),
            "1.3", null, null, percent, finished)

    @Test
    fun updateProgressIsTheWeightedSumOfItsPhases() {
        val state = DfuProcessState(deviceId, "Headset", null, null,
            listOf(phase(DfuPhaseType.DOWNLOAD, 1.0, 10, true), phase(DfuPhaseType.INSTALL, 3.0, 50, false)),
            DfuStatus.Installing)

        // 62 fits a finished phase counting as 100: (1×100 + 3×50) / 4 = 62.5, shown as 62. Using
        // the download's own 10 would give 40.
        assertEquals(62, state.progressPercent)
        assertEquals(62, state.progressForDeviceType(DfuDeviceType.MAIN_DEVICE))
        // No phase is for the charge case, so its progress is null rather than 0.
        assertNull(state.progressForDeviceType(DfuDeviceType.CHARGE_CASE))
        assertEquals(0, DfuProcessState.computeProgress(emptyList()))
    }
}
