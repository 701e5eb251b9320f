/*
 * Immutable record of a charge stand's identity, firmware, product info, color, connection, update
 * and encryption state. The pid and genesGuid are taken from the hardware id at construction, and
 * image is picked from the hardware product's images on each read.
 */
package com.jalbebex.miriza.model

import app.renbevex.StackVersion
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.FirmwareVersion

data class PolyChargeStand(
    val hardwareId: HardwareId,
    val firmware: FirmwareVersion,
    val stackVersion: StackVersion?,
    val currentLanguageId: Int?,
    val productInfo: ProductInfo,
    val deviceColor: DeviceColor = DeviceColor.DEFAULT,
    val connected: Boolean = false,
    val hardwareProduct: HardwareProduct = HardwareProduct(),
    val updateData: UpdateData? = null,
    val encrypted: Boolean
) {
    /**
     * A body property, so copy() with a different hardwareId recomputes this value and genesGuid.
     */
    val pid: PIDVersion = hardwareId.pid
    val genesGuid: GenesGuid = hardwareId.genesGuid

    val image: HardwareModelImage?
        get() {
            // Takes the first image whatever its form factor, or null when the list is empty.
            return hardwareProduct.images.firstOrNull()
        }
}
