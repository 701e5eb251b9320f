package app.cloud

import app.calbedor.SessionCommands
import app.renbevex.HardwareIdLoader
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.HardwareId
import kotlinx.coroutines.coroutineScope
import logging.LogDispatcher

/**
 * The headset's hardware-id reader of the device list (DeviceListProviderImpl's CloudRepository,
 * the renbevex loaders' DeviceService): it reads a connected headset's hardware id through the
 * headset client. The graph builds it empty and sets the client and the logger.
 */
class SyncRepository {
    lateinit var calbedorClient: SessionCommands
    lateinit var lensLogger: LogDispatcher

    /** The names HardwareIdLoader and CapabilityRequest read them by. */
    val firstCalbedorService get() = calbedorClient
    val first get() = calbedorClient
    val secondLogDispatcher get() = lensLogger

    suspend fun getHardwareId(deviceId: DeviceId): Result<HardwareId> =
        coroutineScope { HardwareIdLoader(deviceId, this@SyncRepository).load(this) }
}

typealias CloudRepository = SyncRepository
typealias DeviceService = SyncRepository
