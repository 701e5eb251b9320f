/*
 * Tags an untyped event payload with its device and calbedor address.
 */
package app.model

import com.jalbebex.miriza.model.DeviceId
import app.calbedor.CalbedorAddress

data class DeviceEvent(
    val deviceId: DeviceId,
    val calbedorAddress: CalbedorAddress,
    val data: Any?,
)
