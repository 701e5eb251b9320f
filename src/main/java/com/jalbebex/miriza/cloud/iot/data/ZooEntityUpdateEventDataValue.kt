/*
 * Wraps event data with a default type and version; eventTime defaults to the moment each instance
 * is constructed.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.util.Date

data class ZooEntityUpdateEventDataValue(
    val eventData: ZooEntityUpdateEventData,
    val eventType: String = EventType.ZOO_ENTITY_UPDATE.value,
    val eventTime: Date = Date(),
    val eventVersion: String = "0.0.1"
)
