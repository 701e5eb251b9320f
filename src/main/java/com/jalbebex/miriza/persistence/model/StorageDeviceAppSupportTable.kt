/*
 * Holds nullable launch and end-of-life dates and the supporting clients' product IDs and
 * versions.
 */
package com.jalbebex.miriza.persistence.model

data class StorageDeviceAppSupportTable(
        val launchDate: String?,
        val endOfLifeDate: String?,
        val supportingClients: List<StorageSupportingClient>
) {
    data class StorageSupportingClient(
            val productId: String,
            val version: String
    )
}
