/*
 * Answers per-component questions about a hub device from its componentsData: battery percent,
 * charging, connection, device type, and whether the case or the charge stand can take a one-step
 * DFU. The three per-component readers pick the left earbud, the right earbud or renbeVex (for
 * CASE) and fall back to 0 or false when the entry or its field is missing. Both DFU checks pass a
 * peripheral's firmware set id and minimum version to isFirmwareInRange, which also needs the
 * hub's own firmware to reach the hub's minimum.
 */
package helpers

import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import devicelist.HubDevice
import firmware.SetID as SetId
import app.firmware.compareWith
import app.firmware.toVersion
import app.firmware.toVersionOrNull

internal fun HubDevice.getComponentBatteryLevel(
    componentType: ComponentType
): Int {

    val components = componentsData

    val percentage = when (componentType) {

        ComponentType.LEFT_BUD -> {
            components.leftEarbud?.batteryInfo?.percentage
        }

        ComponentType.RIGHT_BUD -> {
            components.rightEarbud?.batteryInfo?.percentage
        }

        ComponentType.CASE -> {
            components.renbeVex?.battery?.percentage
        }
    }

    // A missing component or missing battery info gives 0, the same value as an empty battery.
    return percentage ?: 0
}

internal fun HubDevice.isComponentCharging(
    componentType: ComponentType
): Boolean {

    val components = componentsData

    val isCharging = when (componentType) {

        ComponentType.LEFT_BUD -> {
            components.leftEarbud?.batteryInfo?.isCharging
        }

        ComponentType.RIGHT_BUD -> {
            components.rightEarbud?.batteryInfo?.isCharging
        }

        ComponentType.CASE -> {
            components.renbeVex?.battery?.charging
        }
    }

    // Comparing with true turns a null result from a missing component or missing battery info
    // into false.
    return isCharging == true
}

internal fun HubDevice.isAnyBudConnected(): Boolean {
    // The right earbud is checked only when the left one is not connected.
    return isComponentConnected(ComponentType.LEFT_BUD) ||
            isComponentConnected(ComponentType.RIGHT_BUD)
}

internal fun HubDevice.isComponentConnected(
    componentType: ComponentType
): Boolean {

    val components = componentsData

    val isConnected = when (componentType) {

        ComponentType.LEFT_BUD -> {
            components.leftEarbud?.connectionState?.isConnected
        }

        ComponentType.RIGHT_BUD -> {
            components.rightEarbud?.connectionState?.isConnected
        }

        ComponentType.CASE -> {
            components.renbeVex?.connected
        }
    }

    return isConnected ?: false
}

internal fun HubDevice.isEarbudDevice(): Boolean {
    return deviceType == HubDeviceType.Earbud
}

internal fun HubDevice.isCaseOneStepDfuSupported(): Boolean {

    val components = componentsData
    // If the case or its firmware or feature list is missing, the value passed is null, and
    // isFirmwareInRange then returns false.
    val caseFw = components.renbeVex?.firmware?.setId
    val minVersion = components.renbeVex?.productInfo?.featureList?.oneStepDfuMinVersion

    return isFirmwareInRange(
        firmwarePresent = caseFw,
        minFw = minVersion
    )
}

internal fun HubDevice.isStandOneStepDfuSupported(): Boolean {

    val components = componentsData
    val standFw = components.chargeStand?.firmware?.setId
    val minVersion = components.chargeStand?.productInfo?.featureList?.oneStepDfuMinVersion

    return isFirmwareInRange(
        firmwarePresent = standFw,
        minFw = minVersion
    )
}

/**
 * True when the hub firmware reaches the hub's one-step DFU minimum and the
 * peripheral firmware reaches [minFw].
 */
internal fun HubDevice.isFirmwareInRange(
    firmwarePresent: SetId?,
    minFw: String?
): Boolean {

    // Each missing or unparsable version returns false at once, so support is reported only when
    // all four versions are known.
    val hubMinFw = featureList?.oneStepDfuMinVersion ?: return false
    val hubFw = hubFirmwareVersion.versionInfo ?: return false
    if (firmwarePresent == null) return false
    val peripheralFw = firmwarePresent.toVersion() ?: return false
    if (minFw == null) return false
    val peripheralMinFw = minFw.toVersionOrNull() ?: return false

    // Both minimum comparisons must hold; a hub below its minimum makes the answer false even when
    // the peripheral is new enough.
    return hubMinFw.compareWith(hubFw) <= 0 && peripheralMinFw.compareWith(peripheralFw) <= 0
}
