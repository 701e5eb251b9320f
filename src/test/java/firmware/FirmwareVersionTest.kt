/*
 * Checks how FirmwareVersion picks its version string and how SetID orders its four parts.
 */
package firmware

import org.junit.Assert.assertEquals
import org.junit.Test

class FirmwareVersionTest {

    @Test
    fun zeroSetIdFallsBackToOwnVersionForTheString() {
        val version = FirmwareVersion(3, 7, SetID(0, 0, 0, 0))
        assertEquals("3.7", version.toVersionString())
        // An all-zero SetID resolves to 0.
        assertEquals(0, version.resolveExtendedVersion())
        assertEquals("1.2.0.9", FirmwareVersion(3, 7, SetID(1, 2, 0, 9)).toVersionString())
    }

    @Test
    fun setIdsOrderByMajorMinorRevisionThenBuild() {
        assertEquals(-1, SetID(1, 2, 3, 4).compareTo(SetID(1, 3, 0, 0)))
        assertEquals(1, SetID(1, 2, 3, 5).compareTo(SetID(1, 2, 3, 4)))
        // Any SetID, even one of all zeros, sorts above null.
        assertEquals(1, SetID(0, 0, 0, 0).compareTo(null))
    }
}
