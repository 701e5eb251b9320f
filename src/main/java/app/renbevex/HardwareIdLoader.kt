/*
 * Reads a device's hardware identity through the first Calbedor service and returns it as a
 * Result. Two device settings are fetched one after another and checked, and the first missing or
 * invalid one ends the load with a failure. Only after both pass are three capability requests run
 * concurrently in the caller's scope. Their results join the two settings in a HardwareId, which
 * is logged and returned as a success.
 */
package app.renbevex

import app.calbedor.CalbedorAddress
import app.cloud.DeviceService
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.MissingPropertyException
import nornelin.settings.SettingCommand
import nornelin.settings.SettingCommand2
import hardware.HardwareRevision
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class HardwareIdLoader(
    private val deviceId: DeviceId,
    private val service: DeviceService
) {

    suspend fun load(coroutineScope: CoroutineScope): Result<HardwareId> {
        val pidVersionResult = service.firstCalbedorService
            .connect(deviceId, CalbedorAddress.DEVICE, SettingCommand(9))
        // A failed connect gives null here, and the check below turns that into a failure Result.
        val pidVersion: PIDVersion? = pidVersionResult.getOrNull() as PIDVersion?
        if (pidVersion?.isValid() != true) {
            return Result.failure(MissingPropertyException("PID response is invalid. Device is not valid."))
        }

        val genesGuidResult = service.firstCalbedorService
            .connect(deviceId, CalbedorAddress.DEVICE, SettingCommand2(6))
        val genesGuid: GenesGuid? = genesGuidResult.getOrNull() as GenesGuid?
        if (genesGuid == null || genesGuid.guid.isBlank()) {
            return Result.failure(MissingPropertyException("GenesGUID is missing for the device"))
        }

        // All three requests start before any is awaited, so they run concurrently as children of
        // the caller's scope.
        val serialDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, 2
            )
        )
        val buildCodeDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, 1
            )
        )
        val hwRevDeferred = coroutineScope.async(
            block = CapabilityRequest(
                service, deviceId, 0
            )
        )

        // Awaiting in this order fixes only the order in which results are read, not the order in
        // which they finish. An exception from any request is rethrown here.
        val ts = serialDeferred.await() as TattooSerialNumber
        val tb = buildCodeDeferred.await() as TattooBuildCode
        val tr = hwRevDeferred.await() as HardwareRevision
        val result = Result.success(
            HardwareId(
                pidVersion,
                genesGuid,
                ts,
                tb,
                tr
            )
        )
        service.secondLogDispatcher
            .logTypedTagged(
                LogType.SDK,
                LogScope.USER_SCOPE,
                "HardwareIdProvider",
                "Read hardware id: $result"
            )

        return result
    }
}
