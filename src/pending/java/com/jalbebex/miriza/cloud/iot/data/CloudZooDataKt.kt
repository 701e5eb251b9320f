@file:JvmName("CloudZooDataKt")

package com.jalbebex.miriza.cloud.iot.data

/**
 * Device and general values are always sent read-only (mutable = false). Each setting with options
 * is then added to poly, and genes becomes the event tag.
 */
fun CloudZooData.createZooEntityUpdate(): ZooEntityUpdate {
    val poly = ZooDataPoly(
        device = ZooDataDevice(
            deviceId = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = devicePid, mutable = false)
            ),
            tattoo = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = tattoo, mutable = false)
            ),
            deviceSwVersion = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = deviceSoftwareVersion, mutable = false)
            ),
        ),
        general = ZooDataGeneral(
            isOnline = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = isOnline, mutable = false)
            ),
            batteryLevel = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = batteryLevel, mutable = false)
            ),
            batteryCharging = ZooEntityUpdatePayloadValue(
                ZooEntityUpdatePayloadValueData(value = batteryCharging, mutable = false)
            ),
        )
    )

    deviceSettingsList.forEach {
        val options = it.options
        // A setting with null options is skipped, so it never appears in the update.
        if (options != null) {
            // The setting's valueName is sent with its options as constraints. Unlike the fixed
            // fields above, mutable and readable come from the setting itself.
            poly.setValue(
                globalId = it.globalId,
                value = ZooEntityUpdatePayloadValue(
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
            event = ZooEntityUpdateEventDataValue(
                ZooEntityUpdateEventData(
                    data = ZooData(com = ZooDataCom(poly = poly)),
                    tag = genes,
                )
            )
        )
    )
}
