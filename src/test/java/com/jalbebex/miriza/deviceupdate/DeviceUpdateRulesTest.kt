/*
 * Checks the validity rules of cloud update rules and how UpdatePhaseCreator weights progress once
 * a phase pack is built from them.
 */
package com.jalbebex.miriza.deviceupdate

import com.jalbebex.miriza.deviceupdate.errors.DeviceUpdateManagerError
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent
import com.jalbebex.miriza.deviceupdate.model.UpdateRules
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseType
import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator
import com.jalbebex.miriza.logger.LensLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceUpdateRulesTest {

    /**
     * Fills every field an update component has, so each case varies only its type, version or DFU
     * file type.
     */
    private fun component(type: String, version: String, dfuFileType: String?) = UpdateComponent().apply {
        this.type = type
        this.version = version
        url = "https://updates.example/$type.bin"
        csrReverseCrc32 = "AB12"
        setDFUFileType(dfuFileType)
    }

    private fun rules(vararg components: UpdateComponent) = UpdateRules().apply {
        setID("release-1")
        releaseDate = "2024-05-01"
        productId = "ac2b"
        csrVersion = "1f"
        updateComponents = components.toList()
    }

    @Test
    fun cloudRulesAreUsableOnlyWhenEveryComponentIsComplete() {
        assertTrue(rules(component("bt", "0120", "full"), component("lang", "0a", null)).isUpdateRulesValid)
        // a device component needs its DFU file type, a set ID four parts of 0..65535
        assertFalse(rules(component("bt", "0120", null)).isUpdateRulesValid)
        // The third part, 70000, is above 65535, so this set ID version is rejected.
        assertFalse(rules(component("setid", "1.2.70000.4", null)).isUpdateRulesValid)
        // A missing CSR version makes the whole rules object invalid, even when every component is
        // complete.
        assertFalse(rules(component("lang", "0a", null)).apply { csrVersion = null }.isUpdateRulesValid)
    }

    @Test
    fun updateProgressIsWeightedByThePhasePackOfTheRules() {
        val creator = UpdatePhaseCreator(LensLogger(arrayOf()))
        // The pack is held by the creator, so every later createUpdatePhaseProgress call is
        // weighted by the most recent pack.
        creator.createUpdatePack(rules(component("bt", "0120", "full"), component("lang", "0a", null)))

        val transfer = creator.createUpdatePhaseProgress(PhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 0, 50))
        // In a pack built from a bt and a lang component, firmware transfer carries weight 0.35,
        // and its progress passes through unchanged.
        assertEquals(0.35, transfer.weight, 1e-9)
        assertEquals(50, transfer.progress)

        // a language-only update has no firmware phases
        creator.createUpdatePack(rules(component("lang", "0a", null)))
        // The lang-only pack has no firmware transfer phase, so asking for its progress throws.
        assertThrows(DeviceUpdateManagerError::class.java) {
            creator.createUpdatePhaseProgress(PhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 0, 50))
        }
    }
}
