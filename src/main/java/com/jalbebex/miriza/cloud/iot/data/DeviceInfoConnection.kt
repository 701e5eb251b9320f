/*
 * Describes one device connection: whether it is up, its endpoints, its protocol, its route and
 * its stats.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.util.Date

/**
 * Only to is mutable. The protocol defaults to Bluetooth, via defaults to an empty list, and the
 * timestamps default to null.
 */
data class DeviceInfoConnection(
        val connected:          Boolean,
        val from:               String,
        var to:                 String?         = null,
        val protocol:           String          = DeviceProtocol.BLUETOOTH.value,
        val targetEntityType:   String,
        val via:                List<String>    = emptyList(),
        val stats:              Stats,
        val created:            Date?           = null,
        val updated:            Date?           = null
)
