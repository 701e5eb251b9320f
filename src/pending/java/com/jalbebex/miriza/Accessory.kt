package com.jalbebex.miriza

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ProtocolType

@Generated
data class Accessory(
    val allConnections: HashMap<ProtocolType, Connection>,
    val deviceInfo: DeviceInfo
)
