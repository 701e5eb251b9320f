package com.jalbebex.miriza.persistence.model.earbuds

@com.jalbebex.miriza.coverage.Generated
data class StorageEarbudConnectionInfo(

    val deviceType: StorageEarbudDeviceType,
    val primary: Boolean,
    val connected: Boolean
)
