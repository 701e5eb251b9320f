/*
 * Payload envelope around the record value, with default attr and version strings.
 */
package com.jalbebex.miriza.cloud.iot.data

data class DeviceConfigRecordPayload(
        val attr: String = "hubv3",
        val value: DeviceConfigRecordValue,
        val version: String = "0.0.1"
)
