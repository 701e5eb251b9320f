/*
 * Checks UpdateMapper.toUpdateInfo directly on hand-built product software, with no cloud. A
 * "setid" rule makes it a neo update: the SetID component's version becomes the firmware's SetID
 * and that component is moved to the end without a URL. A software without it must pick the lang
 * component whose languageId matches the headset's language, and the result fails when none
 * matches.
 */
package app.ota

import com.jalbebex.miriza.cloud.data.AvailableProductSoftware
import com.jalbebex.miriza.cloud.data.ProductBuildData
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import firmware.SetID
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateMapperTest {

    /**
     * Wraps the given rules in a build whose base address the component URLs are built from, by
     * adding the component's filename.
     */
    private fun software(rules: LinkedHashMap<String, Any>) = AvailableProductSoftware("sw-1", "Headset", "", "1.2", "stable", "2026-01-01",
        ProductBuildData("build-1", "fw-unencrypted", "12", "1.2", "https://localhost/builds", "https://localhost/builds.zip", "2026-01-01", rules))

    @Test
    fun aNeoUpdateTakesItsSetIdAndSendsTheSetIdComponentLast() {
        val components = arrayListOf(
            linkedMapOf("type" to "setid", "version" to "1.2.3.4", "filename" to "setid.bin"),
            linkedMapOf("type" to "bt", "version" to "0x12", "filename" to "bt.bin"))
        // The setid component is listed first here, so the expected order shows that the mapper
        // moves it last.
        val rules = UpdateMapper(LogDispatcher(emptySet()), 0).toUpdateInfo(null, software(linkedMapOf("setid" to "1", "components" to components))).getOrThrow()

        assertEquals(OtaDfuMode.neo, rules.platform)
        // The expected product id is the part of the build's "fw-unencrypted" before the hyphen.
        assertEquals("fw", rules.productId)
        assertEquals(SetID(1, 2, 3, 4), rules.firmwareVersion?.setId)
        assertEquals(listOf("bt", "setid"), rules.updateComponents.map { it.type })
        assertEquals("https://localhost/builds/bt.bin", rules.updateComponents.first().url)
        assertNull(rules.updateComponents.last().url)
    }

    @Test
    fun aMorpheusUpdateWithoutTheHeadsetsLanguageFails() {
        val components = arrayListOf(
            linkedMapOf("type" to "bt", "version" to "0x12", "filename" to "bt.bin"),
            linkedMapOf("type" to "lang", "version" to "1A", "languageId" to "0x0409", "filename" to "en.bin"))
        val mapper = UpdateMapper(LogDispatcher(emptySet()), 0)

        // 0x0409 is 4·256 + 9 = 1033, so language 1033 selects the lang component. The versions
        // "0x12" and "1A" are expected to come out as 12 and 26.
        assertEquals(12 to 26, mapper.toUpdateInfo(1033, software(linkedMapOf("components" to components))).getOrThrow().firmwareVersion.let { it?.firmwareVersion to it?.languageVersion })
        // 407 matches no component's languageId, and the result carries a NullPointerException
        // rather than throwing it.
        assertTrue(mapper.toUpdateInfo(407, software(linkedMapOf("components" to components))).exceptionOrNull() is NullPointerException)
    }
}
