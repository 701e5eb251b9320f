/*
 * Describes one device in the entities list of DeviceInfoStateEventData, holding its identity,
 * versions, capabilities, update status and connections.
 */
package com.jalbebex.miriza.cloud.iot.data

/**
 * Only proxyAgentId, proxyAgentVersion and connections are var, so they can be set after
 * construction, and connections starts as an empty list.
 */
data class DeviceInfoStateEntity(
    var proxyAgentId: String? = null,
    val proxyAgent: String = "com.poly.lens.proxy.agent.lens.mobile.android",
    var proxyAgentVersion: String? = null,
    val deviceType: String? = null,
    val softwareVersion: String? = null,
    val deviceId: String,
    val capabilities: List<String>,
    val productId: String,
    val isUpdateAvailable: Boolean = false,
    val updateVersion: String? = null,
    val productName: String,
    val manufacturer: String,
    val vendorId: String,
    val deviceSpecificInfo: DeviceSpecificInfo?,
    var connections: List<DeviceInfoConnection> = listOf(),
)
