package helpers

import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import devicelist.HubDevice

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

    // A missing component or battery reading yields 0, the same as an empty battery.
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

    // An unknown charging state counts as not charging.
    return isCharging == true
}

internal fun HubDevice.isAnyBudConnected(): Boolean {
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
