/*
 * Holds the wireless group of settings, each a nullable ZooEntityUpdatePayloadValue<String> that
 * stays null until ZooDataPoly.setValue writes it by identifier.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooDataWireless (
    var bluetooth: ZooEntityUpdatePayloadValue<String>? = null,
    var clear_trusted_devices: ZooEntityUpdatePayloadValue<String>? = null,
    var connection_indication: ZooEntityUpdatePayloadValue<String>? = null,
    var bluetooth_streaming: ZooEntityUpdatePayloadValue<String>? = null,
    var secure_bluetooth: ZooEntityUpdatePayloadValue<String>? = null,
    var exclusive_connection: ZooEntityUpdatePayloadValue<String>? = null
)
