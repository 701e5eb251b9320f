/*
 * Flattens a device list for display by splitting an earbud device whose parts are not all
 * connected into one entry per part, and hands out a fixed placeholder device. separateEarbuds
 * keeps the input order and passes other devices through unchanged. getConnectedDevice returns the
 * same placeholder object on every call. The JvmName lets Java callers reach these top-level
 * functions through HubDeviceKt.
 */
@file:JvmName("HubDeviceKt")

package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.nornelin.SetID as HubSetID

/**
 * The placeholder is marked connected but is empty in every identifying field: a Headset with no
 * earbud data and a zero, unsupported battery. Its component getters give false or 0, while
 * shouldBeCharged gives true because 0 is below 31 and it is not charging.
 */
private val connectedDevice = HubDevice(
    pid = "",
    vid = "",
    serialNumber = "",
    modelName = "",
    deviceID = "",
    instanceId = "",
    firmwareVersion = HubFirmwareVersion(),
    makeName = "",
    displayName = "",
    connected = true,
    deviceTypeChangeSupported = false,
    isMicMuted = false,
    dfuImageName = "",
    hubDeviceBattery = HubDeviceBattery(
        isCharging = false,
        percentage = 0,
        isBatterySupported = false
    ),
    isMakeCall = false,
    isOrphan = false,
    hubDeviceFeatureList = HubUpdateDeviceData(false, null, "", "", emptyList(), HubSetID(0, 0, 0, 0)),
    location = null,
    selectedTran = null,
    formettedFwSpVersion = "",
    isNameUpdatePending = false,
    deviceType = HubDeviceType.Headset,
    earbudData = null,
    earbudGenes = ""
)

/**
 * case, left and right are labels appended in parentheses. For a device named Buds with labels L
 * and R and only the left bud connected, the output holds Buds (L) and Buds (R).
 */
fun List<HubDevice>.separateEarbuds(case: String, left: String, right: String): List<HubDevice> {
    val separatedDevices = mutableListOf<HubDevice>()
    this.forEach { device ->
        val singleElementList = if (device.isEarbudType()) {
            // An earbud device with null earbudData is kept as is.
            device.earbudData?.let { earbudData ->
                val caseConnected = earbudData.renbeVex.connectionState.connected
                val leftConnected = earbudData.leftEarbud.connectionState.connected
                val rightConnected = earbudData.rightEarbud.connectionState.connected
                val isOSpREY = device.isOsprey()
                // Only Osprey devices need the case connected to stay whole; for other devices a
                // disconnected case alone causes no split.
                val earbudsConnected = if (isOSpREY) {
                    caseConnected && leftConnected && rightConnected
                } else {
                    leftConnected && rightConnected
                }
                if (earbudsConnected) {
                    listOf(device.copy(displayName = device.displayName))
                } else {
                    val leftEarbudTypeName =
                        device.displayName + " (" + left + ")"
                    // Each split entry takes that part's battery, location and connection, and its
                    // genes or an empty string, and drops earbudData. shouldBeCharged on the entry
                    // therefore reads the copied part battery. A part with null batteryInfo makes
                    // the !! throw here.
                    val leftBud = device.copy(
                        displayName = leftEarbudTypeName,
                        connected = leftConnected,
                        hubDeviceBattery = earbudData.leftEarbud.batteryInfo!!,
                        location = earbudData.leftEarbud.location,
                        earbudData = null,
                        earbudGenes = earbudData.leftEarbud.genes ?: ""
                    )

                    val rightEarbudTypeName =
                        device.displayName + " (" + right + ")"
                    val rightBud = device.copy(
                        displayName = rightEarbudTypeName,
                        earbudGenes = earbudData.rightEarbud.genes ?: "",
                        connected = rightConnected,
                        hubDeviceBattery = earbudData.rightEarbud.batteryInfo!!,
                        location = earbudData.rightEarbud.location,
                        earbudData = null
                    )
                    buildList {
                        // The case entry exists only for Osprey devices and comes before the two
                        // buds.
                        if (device.isOsprey()) {
                            val caseDevice = device.copy(
                                displayName = device.displayName + " (" + case + ")",
                                connected = caseConnected,
                                hubDeviceBattery = earbudData.renbeVex.batteryInfo!!,
                                location = earbudData.renbeVex.location,
                                earbudData = null,
                                earbudGenes = earbudData.renbeVex.genes ?: ""
                            )
                            add(caseDevice)
                        }
                        add(leftBud)
                        add(rightBud)
                    }
                }
            } ?: listOf(device)
        } else {
            listOf(device)
        }
        separatedDevices.addAll(singleElementList)
    }
    return separatedDevices
}

fun getConnectedDevice(): HubDevice {
    return connectedDevice
}
