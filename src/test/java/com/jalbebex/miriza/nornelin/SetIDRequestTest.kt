/*
 * Checks how a set ID parsed from four unsigned-short values feeds FirmwareVersion: when present
 * it sets the shown version, base and sub versions; with all-zero values the firmware's own
 * numbers show, and a two-value list parses to null.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SetIDRequestTest {

    private fun bcd(value: Int) = NornelinValueType("UNSIGNED_SHORT", value, "")

    @Test
    fun setIdReadFromTheHeadsetIsTheFirmwareVersionShown() {
        // The expected string reads each value's hex digits as decimal: 0x0010 shows as 10 and
        // 0x0123 as 123, so the last value gives baseVersion 123 and the second gives subVersion
        // 2.
        val setID = SetIDRequest().parse(listOf(bcd(0x0001), bcd(0x0002), bcd(0x0010), bcd(0x0123)))!!
        val firmware = FirmwareVersion(3, 7, setID)

        assertEquals("1.2.10.123", firmware.prettyFirmwareVersion())
        assertEquals(123, firmware.baseVersion())
        assertEquals(2, firmware.subVersion())
    }

    @Test
    fun withoutASetIdTheFirmwareShowsItsOwnVersions() {
        assertEquals("3.7", FirmwareVersion(3, 7, SetIDRequest().parse(List(4) { bcd(0) })).prettyFirmwareVersion())
        assertEquals(3, FirmwareVersion(3, 7).baseVersion())
        assertNull(SetIDRequest().parse(listOf(bcd(0x0001), bcd(0x0002))))
    }
}
