/*
 * Only pid is required; the image URL and nested objects default to null, while the text fields
 * default to empty strings, not null.
 */
package com.jalbebex.miriza.persistence.model

data class StorageParentDevice(val pid: Int,
                               val imageUrl: String? = null,
                               val userGuideUrl: String = "",
                               val vendor: String = "",
                               val serverDisplayName: String = "",
                               val firmware: StorageFirmwareVersion? = null,
                               val productInfo: StorageProductInfo? = null
)
