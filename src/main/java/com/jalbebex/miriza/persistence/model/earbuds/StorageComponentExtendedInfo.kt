/*
 * Holds a component's pid and genes string, plus an optional tattoo serial number and build code.
 */
package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber

data class StorageComponentExtendedInfo(
    val pid: Int,
    val genes: String,
    val tattooSerialNumber: StorageTattooSerialNumber?,
    val tattooBuildNumber: StorageTattooBuildCode?
)
