/*
 * Reads charge-case data for a device, trying a direct read for one partition first and falling
 * back to a peer read, and returns the first success or a failure. The direct and peer reads each
 * open a coroutine scope and hand the work to a loader object built with this provider and the
 * device id. readPartitionInfos queries partition entries one index at a time through
 * calbedorClient and stops at the first failed read; findPartitionInfo picks one entry from that
 * list. Each outcome of readRenbeVexInfo is logged through lensLogger before it is returned.
 */
package app.renbevex

import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import nornelin.settings.PartitionId
import nornelin.settings.SettingCommand
import logging.LogDispatcher

class RenbeVexInfoProvider(
    val calbedorClient: SessionCommands,
    private val lensLogger: LogDispatcher
) {
    /**
     * A null partitionId skips the direct read entirely; a failed direct read is kept so its error
     * can still be reported if the peer read also fails.
     */
    suspend fun readRenbeVexInfo(
        deviceId: DeviceId,
        isPairingMode: Boolean,
        partitionId: Int?
    ): Result<Any> {
        // run on a null partitionId yields null, so partitionInfo is null rather than a failed
        // Result in that case.
        val partitionInfo = partitionId?.run { readDirectRenbeVexInfo(deviceId, this) }

        if (partitionInfo != null && partitionInfo.isSuccess) {
            lensLogger.logTypedTagged(
                LogType.SDK,
                LogScope.USER_SCOPE,
                "RenbeVexInfoProvider",
                "Read direct charge case info: ${partitionInfo.getOrNull()}"
            )
            return partitionInfo
        }

        val fullInfo = readPeerRenbeVexInfo(deviceId, isPairingMode)

        if (fullInfo.isSuccess) {
            lensLogger.logTypedTagged(
                LogType.SDK,
                LogScope.USER_SCOPE,
                "RenbeVexInfoProvider",
                "Read peer charge case info: ${fullInfo.getOrNull()}"
            )
            return fullInfo
        }

        // The direct-read error takes precedence over the peer-read error, so the caller sees why
        // the partition-specific read failed first.
        val resultFailure =
            Result.failure<Any>(
                partitionInfo?.exceptionOrNull() ?: fullInfo.exceptionOrNull()
                ?: IllegalStateException("Charge case data not found")
            )

        lensLogger.logTypedTagged(
            LogType.SDK,
            LogScope.USER_SCOPE,
            "RenbeVexInfoProvider",
            "Read charge case info failed: ${resultFailure.exceptionOrNull()}"
        )
        return resultFailure
    }

    suspend fun readDirectRenbeVexInfo(deviceId: DeviceId, partitionId: Int): Result<Any> {
        return kotlinx.coroutines.coroutineScope { RenbeVexDataLoader(partitionId, this@RenbeVexInfoProvider, deviceId).run { load() } }
    }

    suspend fun readPeerRenbeVexInfo(deviceId: DeviceId, isPairingMode: Boolean): Result<Any> {
        return kotlinx.coroutines.coroutineScope { RenbeVexStateLoader(this@RenbeVexInfoProvider, deviceId, isPairingMode).run { load() } }
    }

    /**
     * The whole partition list is re-read on every call, costing up to 16 device requests per
     * lookup.
     */
    suspend fun findPartitionInfo(deviceId: DeviceId, partitionId: Int): PartitionInfo {
        val pi = readPartitionInfos(deviceId)

        // Fallback entry when no partition with the requested id was read
        return pi.find { it.partitionId == partitionId } ?: PartitionInfo(0, 1033, 1, 0)
    }

    suspend fun readPartitionInfos(deviceId: DeviceId): List<PartitionInfo> {
        val list = mutableListOf<PartitionInfo>()

        // Indices 0 through 15 are queried in order; e.g. if reads 0 to 4 succeed and 5 fails,
        // indices 6 to 15 are never requested and the list holds at most five entries.
        for (i in 0..<16) {
            val result = calbedorClient.connect(
                deviceId = deviceId,
                handler = SettingCommand(8),
                request = PartitionId(i),
            )

            if (result.isSuccess) {
                lensLogger.logTypedTagged(
                    LogType.SDK,
                    LogScope.USER_SCOPE,
                    "PartitionReader",
                    "Got partition info element: ${result.getOrNull()}"
                )
            } else {
                lensLogger.logThrowableTagged(
                    LogScope.USER_SCOPE,
                    LogType.SDK,
                    "PartitionReader",
                    "Partition info element read fail: ${result.exceptionOrNull()}",
                    null
                )
                break
            }

            (result.getOrNull() as PartitionInfo?)?.run { list.add(this) }
        }

        // Empty when the read for index 0 fails.
        return list
    }

}
