package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.persistence.model.StorageFirmwareVersion
import com.jalbebex.miriza.persistence.model.StorageTattooBuildCode
import com.jalbebex.miriza.persistence.model.StorageTattooSerialNumber

@com.jalbebex.miriza.coverage.Generated
data class StorageEarbudExtendedInfo(

    val pid: Int,
    val genes: String,
    val tattooSerialNumber: StorageTattooSerialNumber?,
    val tattooBuildNumber: StorageTattooBuildCode?,
    val firmwareVersion: StorageFirmwareVersion?
)
