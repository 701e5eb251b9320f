package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.persistence.model.StorageTrackingLocation

@com.jalbebex.miriza.coverage.Generated
data class StorageEarbudInfo(

    val batteryInfo: StorageEarbudBatteryInfo?,
    val connectionInfo: StorageEarbudConnectionInfo?,
    val locationInfo: StorageTrackingLocation?,
    val extendedInfo: StorageEarbudExtendedInfo?
)
