/*
 * Reads a charge case's identity, firmware and status from the calbedor client at a one-byte
 * address made from renbeVexId. load checks the PID first and then the Genes GUID, returning a
 * failure before any other read if either is absent. It then starts seven parallel reads through
 * fetchPart, and any null result falls back to a default instead of failing the load.
 */
package app.renbevex

import app.calbedor.CalbedorAddress
import app.components.RenbeVexCount
import app.renbevex.EncryptionStatus as RenbeVexFlag
import app.renbevex.RenbeVexInfoProvider as RenbeVexContext
import app.renbevex.StackVersion as RenbeVexBatteryLevel
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.RenbeVexBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.model.component.MissingPropertyException
import nornelin.settings.SettingCommand2 as PeerGenesCommand
import nornelin.settings.SettingCommand as PeerPidCommand
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import firmware.FirmwareVersion
import firmware.SetID as SetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Reads one charge case's identity, firmware and status over the calbedor client, using the
 * address looked up for renbeVexId.
 */
class RenbeVexDataLoader(
    private val renbeVexId: Int,
    private val context: RenbeVexContext,
    private val deviceInfo: DeviceId,
) {

    suspend fun CoroutineScope.load(): Result<RenbeVexBaseData> {
        // toByte keeps only the low eight bits, so a renbeVexId of 257 addresses the same case as
        // 1.
        val address = CalbedorAddress(byteArrayOf(renbeVexId.toByte()))

        // Get the PID for the Charge Case
        val peerPid = context.calbedorClient.connect(
            deviceInfo,
            address,
            PeerPidCommand(9),
        ).getOrNull() as PIDVersion?

        if (peerPid == null || !peerPid.isValid()) {
            return Result.failure(
                ComponentAbsentException("PID response is invalid. Charge case doesn't exist."),
            )
        }

        // Get the Genes information for the Charge Case
        val genesVal = context.calbedorClient.connect(
            deviceInfo,
            address,
            PeerGenesCommand(6),
        ).getOrNull() as GenesGuid?

        val genes = genesVal?.guid
        // A blank value counts as missing, so a GUID made only of spaces fails the load.
        if (genes.isNullOrBlank()) {
            return Result.failure(MissingPropertyException("GenesGUID is missing for charge case"))
        }

        // The seven reads start at once in the receiver scope and overlap, so their order here
        // does not matter.
        val serialNumberDeferred = async { fetchPart<TattooSerialNumber>(6, address) }
        val buildCodeDeferred = async { fetchPart<TattooBuildCode>(5, address) }
        val firmwareVersionDeferred = async { fetchPart<FirmwareVersion>(2, address) }
        val setIdDeferred = async { fetchPart<SetId>(3, address) }
        val flagsDeferred = async { fetchPart<RenbeVexFlag>(1, address) }
        val batteryLevelDeferred = async { fetchPart<RenbeVexBatteryLevel>(4, address) }
        val countDeferred = async { fetchPart<RenbeVexCount>(0, address) }

        val hardwareId = HardwareId(
            peerPid,
            genesVal,
            serialNumberDeferred.await(),
            buildCodeDeferred.await(),
        )

        // Awaiting the same Deferred twice returns its stored result and does not read again;
        // without a firmware reply both version parts are 0.
        val firmwareVersion = FirmwareVersion(
            extendedVersion = firmwareVersionDeferred.await()?.extendedVersion ?: 0,
            releaseVersion = firmwareVersionDeferred.await()?.releaseVersion ?: 0,
            setId = setIdDeferred.await(),
        )

        // On success connected is always true. encrypted is true when the flags read yields null,
        // and stackVersion and currentLanguageId stay null when their reads do.
        return Result.success(
            RenbeVexBaseData(
                hardwareId = hardwareId,
                firmwareVersion = firmwareVersion,
                stackVersion = batteryLevelDeferred.await(),
                currentLanguageId = countDeferred.await()?.value,
                connected = true,
                encrypted = flagsDeferred.await()?.isEncrypted ?: true,
            ),
        )
    }

    @Suppress("CheckResult")
    private suspend inline fun <reified T> CoroutineScope.fetchPart(
        responseId: Int,
        address: CalbedorAddress,
    ): T? {
        // A failed read and a reply of a type other than T both come back as null, through
        // getOrNull and the safe cast.
        return context.calbedorClient.connect(
            deviceInfo,
            address,
            RenbeVexReadLambda.settingFor(responseId),
        ).getOrNull() as? T
    }
}
