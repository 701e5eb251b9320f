/*
 * Turns a CloudZooData snapshot into a nested ZooEntityUpdate. It first builds poly from the fixed
 * device and general fields, then adds settings to that same object, and only after that wraps
 * poly as com inside the update's payload. Because of this order, the wrapped poly already holds
 * every setting that was added.
 */
@file:JvmName("CloudZooDataKt")

package com.jalbebex.miriza.cloud.iot.data

/**
 * Device and general values are always sent read-only (mutable = false). Each setting with options
 * is then added to poly, and genes becomes the entity id.
 */
fun CloudZooData.createZooEntityUpdate(): ZooEntityUpdate {
    val poly = ZooDataPoly(
        device = ZooDataDevice(
            pid = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = devicePid, mutable = false)
            ),
            serial_number = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = tattoo, mutable = false)
            ),
            software_version = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = deviceSoftwareVersion, mutable = false)
            ),
        ),
        general = ZooDataGeneral(
            is_online = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = isOnline, mutable = false)
            ),
            battery_level = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = batteryLevel, mutable = false)
            ),
            battery_charging = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = batteryCharging, mutable = false)
            ),
        )
    )

    // Settings whose options are null are skipped, so an empty or option-less list leaves poly
    // with only the device and general values.
    deviceSettingsList.forEach {
        // The local copy lets the null check smart-cast options to non-null for Constraints.
        val options = it.options
        if (options != null) {
            // The result of this call is unused, so the setting reaches the update only through
            // poly itself.
            poly.setValue(
                globalId = it.globalId,
                setting = ZooEntityUpdatePayloadValue(
                    ZooEntityUpdatePayloadValueData(
                        value = it.valueName,
                        constraints = Constraints(
                            options = options
                        ),
                        mutable = it.mutable,
                        readable = it.readable
                    )
                )
            )
        }
    }
    return ZooEntityUpdate(
        payload = ZooEntityUpdatePayload(
            value = ZooEntityUpdateEventDataValue(
                ZooEntityUpdateEventData(
                    data = ZooData(com = ZooDataCom(poly = poly)),
                    entity_id = genes,
                )
            )
        )
    )
}
