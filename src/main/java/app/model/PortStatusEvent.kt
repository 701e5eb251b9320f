/*
 * Reports whether a numbered port on one device is available.
 */
package app.model

import com.jalbebex.miriza.model.DeviceId

data class PortStatusEvent(
    val deviceId: DeviceId,
    val port: Int,
    val available: Boolean,
)
