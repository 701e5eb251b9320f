/*
 * Reads a charge stand's identity and status over the session commands and packages it as
 * ChargeStandBaseData inside a Result. Two sequential reads gate the rest: a valid PIDVersion must
 * come back first, then a non-blank GenesGuid, and either failing ends the read with a logged
 * failure Result. After that, seven property reads run as async jobs in the caller's scope while
 * the colour is read directly. Each job is awaited and cast to its expected type, and absent
 * values are replaced by defaults or left null. The assembled data is logged and returned as a
 * success.
 */
package app.renbevex

import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import app.calbedor.CalbedorAddress
import app.cloud.DeviceInfoFetcher
import app.components.RenbeVexCount as ChargeCaseCount
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.ChargeStandBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.model.component.MissingPropertyException
import nornelin.settings.SettingCommand
import nornelin.settings.SettingCommand2
import firmware.FirmwareVersion
import firmware.SetID as SetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.LogDispatcher

/**
 * Holds the one-byte device index used to address the stand, the fetcher supplying the logger and
 * commands, and the DeviceId every request is sent to.
 */
internal class ChargeStandInfoReader(
    private val deviceIndex: Int,
    private val serviceContext: DeviceInfoFetcher,
    private val chargeStandSource: DeviceId
) {
    /**
     * Absence is reported as a failure Result rather than thrown, but an awaited job that failed
     * rethrows its exception here, and a non-null response of an unexpected type makes a cast
     * throw ClassCastException.
     */
    suspend fun read(coroutineScope: CoroutineScope): Result<ChargeStandBaseData> {
        val logger = serviceContext.logger
        // Only the low byte of deviceIndex is kept, so an index of 257 addresses the same place as
        // 1.
        val serviceAddress = CalbedorAddress(byteArrayOf(deviceIndex.toByte()))
        val serviceConnection = serviceContext.commands
        
        val pidVersionCommand = SettingCommand(9)
        val pidResult = serviceConnection.connect(chargeStandSource, serviceAddress, pidVersionCommand)
        // A failed or empty response becomes null through getOrNull and is then treated like an
        // invalid PID.
        val pidVersion = pidResult.getOrNull() as PIDVersion?
        if (pidVersion == null || !pidVersion.isValid()) {
            val message = "PID response is invalid. Charge stand doesn't exist."
            val exception = ComponentAbsentException(message)
            val result: Result<ChargeStandBaseData> = Result.failure(exception)
            logger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "ChargeStandInfoProvider", "Read charge stand info: ${result.exceptionOrNull()}")
            return result
        }
        else {
            val genesGuidCommand = SettingCommand2(6)
            val genesGuidResult = serviceConnection.connect(chargeStandSource, serviceAddress, genesGuidCommand)
            val genesGuid = genesGuidResult.getOrNull() as GenesGuid?
            if (genesGuid == null || genesGuid.guid.isNullOrBlank()) {
                val message = "GenesGUID is missing for charge stand"
                val exception = MissingPropertyException(message)
                val result: Result<ChargeStandBaseData> = Result.failure(exception)
                logger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "ChargeStandInfoProvider", "Read charge stand info: ${result.exceptionOrNull()}")
                return result
            }
            else {
                // The remaining properties are read concurrently; the last argument selects which one.
                val deferredSerialNumber = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 6)
                )
                
                val deferredBuildCode = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 5)
                )
                
                val deferredFirmwareVersion = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 2)
                )
                
                val deferredSetId = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 3)
                )
                
                val deferredEncryptionStatus = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 1)
                )
                
                val deferredStackVersion = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 4)
                )
                
                val deferredRenbeVexCount = coroutineScope.async(
                    block = RenbeVexReadLambda(serviceContext, chargeStandSource, serviceAddress, null, 0)
                )
                
                // The colour is read on this coroutine while the async jobs run, and a missing
                // colour falls back to DeviceColor.BLACK.
                val colorCommand = SettingCommand2(3)
                val colorResult = serviceConnection.connect(chargeStandSource, serviceAddress, colorCommand)
                var chargeStandInfo = colorResult.getOrNull() as DeviceColor?
                if (chargeStandInfo == null) {
                    chargeStandInfo = DeviceColor.BLACK
                }
                
                // Without a reported firmware version, a zeroed version is combined with the set id.
                val firmwareResponse = deferredFirmwareVersion.await()
                var firmwareVersion = firmwareResponse as FirmwareVersion?
                val updatedFirmware: FirmwareVersion
                // Both branches await the set id, so it always ends up on the returned version;
                // for instance, no firmware response with set id S gives FirmwareVersion(0, 0, S).
                if (firmwareVersion == null) {
                    val setId = deferredSetId.await() as SetId?
                    updatedFirmware = FirmwareVersion(0, 0, setId)
                } else {
                    val setId = deferredSetId.await() as SetId?
                    updatedFirmware = firmwareVersion.copy(setId = setId)
                }
                firmwareVersion = updatedFirmware
                
                // The serial number and build code feed HardwareId together with the PID and GUID
                // already validated above, and either of them may be null.
                val builtData = deferredSerialNumber.await()
                val buildCode = builtData as TattooSerialNumber?
                
                val batteryStatus = deferredBuildCode.await()
                val tattooBuildCode = batteryStatus as TattooBuildCode?
                
                val newChargeStandInfo = HardwareId(pidVersion, genesGuid, buildCode, tattooBuildCode)
                
                // A missing stack version is passed on as null.
                val gapData = deferredStackVersion.await()
                val sysCtrlHWVersion = gapData as StackVersion?
                
                val cryptoStatusResponse = deferredRenbeVexCount.await()
                // An absent count leaves renbeVexCount null rather than zero.
                val pidPreambleData = cryptoStatusResponse as ChargeCaseCount?
                var renbeVexCount = pidPreambleData?.value
                
                // With no encryption status response, isEncrypted defaults to true rather than
                // false.
                val powerStatusResponse = deferredEncryptionStatus.await()
                val encryptionStatus = powerStatusResponse as EncryptionStatus?
                val isEncrypted = if (encryptionStatus != null) encryptionStatus.isEncrypted else true
                
                // The colour, possibly defaulted, and the fixed true flag are passed as given, and
                // the success Result is logged before it is returned.
                val chargeStandBaseData = ChargeStandBaseData(newChargeStandInfo, firmwareVersion, sysCtrlHWVersion, renbeVexCount, chargeStandInfo, true, isEncrypted)
                val finalResult = Result.success(chargeStandBaseData)
                logger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "ChargeStandInfoProvider", "Read charge stand info: $chargeStandBaseData")
                return finalResult
            }
        }
    }
}
