package com.jalbebex.miriza.protocols.xevents.models

import com.jalbebex.miriza.coverage.Generated

@Generated
data class XEventDonDoffEvent<T,V> (
        val isDon: Boolean,
        val type: XEventType,
        val bluetoothAddress: String
): XEvent<T,V>(type, bluetoothAddress)
