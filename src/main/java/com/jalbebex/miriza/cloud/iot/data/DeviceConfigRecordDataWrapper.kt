/*
 * Wraps the list of config entries that goes into a record's event data.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceConfigRecordDataWrapper(
    val otheritems: List<DeviceConfigRecordData>
)
