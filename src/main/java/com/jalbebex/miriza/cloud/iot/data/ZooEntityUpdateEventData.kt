/*
 * Pairs an entity id with its ZooData and is nested as eventData inside the event value.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooEntityUpdateEventData(
    val entity_id: String,
    val data: ZooData
)
