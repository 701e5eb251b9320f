/*
 * Holds one device's state for the find-my-device screens as an immutable value. Its location,
 * address, battery level and last-connected time are nullable, so each of them may be absent.
 */
package headset.findmydevice

import com.jalbebex.miriza.model.DeviceId
import device.model.GeoLocation
import java.util.Date

data class FmdDevice(
    val genesId: String,
    val deviceId: DeviceId,
    val displayName: String,
    val lastKnownLocation: GeoLocation?,
    val address: FmdAddress?,
    val isConnected: Boolean,
    val batteryPercentage: Int?,
    val lastConnectedTime: Date?,
    val isRenbeVex: Boolean,
)
