package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.model.LastKnownDeviceLocation

@Generated
data class EarbudInfo(
    var batteryInfo: EarbudBatteryInfo?,
    var connectionInfo: EarbudConnectionInfo?,
    var location: LastKnownDeviceLocation?,
    var extendedInfo: EarbudExtendedInfo?
)
