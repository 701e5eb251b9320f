/*
 * Builds device config records from a name-to-value map or from a list of cloud device settings.
 * Each source item becomes one entry, and the entries are wrapped and nested into value, payload
 * and record. All other fields keep their defaults, so the event time is the moment of the call.
 */
@file:JvmName("DeviceConfigRecordKt")

package com.jalbebex.miriza.cloud.iot.data

fun createDeviceConfigRecord(
        deviceId:           String,
        deviceConfigMap:    Map<String, String>,
        result:             String = "OK"
): DeviceConfigRecord {
    // Every entry gets the same result. An empty map yields a record with an empty entry list.
    val eventData = deviceConfigMap.map { (name, value) ->
        DeviceConfigRecordData(
                name    = name,
                result  = result,
                value   = value
        )
    }.let { DeviceConfigRecordDataWrapper(it) }

    return DeviceConfigRecord(
            deviceId        = deviceId,
            payload         =
            DeviceConfigRecordPayload(
                    value = DeviceConfigRecordValue(eventdata = eventData)
            )
    )
}

/**
 * Here genes becomes the deviceId, and each setting supplies its own status as the result.
 */
fun createSettingsDeviceRecord(data: List<CloudDeviceSetting>, genes: String): DeviceConfigRecord {
    val eventData = data.map {
        DeviceConfigRecordData(
                name    = it.globalId,
                result  = it.status,
                value   = it.valueName
        )
    }.let { DeviceConfigRecordDataWrapper(it) }

    return DeviceConfigRecord(
            deviceId        = genes,
            payload         =
            DeviceConfigRecordPayload(
                    value = DeviceConfigRecordValue(eventdata = eventData)
            )
    )
}
