/*
 * Exposes an FmdDevice's last known location as a LatLng; reading position throws if that location
 * is null.
 */
package app.logs

import com.google.android.gms.maps.model.LatLng
import headset.findmydevice.FmdDevice

class DeviceItem(val device: FmdDevice) {
    val position: LatLng
        get() = LatLng(device.lastKnownLocation!!.latitude, device.lastKnownLocation!!.longitude)
}
