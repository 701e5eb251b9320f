/*
 * Mutable holder pairing a genes string with its StorageLockedSetting list.
 */
package com.jalbebex.miriza.persistence.model

data class StorageDeviceLockedSettings(
    var genes: String,
    var settings: List<StorageLockedSetting>
)
