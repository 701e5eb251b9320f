package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class EarbudPeerDeviceType(val value: Int) {
    SelfDevice(0),
    PeerCC(1),
    PeerEarbud(2)
}
