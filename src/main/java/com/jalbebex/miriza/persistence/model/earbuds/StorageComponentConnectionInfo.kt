/*
 * Records whether one component is connected and whether it is primary.
 */
package com.jalbebex.miriza.persistence.model.earbuds

data class StorageComponentConnectionInfo(
    val deviceType: StorageComponentDeviceType,
    val primary: Boolean,
    val connected: Boolean
)
