/*
 * One config entry, holding its name, a result status and its value.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceConfigRecordData(
    val name: String,
    val result: String,
    val value: String
)
