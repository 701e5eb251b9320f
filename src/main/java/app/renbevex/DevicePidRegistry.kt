package app.renbevex

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.PIDVersion
import logging.LogDispatcher
import java.util.concurrent.ConcurrentHashMap

/**
 * The product ids (and whether each part is encrypted) of the headsets DeviceListProviderImpl knows,
 * registered per headset for the headset itself, its charge case and its charge stand. A new
 * registration of a part replaces the one before.
 */
class DevicePidRegistry(private val lensLogger: LogDispatcher) {

    private val registered = ConcurrentHashMap<Pair<DeviceId, String>, Pair<PIDVersion, Boolean>>()

    fun registerHeadset(pid: PIDVersion, encrypted: Boolean, deviceId: DeviceId) = register("headset", pid, encrypted, deviceId)

    fun registerRenbeVex(pid: PIDVersion, encrypted: Boolean, deviceId: DeviceId) = register("charge case", pid, encrypted, deviceId)

    fun registerChargeStand(pid: PIDVersion, encrypted: Boolean, deviceId: DeviceId) = register("charge stand", pid, encrypted, deviceId)

    private fun register(part: String, pid: PIDVersion, encrypted: Boolean, deviceId: DeviceId) {
        registered[deviceId to part] = pid to encrypted
        lensLogger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "DevicePidRegistry", "Registered $part of $deviceId: $pid, encrypted: $encrypted")
    }
}
