package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
data class EarbudConnectionInfo(
    val deviceType: EarbudDeviceType?,
    val primary: Boolean,
    val peerConnected: Boolean
)
