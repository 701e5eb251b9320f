/*
 * Holds a device id together with its original port byte.
 */
package app.calbedor

import com.jalbebex.miriza.model.DeviceId

data class DeviceInDfu(val deviceId: DeviceId, val originalPort: Byte)
