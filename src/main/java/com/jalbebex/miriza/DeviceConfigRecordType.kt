/*
 * Each object names one device setting or notification option and carries the lowercase-camel
 * string key for it, so code passes typed keys and reads the text through name. The objects hold
 * no state, and no two of them share a key string.
 */
package com.jalbebex.miriza

/**
 * Because the class is sealed, the set of keys is closed to this file, so a when over
 * DeviceConfigRecordType can cover every object without an else branch; name is the only data each
 * object carries.
 */
sealed class DeviceConfigRecordType(val name: String) {
    object EnableNotifications: DeviceConfigRecordType("enableNotifications")
    object MuteAlert: DeviceConfigRecordType("muteAlert")
    object StartOnSystemStartup: DeviceConfigRecordType("startOnSystemStartup")
    object StartMinimized: DeviceConfigRecordType("startMinimized")
    object AutomaticUpdates: DeviceConfigRecordType("automaticUpdates")
    object DeviceAlerts: DeviceConfigRecordType("deviceAlerts")
    object SoftwareUpdate: DeviceConfigRecordType("softwareUpdate")
    object DeviceCharging: DeviceConfigRecordType("deviceCharging")
    object LowBattery: DeviceConfigRecordType("lowBattery")
    object Wellness: DeviceConfigRecordType("wellness")
    object ProductImprovement: DeviceConfigRecordType("productImprovement")
    object NetworkConnect: DeviceConfigRecordType("networkConnect")
    object UpdateAvailable: DeviceConfigRecordType("updateAvailable")
    object DeviceSoftwareUpdate: DeviceConfigRecordType("deviceSoftwareUpdate")
    object DeviceUnpaired: DeviceConfigRecordType("deviceUnpaired")
    object BackgroundNoiseDetected: DeviceConfigRecordType("backgroundNoiseDetected")
    object FavoriteSelectedByDevice: DeviceConfigRecordType("favoriteSelectedByDevice")
    object FavoriteOptionsByDevice: DeviceConfigRecordType("favoriteOptionsByDevice")
    object SoundscapeEnabled: DeviceConfigRecordType("soundscapeEnabled")
    object SoundscapeVolume: DeviceConfigRecordType("soundscapeVolume")
    object SoundscapeSound: DeviceConfigRecordType("soundscapeSound")
    object HydrationEnabled: DeviceConfigRecordType("hydrationEnabled")
    object HydrationDays: DeviceConfigRecordType("hydrationDays")
    object HydrationTimeFrom: DeviceConfigRecordType("hydrationTimeFrom")
    object HydrationTimeTo: DeviceConfigRecordType("hydrationTimeTo")
    /**
     * Kotlin code refers to this object as HydrationTImeSpan, exactly as spelled, while its string
     * key is hydrationTimeSpan.
     */
    object HydrationTImeSpan: DeviceConfigRecordType("hydrationTimeSpan")
    object AnonymousData: DeviceConfigRecordType("anonymousData")
    /**
     * The vision keys follow the hydration group one for one (enabled, days, time from, time to,
     * time span), so code written for one group maps directly onto the other.
     */
    object VisionEnabled: DeviceConfigRecordType("visionEnabled")
    object VisionDays: DeviceConfigRecordType("visionDays")
    object VisionTimeFrom: DeviceConfigRecordType("visionTimeFrom")
    object VisionTimeTo: DeviceConfigRecordType("visionTimeTo")
    object VisionTimeSpan: DeviceConfigRecordType("visionTimeSpan")
}
