/*
 * Gathers extended information about one connected device by sending a series of PDP read requests
 * through a PDPExecutor and merging the partial answers into a single ExtendedDeviceInfo. Each
 * private read method wraps one request, writes a debug log line when it succeeds and returns an
 * ExtendedDeviceInfo with only its own field set. readInfo zips these Singles in a fixed order and
 * copies each field from the matching position. Its first slot is itself a zip of component
 * version, firmware version and set ID. createSetIDProvider must run before setIDChange or
 * readInfo, because both use the lateinit set ID provider.
 */
package com.jalbebex.miriza.nornelin

import android.util.Pair

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.cloud.data.DeviceColor
import com.jalbebex.miriza.nornelin.commands.GetCurrentLanguageRequest
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import com.jalbebex.miriza.providers.ProviderFactory
import com.jalbebex.miriza.providers.SetIDProvider

import io.reactivex.Observable
import io.reactivex.Single

class ExtendedInfoProvider(lensLogger: LensLogger, instanceFactory: InstanceFactory) {

    /**
     * Assigned only in createSetIDProvider; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSetIDProvider: SetIDProvider
    private val mPDPExecutor: PDPExecutor = instanceFactory.providePDPExecutor()
    private val mLensLogger: LensLogger = lensLogger

    fun createSetIDProvider(providerFactory: ProviderFactory) {
        mSetIDProvider = providerFactory.provideSetIDProvider()
    }

    /**
     * Each emitted pair keeps its first value unchanged. The second value becomes the third
     * FirmwareVersion argument, with 0 and 0 for the first two. Every other field is null, except
     * deviceColor, which is "", and capabilities, which is an empty map.
     */
    fun setIDChange(): Observable<Pair<String, ExtendedDeviceInfo>> {
        return mSetIDProvider.setIDChange().map {
            Pair(it.first, ExtendedDeviceInfo(
                FirmwareVersion(0, 0, it.second),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                HashMap())
            )
        }
    }

    /**
     * Used only by readFirmwareAndComponentVersion, where the set ID replaces the last part of the
     * firmware version read from the device.
     */
    private fun readSetID(uid: String): Single<SetID> = mSetIDProvider.readSetID(uid)

    /**
     * All the single-field readers below follow this pattern: one request, a debug log on success,
     * and an ExtendedDeviceInfo with every other field left at its constructor default.
     */
    private fun readTattooSerialNumber(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, TattooSerialNumberRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read tattoo success")
                ExtendedDeviceInfo(tattooSerialNumber = it.parsedResponse)
            }

    private fun readTattooBuildCode(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, TattooBuildCodeRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read tattoo code success")
                ExtendedDeviceInfo(tattooBuildCode = it.parsedResponse)
            }

    private fun readPIDVersion(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, PIDVersionRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read pid success")
                ExtendedDeviceInfo(pidVersion = it.parsedResponse)
            }

    /**
     * This is one of only two reads that pass an extra argument to read, here 1.
     */
    private fun readFirmwareComponentVersion(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, ComponentVersionRequest(), 1)
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read component version success")
                ExtendedDeviceInfo(componentVersion = it.parsedResponse)
            }

    private fun readFirmwareVersion(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, FirmwareVersionRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read firmware success")
                ExtendedDeviceInfo(firmwareVersion = it.parsedResponse)
            }

    private fun readGenesSerial(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, GenesRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read genes success")
                ExtendedDeviceInfo(genesSerialVersion = it.parsedResponse)
            }

    private fun readStackVersion(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, StackVersionRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read stack success")
                ExtendedDeviceInfo(stackVersion = it.parsedResponse)
            }

    /**
     * A null parsed response is stored as language ID 0 rather than null.
     */
    private fun readCurrentLanguageID(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, GetCurrentLanguageRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read language ID success")
                ExtendedDeviceInfo(currentLanguageID = it.parsedResponse ?: 0)
            }

    private fun readDeviceType(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, GetDeviceTypeRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read device type success")
                // A null response is passed to DeviceType.safeValueOf as 0.
                ExtendedDeviceInfo(deviceType = DeviceType.safeValueOf(it.parsedResponse ?: 0))
            }

    /**
     * This sends its own GetCurrentLanguageRequest, separate from the one in
     * readCurrentLanguageID, and then reads the partition for the returned ID. If the response is
     * null, no partition read happens and an all-zero PartitionInfo is used.
     */
    private fun readLanguageVersion(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, GetCurrentLanguageRequest())
            .flatMap {
                it.parsedResponse?.let { languageID ->
                    PartitionReader().readPartitionForID(
                        mPDPExecutor,
                        communicator,
                        uid,
                        languageID)
                } ?: Single.just(PartitionInfo(0, 0, 0, 0))
            }.map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read language version success")
                ExtendedDeviceInfo(languagePartitionInfo = it)
            }

    private fun readDeviceCapabilities(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, DeviceCapabilitiesRequest(), 23)
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read device capabilities success")
                val extendedDeviceInfo = ExtendedDeviceInfo()
                // If the response or its parsed model is null, deviceCapabilities keeps the
                // default from ExtendedDeviceInfo().
                it?.parsedResponse?.let { capabilitiesResponseModel ->
                    extendedDeviceInfo.deviceCapabilities =
                        capabilitiesResponseModel.toCapabilitiesMap()
                }
                extendedDeviceInfo
            }

    private fun readConnectedDevices(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, ConnectedDevicesRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read connected devices success")
                val extendedDeviceInfo = ExtendedDeviceInfo()
                // Same null handling as capabilities: connectedDevices stays at its default when
                // nothing was parsed.
                it?.parsedResponse?.let { connectedDevicesResponseModel ->
                    extendedDeviceInfo.connectedDevices =
                        connectedDevicesResponseModel.deviceTypes
                }
                extendedDeviceInfo
            }

    private fun readDeviceColor(communicator: Communicator, uid: String) =
        mPDPExecutor.read(communicator, uid, DeviceColorIdRequest())
            .map {
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Read Device Color ID")
                // The colour starts as "black" (the lowercased enum name), so a null response
                // still yields a colour.
                val extendedDeviceInfo = ExtendedDeviceInfo().apply {
                    deviceColor = DeviceColor.BLACK.name.lowercase()
                }
                it?.parsedResponse?.let { deviceColourIdResponseModel ->
                    val colourId = deviceColourIdResponseModel.colorId
                    // A colorId that matches no DeviceColor entry also falls back to "black", so
                    // deviceColor is always a lowercased enum name.
                    val deviceColour = DeviceColor.values().find { deviceColour ->
                        deviceColour.colorId == colourId
                    }
                    extendedDeviceInfo.deviceColor =
                        deviceColour?.name?.lowercase() ?: DeviceColor.BLACK.name.lowercase()
                }
                extendedDeviceInfo
            }

    /**
     * The order of these adds is a contract with the zip below: each position is read for exactly
     * one field. A new read must be added here and in the zip at the same position, or the fields
     * will be taken from the wrong results.
     */
    fun readInfo(communicator: Communicator, uid: String): Single<ExtendedDeviceInfo> {
        val single = mutableListOf<Single<ExtendedDeviceInfo>>()
        single.add(readFirmwareAndComponentVersion(communicator, uid))
        single.add(readPIDVersion(communicator, uid))
        single.add(readGenesSerial(communicator, uid))
        single.add(readStackVersion(communicator, uid))
        single.add(readTattooSerialNumber(communicator, uid))
        single.add(readTattooBuildCode(communicator, uid))
        single.add(readLanguageVersion(communicator, uid))
        single.add(readCurrentLanguageID(communicator, uid))
        single.add(readDeviceType(communicator, uid))
        single.add(readDeviceColor(communicator, uid))
        single.add(readDeviceCapabilities(communicator, uid))
        single.add(readConnectedDevices(communicator, uid))

        // Single.zip subscribes to all twelve Singles and emits once every one succeeds. An error
        // from any of them fails the whole result. If infos is null, an empty ExtendedDeviceInfo()
        // is returned.
        return Single.zip(single) { infos ->
            infos?.map {
                it as ExtendedDeviceInfo
            }?.let { extDeviceInfos: List<ExtendedDeviceInfo> ->
                val it = extDeviceInfos.iterator()
                // The first result carries two fields, so it is held in a variable and not
                // consumed inline like the others.
                val extInfo1 = it.next()
                ExtendedDeviceInfo(
                    extInfo1.firmwareVersion,
                    extInfo1.componentVersion,
                    it.next().pidVersion,
                    it.next().genesSerialVersion,
                    it.next().stackVersion,
                    it.next().tattooSerialNumber,
                    it.next().tattooBuildCode,
                    it.next().languagePartitionInfo,
                    it.next().currentLanguageID,
                    it.next().deviceType,
                    it.next().deviceColor,
                    it.next().deviceCapabilities,
                    it.next().connectedDevices
                )
            } ?: ExtendedDeviceInfo()
        }
    }

    /**
     * Combines three reads into the first slot of readInfo. All three must succeed before this
     * Single emits.
     */
    private fun readFirmwareAndComponentVersion(communicator: Communicator, uid: String): Single<ExtendedDeviceInfo> {
        val componentVersionsSingle = readFirmwareComponentVersion(communicator, uid)
        val firmwareVersionSingle = readFirmwareVersion(communicator, uid)
        val setIdSingle = readSetID(uid)

        return Single.zip(
            componentVersionsSingle,
            firmwareVersionSingle,
            setIdSingle
        ) { componentVersions: ExtendedDeviceInfo, firmwareVersion: ExtendedDeviceInfo, setID: SetID ->
            ExtendedDeviceInfo(
                componentVersion = componentVersions.componentVersion,
                firmwareVersion = firmwareVersion.firmwareVersion?.let {
                    // Only extendedVersion and releaseVersion come from the device; the third part
                    // is the set ID. If the device returned no firmware version, firmwareVersion
                    // is null.
                    FirmwareVersion(it.extendedVersion, it.releaseVersion, setID)
                },
                deviceColor = "",
                deviceCapabilities = HashMap()
            )
        }
    }

    companion object {
        /**
         * Tag used in every debug log line written by the read methods.
         */
        private const val TAG = "ExtendedInfoProvider"
    }
}
