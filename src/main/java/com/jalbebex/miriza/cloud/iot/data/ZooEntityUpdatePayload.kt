/*
 * Sits between ZooEntityUpdate and the event value, with defaulted attr and version strings.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooEntityUpdatePayload(
    val attr: String = "hubv3",
    val value: ZooEntityUpdateEventDataValue,
    val version: String = "0.0.1"
)
