/*
 * Wraps NetworkInfoData in an event stamped with type, construction time and version.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.util.Date

data class NetworkInfoValue (
    val eventData: NetworkInfoData,
    val eventType: String = EventType.NETWORK_INFO.value,
    val eventTime: Date = Date(),
    val eventVersion: String = "1.0.0"

)
