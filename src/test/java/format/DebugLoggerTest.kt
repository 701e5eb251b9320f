package format

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * The debug-log dump: user-scope entries are kept and dumped with addresses and device
 * identifiers masked (first two and last five characters kept), in JSON fields and key=value
 * pairs alike; developer-scope entries never reach the dump.
 */
class DebugLoggerTest {

    private val masker = LogMasker()

    @Test
    fun theDumpHoldsOnlyUserEntriesWithAddressesAndIdentifiersMasked() {
        val clock = Clock.fixed(Instant.parse("2026-01-02T03:04:05.678Z"), ZoneOffset.UTC)
        val logger = DebugLogger(LogConfig(clock, masker, Dispatchers.Default), clock)
        logger.recordMessage(LogType.FIND_MY_DEVICE, LogScope.USER_SCOPE, "mac AA:BB:CC:DD:EE:FF",
            "ip 192.168.1.23 {\"serialNumber\":\"ABCDEFGHIJ\"} deviceId=XY12345678")
        logger.recordMessage(LogType.FIND_MY_DEVICE, LogScope.DEV_SCOPE, "dev", "not for the user")

        assertEquals(
            "date\tlevel\ttag\tlog\terror\n" +
                "2026-01-02 03:04:05.6780\ti\tmac AA:BB:CC:xx:xx:xx\t" +
                "ip 192.168.xxx.xxx {\"serialNumber\":\"AB***FGHIJ\"} deviceId=XY***45678\t",
            runBlocking { logger.dumpLogs() }
        )
    }

    @Test
    fun shortIdentifiersStarOnlyTheirHead() {
        assertEquals("{\"deviceKey\":\"*BCDEF\"} deviceKey=ABCDE", masker.maskLogs("{\"deviceKey\":\"ABCDEF\"} deviceKey=ABCDE"))
    }
}
