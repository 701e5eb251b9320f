/*
 * Bundles one component's battery, connection and extended info; each part may be null.
 */
package com.jalbebex.miriza.persistence.model.earbuds

data class StorageComponentInfo(
    val batteryInfo: StorageComponentBatteryInfo?,
    val connectionInfo: StorageComponentConnectionInfo?,
    val extendedInfo: StorageComponentExtendedInfo?
)
