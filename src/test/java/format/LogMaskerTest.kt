package format

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The log masking: addresses lose their tail, and device identifiers keep only their first two
 * and last five characters, in JSON fields and in key=value pairs alike.
 */
class LogMaskerTest {

    private val masker = LogMasker()

    @Test
    fun aLogLineLosesAddressesAndDeviceIdentifiers() {
        val log = "ip 192.168.1.23 mac AA:BB:CC:DD:EE:FF {\"serialNumber\":\"ABCDEFGHIJ\"} deviceId=XY12345678"

        assertEquals(
            "ip 192.168.xxx.xxx mac AA:BB:CC:xx:xx:xx {\"serialNumber\":\"AB***FGHIJ\"} deviceId=XY***45678",
            masker.maskLogs(log)
        )
    }

    @Test
    fun shortIdentifiersStarOnlyTheirHead() {
        assertEquals("{\"deviceKey\":\"*BCDEF\"} deviceKey=ABCDE", masker.maskLogs("{\"deviceKey\":\"ABCDEF\"} deviceKey=ABCDE"))
    }
}
