/*
 * Collects identity and firmware details for both earbuds and the peer CC of the device at uid,
 * and returns them as one EarbudsInfo. readEarbudInfo zips three reads: the connection status that
 * says whether the connected earbud is primary, a three-field read of the peer earbud and a
 * six-field read of the peer CC. Each field is a separate pdpExecutor.read of the same device data
 * request. The connected earbud's record comes from the ExtendedDeviceInfo passed in, not from a
 * read, and any failed read turns the whole result into an empty EarbudsInfo.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudExtendedInfo
import com.jalbebex.miriza.model.earbuds.EarbudInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo

import io.reactivex.Single

internal class EarbudExtendedInfoProvider(
    private val instanceFactory: InstanceFactory,
    private val communicator: Communicator
) {

    /**
     * Taken once from the factory at construction and shared by every read below.
     */
    private val pdpExecutor = instanceFactory.providePDPExecutor()

    /**
     * zip runs the combiner only after all three sources have emitted. An error from any of them,
     * including the null-response exception from the connection status read, is replaced by a
     * default EarbudsInfo() instead of being propagated.
     */
    fun readEarbudInfo(uid: String, extendedInfo: ExtendedDeviceInfo):
            Single<EarbudsInfo> =
        Single.zip(
            readLeftEarbudConnectionStatus(communicator, uid),
            readPeerEarbudData(communicator, uid),
            readPeerCCData(communicator, uid)
        ) { connectionStatus, peerEarbudInfo, renbeVexInfo ->
            val leftEarbudIsPrimary = connectionStatus.primary

            // A non-null componentVersion wins: its secondaryVersion and primaryVersion become the
            // two FirmwareVersion constructor arguments, in that order. Otherwise the plain
            // firmwareVersion is used, and the same fwVersion goes to both earbuds.
            val fwVersion = if (extendedInfo.componentVersion != null) {
                FirmwareVersion(
                    extendedInfo.componentVersion.secondaryVersion,
                    extendedInfo.componentVersion.primaryVersion
                )
            } else extendedInfo.firmwareVersion

            // Built from the passed-in extendedInfo rather than from a device read; a missing
            // pidVersion gives pid 0 and a missing genesSerialVersion gives an empty genes string.
            val leftEarbud = extendedInfo.let {
                EarbudInfo(
                    deviceType = null,
                    extendedInfo = EarbudExtendedInfo(
                        pid = it.pidVersion?.version ?: 0,
                        genes = it.genesSerialVersion?.genesGUID?: "",
                        tattooBuildNumber = it.tattooBuildCode,
                        tattooSerialNumber = it.tattooSerialNumber,
                        firmwareVersion = fwVersion
                    )
                )
            }
            // The peer earbud shares the connected earbud's pid and firmware version
            val rightEarbudInfo = peerEarbudInfo.let { rightEarbudDeviceInfo ->
                EarbudInfo(
                    deviceType = null,
                    extendedInfo = EarbudExtendedInfo(
                        pid = extendedInfo.pidVersion?.version ?: 0,
                        genes = rightEarbudDeviceInfo.extendedInfo?.genes ?: "",
                        tattooBuildNumber = rightEarbudDeviceInfo.extendedInfo?.tattooBuildNumber,
                        tattooSerialNumber = rightEarbudDeviceInfo.extendedInfo?.tattooSerialNumber,
                        firmwareVersion = fwVersion
                    )
                )
            }

            // Puts the primary earbud first: when primary is false the call becomes
            // EarbudsInfo(rightEarbudInfo, leftEarbud, renbeVexInfo), so the connected device's
            // record lands in the second slot.
            if (leftEarbudIsPrimary)
                EarbudsInfo(leftEarbud, rightEarbudInfo, renbeVexInfo)
            else
                EarbudsInfo(rightEarbudInfo, leftEarbud, renbeVexInfo)
        }.onErrorReturn { EarbudsInfo() }

    /**
     * Reads the peer connection status addressed with EarbudDeviceType.LeftEarbud.type; its
     * primary flag decides the ordering in readEarbudInfo.
     */
    private fun readLeftEarbudConnectionStatus
                (communicator: Communicator, uid: String): Single<EarbudConnectionInfo> =
        pdpExecutor.read<EarbudConnectionInfo>(
            communicator, uid, instanceFactory.providePeerConnectionStatusRequest(),
            EarbudDeviceType.LeftEarbud.type)
        .map {
            // A null parsed response becomes an IllegalStateException, which fails the zip in
            // readEarbudInfo and makes it emit an empty EarbudsInfo.
            it.parsedResponse
                ?: throw IllegalStateException("Response is null, device does not support command")
        }

    /**
     * Issues six reads of the device data request, all aimed at PeerCC and differing only in the
     * EarbudDataType requested. The combiner runs only once all six succeed, and each absent field
     * falls back to null, 0 or an empty string.
     */
    private fun readPeerCCData(communicator: Communicator, uid: String): Single<EarbudInfo> =
        Single.zip(
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.TattooSN.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.FirmwareVersion.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.TattooBC.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.UsbPid.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.GenesGUID.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerCC.value,
                EarbudDataType.SetId.value
            ),
            { tattooSN, firmware, tattooBC, pid, genes, setId ->
                firmware.parsedResponse?.extendedInfo?.firmwareVersion?.apply {
                    // Mutates the parsed firmware object in place so the SetId reply travels with
                    // it. When the firmware reply has no version the apply block is skipped, and a
                    // missing SetId reply sets setID to null.
                    this.setID = setId.parsedResponse?.extendedInfo?.firmwareVersion?.setID
                }
                EarbudInfo(
                    deviceType = null,
                    extendedInfo = EarbudExtendedInfo(
                        pid = pid.parsedResponse?.extendedInfo?.pid ?: 0,
                        genes = genes.parsedResponse?.extendedInfo?.genes ?: "",
                        tattooSerialNumber =
                            tattooSN.parsedResponse?.extendedInfo?.tattooSerialNumber,
                        tattooBuildNumber =
                            tattooBC.parsedResponse?.extendedInfo?.tattooBuildNumber,
                        firmwareVersion = firmware.parsedResponse?.extendedInfo?.firmwareVersion
                    )
                )
            }
        )


    /**
     * Only the serial, build number and genes are read for the peer earbud. pid and firmware
     * version stay at their constructor defaults here and are filled from the connected device in
     * readEarbudInfo.
     */
    private fun readPeerEarbudData(communicator: Communicator, uid: String): Single<EarbudInfo> =
        Single.zip(
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerEarbud.value,
                EarbudDataType.TattooSN.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerEarbud.value,
                EarbudDataType.TattooBC.value
            ),
            pdpExecutor.read<EarbudInfo>(
                communicator, uid,
                instanceFactory.provideEarbudDeviceDataRequest(),
                EarbudPeerDeviceType.PeerEarbud.value,
                EarbudDataType.GenesGUID.value
            ),
            { tattooSN, tattooBC, genes ->
                EarbudInfo(
                    deviceType = null,
                    extendedInfo = EarbudExtendedInfo(
                        genes = genes.parsedResponse?.extendedInfo?.genes ?: "",
                        tattooSerialNumber =
                            tattooSN.parsedResponse?.extendedInfo?.tattooSerialNumber,
                        tattooBuildNumber =
                            tattooBC.parsedResponse?.extendedInfo?.tattooBuildNumber
                    )
                )
            }
        )
}
