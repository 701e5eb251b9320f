/*
 * Loads charge case details by asking the headset for peer data about its PeerCC component, one
 * data type per request, and builds RenbeVexBaseData from the replies. load reads the PID and then
 * the Genes GUID as checks before anything else, then runs five further reads in parallel.
 * fetchPart returns each raw reply as Any?, so the await sites cast it to the expected Peer
 * wrapper and unwrap value. The encrypted flag is fixed at construction by enabledFlag and is not
 * read from the device.
 */
package app.renbevex

import app.calbedor.CalbedorAddress
import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.component.RenbeVexBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.model.component.MissingPropertyException
import com.jalbebex.miriza.model.DeviceId
import nornelin.settings.PeerDeviceDataArgs
import nornelin.settings.PeerGenes
import nornelin.settings.PeerPid
import nornelin.settings.PeerFirmwareVersion
import nornelin.settings.PeerSetId
import nornelin.settings.PeerTattooBuildCode
import nornelin.settings.PeerTattooSerialNumber
import app.renbevex.RenbeVexInfoProvider as RenbeVexContext
import nornelin.settings.SettingHandler
import firmware.FirmwareVersion
import firmware.SetID as SetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Provides Charge Case Details
 */
class RenbeVexStateLoader internal constructor(
    private val context: RenbeVexContext,
    private val deviceInfo: DeviceId,
    private val enabledFlag: Boolean,
) {

    /**
     * Returns failure only when the PID or the Genes GUID is missing. Every request goes to
     * CalbedorAddress.DEFAULT with PeerCC data arguments.
     */
    suspend fun CoroutineScope.load(): Result<RenbeVexBaseData> {
        val calbedorAddress = CalbedorAddress.DEFAULT

        // Get the PID for the Charge Case
        val peerPid = (context.calbedorClient.connect(
            deviceInfo,
            calbedorAddress,
            SettingHandler(9),
            PeerDeviceDataArgs(ComponentPeerDeviceType.PeerCC, ComponentDataType.UsbPid),
        ).getOrNull() as? PeerPid)?.value

        // A failed connect or a reply of another type yields null through the safe cast, and
        // either one fails the load just as an invalid PID does.
        if (peerPid == null || !peerPid.isValid()) {
            return Result.failure(
                ComponentAbsentException("PID response is invalid. Charge case doesn't exist."),
            )
        }

        // Get the Genes information for the Charge Case
        val genesVal = (context.calbedorClient.connect(
            deviceInfo,
            calbedorAddress,
            SettingHandler(9),
            PeerDeviceDataArgs(ComponentPeerDeviceType.PeerCC, ComponentDataType.GenesGUID),
        ).getOrNull() as? PeerGenes)?.value

        val genes = genesVal?.guid
        // A blank value counts as missing, so a GUID of only spaces fails the load. The whole
        // genesVal, not just this string, goes into HardwareId.
        if (genes.isNullOrBlank()) {
            return Result.failure(MissingPropertyException("GenesGUID is missing for charge case"))
        }

        // These reads start in the receiver scope and overlap. Each Deferred is awaited only when
        // its field is built, and a failed Result becomes null.
        val firmwareVersionDeferred =
            async { fetchPart(DEVICE_INFO_FIRMWARE_VERSION_ID, calbedorAddress) }
        val tattooSerialNumberDeferred =
            async { fetchPart(DEVICE_INFO_TATTOO_SERIAL_NUMBER_ID, calbedorAddress) }
        val tattooBuildCodeDeferred =
            async { fetchPart(DEVICE_INFO_TATTOO_BUILD_CODE_ID, calbedorAddress) }
        val setIdDeferred = async { fetchPart(DEVICE_INFO_SET_ID_ID, calbedorAddress) }
        val onlineDeferred = async { fetchPart(DEVICE_INFO_ONLINE_ID, calbedorAddress) }

        val hardwareId = HardwareId(
            peerPid,
            genesVal,
            (tattooSerialNumberDeferred.await() as? PeerTattooSerialNumber)?.value,
            (tattooBuildCodeDeferred.await() as? PeerTattooBuildCode)?.value,
        )

        // The firmware Deferred is awaited twice but read once; without a PeerFirmwareVersion
        // reply both version parts are 0.
        val firmwareVersion = FirmwareVersion(
            extendedVersion = (firmwareVersionDeferred.await() as? PeerFirmwareVersion)?.value?.extendedVersion
                ?: 0,
            releaseVersion = (firmwareVersionDeferred.await() as? PeerFirmwareVersion)?.value?.releaseVersion
                ?: 0,
            setId = (setIdDeferred.await() as? PeerSetId)?.value,
        )

        // stackVersion and currentLanguageId are always null from this loader.
        return Result.success(
            RenbeVexBaseData(
                hardwareId = hardwareId,
                firmwareVersion = firmwareVersion,
                stackVersion = null,
                currentLanguageId = null,
                // The device SDK has no peer data type for charger presence, so this read fails:
                // the case counts as not connected until it reports its battery.
                connected = onlineDeferred.await() as? Boolean ?: false,
                encrypted = enabledFlag,
            ),
        )
    }

    @Suppress("CheckResult")
    private suspend inline fun fetchPart(dataType: ComponentDataType, address: CalbedorAddress): Any? {
        return context.calbedorClient.connect(
            deviceInfo,
            address,
            SettingHandler(9),
            PeerDeviceDataArgs(ComponentPeerDeviceType.PeerCC, dataType),
        ).getOrNull()
    }

    /**
     * The peer data type asked of the headset for each field read.
     */
    private companion object {
        /**
         * Only this value feeds connected; the other four feed HardwareId and FirmwareVersion.
         */
        private val DEVICE_INFO_ONLINE_ID = ComponentDataType.ChargerPresence
        private val DEVICE_INFO_TATTOO_BUILD_CODE_ID = ComponentDataType.TattooBC
        private val DEVICE_INFO_TATTOO_SERIAL_NUMBER_ID = ComponentDataType.TattooSN
        private val DEVICE_INFO_FIRMWARE_VERSION_ID = ComponentDataType.FirmwareVersion
        private val DEVICE_INFO_SET_ID_ID = ComponentDataType.SetId
    }
}
