/*
 * Read-only data class pairing a genes string with StorageLockedSetting entries.
 */
package com.jalbebex.miriza.persistence.model.entity

import com.jalbebex.miriza.persistence.model.StorageLockedSetting

data class SettingsEntity(
    val genes: String,
    val settings: List<StorageLockedSetting>
)
