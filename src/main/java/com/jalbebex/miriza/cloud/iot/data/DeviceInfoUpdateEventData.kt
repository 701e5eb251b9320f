/*
 * Carries one device-information update; nearly every field defaults to null or a fixed value, so
 * callers supply only what they know.
 */
package com.jalbebex.miriza.cloud.iot.data

/**
 * updateType and deviceId lack defaults and must be passed; proxyAgentId, proxyAgentVersion and
 * connections stay mutable for later filling.
 */
data class DeviceInfoUpdateEventData(
    var proxyAgentId: String? = null,
    val proxyAgent: String = "com.poly.lens.proxy.agent.lens.mobile.android",
    var proxyAgentVersion: String? = null,
    val updateType:String,
    val deviceType: String? = null,
    val softwareVersion: String?=null,
    val deviceId:String,
    val capabilities:List<String>?=null,
    val productId:String?=null,
    val isUpdateAvailable:Boolean = false,
    val updateVersion:String?=null,
    val productName:String?=null,
    val manufacturer:String?=null,
    val vendorId:String?=null,
    val deviceSpecificInfo: DeviceSpecificInfo? = null,
    var connections:List<DeviceInfoConnection>?=null,
    val hardwareModel:String?=null,
    val metadata: Any?=null
)
