/*
 * Immutable record of a device's identity, firmware, product info, connection, update, battery and
 * encryption state. The pid, genesGuid and battery support are derived from other fields at
 * construction, while image is searched in the hardware product's images on each read.
 */
package com.jalbebex.miriza.model

import app.renbevex.StackVersion
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.model.component.ComponentBatteryInfo
import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.FirmwareVersion

data class PolyRenbeVex(
    val hardwareId: HardwareId,
    val firmware: FirmwareVersion,
    val stackVersion: StackVersion?,
    val currentLanguageId: Int?,
    val productInfo: ProductInfo,
    val connected: Boolean = false,
    val hardwareProduct: HardwareProduct = HardwareProduct(),
    val updateData: UpdateData? = null,
    val battery: ComponentBatteryInfo? = null,
    val encrypted: Boolean
) {
    val pid: PIDVersion = hardwareId.pid
    val genesGuid: GenesGuid = hardwareId.genesGuid

    /**
     * Set from the product feature list, regardless of whether battery holds a value.
     */
    val batterySupported: Boolean = productInfo.featureList.batteryIndication

    // Prefers an image with an unknown form factor, else one without any form factor.
    val image: HardwareModelImage?
        get() {
            hardwareProduct.images.forEach {
                // Returns the first UNKNOWN match in list order and skips the fallback search.
                if (it.formFactor == FormFactor.UNKNOWN) return it
            }
            // Null when no image has a null form factor.
            return hardwareProduct.images.find { it.formFactor == null }
        }
}
