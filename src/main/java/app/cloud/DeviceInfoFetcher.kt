package app.cloud

import app.calbedor.SessionCommands
import app.components.RenbeVexCount
import app.renbevex.ChargeStandInfoReader
import app.renbevex.ExtendedInfoLoader
import app.renbevex.PartitionInfo
import app.renbevex.RenbeVexInfoProvider
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.component.ChargeStandBaseData
import kotlinx.coroutines.coroutineScope
import logging.LogDispatcher
import nornelin.settings.PartitionId
import nornelin.settings.SettingCommand
import nornelin.settings.SettingCommand2

/**
 * The device list's reader of a headset's extended info, over the headset client
 * (app.renbevex.DeviceInfoFetcher runs each read, ExtendedInfoLoader combines them).
 */
class DeviceInfoFetcher(val logger: LogDispatcher, val commands: SessionCommands, val renbeVexInfoProvider: RenbeVexInfoProvider) {

    suspend fun getExtendedDeviceInfo(deviceId: DeviceId): ExtendedDeviceInfo =
        coroutineScope { ExtendedInfoLoader(this@DeviceInfoFetcher, deviceId).load(this) }

    /** The charge case's info: read at its [port] when one is known, else from the peer; the device list drops the result. */
    suspend fun fetchRenbeVexInfo(deviceId: DeviceId, encrypted: Boolean, port: Int?): Result<Any> =
        renbeVexInfoProvider.readRenbeVexInfo(deviceId, encrypted, port)

    /** The base data of the charge stand at the headset's [port]; the device list puts it on the headset's entry. */
    suspend fun fetchChargeStandInfo(deviceId: DeviceId, port: Int): Result<ChargeStandBaseData> =
        coroutineScope { ChargeStandInfoReader(port, this@DeviceInfoFetcher, deviceId).read(this) }

    /** A failed read is logged; the reader then falls back to its default. */
    fun handleResult(result: Result<Any?>, message: String?) {
        result.exceptionOrNull()?.let {
            logger.logThrowableTagged(LogScope.USER_SCOPE, LogType.SDK, "ExtendedInfoProvider", message ?: "Read failed: $it", it)
        }
    }

    /**
     * The partition of the headset's current language: partitions are read in order up to the
     * first failed read. Without a language id or a matching partition it is PartitionInfo(0, 0, 0, 0).
     */
    suspend fun loadDeviceDetails(deviceId: DeviceId): PartitionInfo {
        val languageResult = commands.connect(deviceId, handler = SettingCommand2(1))
        handleResult(languageResult, null)
        val languageId = (languageResult.getOrNull() as RenbeVexCount?)?.value ?: return PartitionInfo(0, 0, 0, 0)
        for (i in 0..<16) {
            val result = commands.connect(deviceId, handler = SettingCommand(8), request = PartitionId(i))
            val info = result.getOrNull() as PartitionInfo? ?: break
            if (info.partitionId == languageId) return info
        }
        return PartitionInfo(0, 0, 0, 0)
    }
}
