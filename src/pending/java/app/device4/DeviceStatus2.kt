/*
 * Bundles a device ID, its Calbedor address and an untyped payload into one status value.
 */
package app.device4

import app.calbedor.CalbedorAddress
import app.devicetype.DeviceId

data class DeviceStatus2(
    val deviceId: DeviceId,
    val calbedorAddress: CalbedorAddress,
    val payload: Any?
) {
    /**
     * The printed name is DeviceStatus, not DeviceStatus2.
     */
    override fun toString(): String =
        "DeviceStatus(deviceId=$deviceId, calbedorAddress=$calbedorAddress, payload=$payload)"
}
