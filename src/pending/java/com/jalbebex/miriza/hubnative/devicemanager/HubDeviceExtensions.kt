/*
 * Answers battery and connection questions about a HubDevice, either for the whole device or for
 * one earbud component picked by ComponentType. shouldBeCharged judges an earbud device that has
 * earbudData part by part, and judges any other device by its hubDeviceBattery. The component
 * getters fall back to false or noBatteryValue when any link in their chain is null.
 */
package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.hubnative.devicemanager.earbuds.EarbudData
import com.jalbebex.miriza.hubnative.devicemanager.earbuds.EarbudsDevice

fun HubDevice.isEarbudType(): Boolean {
    return deviceType == HubDeviceType.Earbud
}

fun HubDevice.shouldBeCharged() =
    if (isEarbudType() && earbudData != null) {
        earbudData.shouldBeCharged()
    } else {
        hubDeviceBattery.shouldBeCharged()
    }

private fun EarbudData.shouldBeCharged(): Boolean {
    val isLeftChargeNeeded = this.leftEarbud.shouldBeCharged()
    val isRightChargeNeeded = this.rightEarbud.shouldBeCharged()
    // The case also needs a connection and a reading other than noBatteryValue, so a case at 0
    // percent that is not charging gives false even though 0 is below 31.
    val isRenbeVexNeeded = this.renbeVex.shouldBeCharged()
            && this.renbeVex.batteryInfo?.percentage != noBatteryValue
            && this.renbeVex.connectionState.connected
    return isLeftChargeNeeded || isRightChargeNeeded || isRenbeVexNeeded
}

/**
 * A disconnected bud never counts, whatever its last reading.
 */
private fun EarbudsDevice.shouldBeCharged(): Boolean =
    connectionState.connected
            && batteryInfo.shouldBeCharged()

/**
 * The level must be strictly below 31 and not charging: 30 gives true, 31 gives false, 20 while
 * charging gives false, and a null battery gives false.
 */
private fun HubDeviceBattery?.shouldBeCharged(): Boolean =
    this != null && percentage < HubDeviceBattery.BATTERY_TO_CHARGE_LEVEL && !isCharging

fun HubDevice.isComponentCharging(componentType: ComponentType) =
    (when (componentType) {
        ComponentType.LEFT_BUD -> this.earbudData?.leftEarbud?.batteryInfo?.isCharging
        ComponentType.RIGHT_BUD -> this.earbudData?.rightEarbud?.batteryInfo?.isCharging
        ComponentType.CASE -> this.earbudData?.renbeVex?.batteryInfo?.isCharging
    } ?: false)


/**
 * A real zero-percent reading and a missing one both come back as this value.
 */
const val noBatteryValue = 0

fun HubDevice.getBatteryLevel(componentType: ComponentType): Int {
    return when (componentType) {
        ComponentType.LEFT_BUD -> this.earbudData?.leftEarbud?.batteryInfo?.percentage
        ComponentType.RIGHT_BUD -> this.earbudData?.rightEarbud?.batteryInfo?.percentage
        ComponentType.CASE -> this.earbudData?.renbeVex?.batteryInfo?.percentage
    } ?: noBatteryValue
}

fun HubDevice.isComponentConnected(componentType: ComponentType) =
    when (componentType) {
        ComponentType.LEFT_BUD -> earbudData?.leftEarbud?.connectionState?.connected
        ComponentType.RIGHT_BUD -> earbudData?.rightEarbud?.connectionState?.connected
        ComponentType.CASE -> earbudData?.renbeVex?.connectionState?.connected
    } ?: false


// Device families are recognised by the product id of the parent device
fun HubDevice.isOsprey() = parentDevice?.pid == 370
fun HubDevice.isTern() = parentDevice?.pid == 53254
