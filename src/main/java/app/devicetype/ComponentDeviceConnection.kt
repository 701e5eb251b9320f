package app.devicetype

import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.DeviceId

/**
 * A component (charge case, charge stand) reached through a port of the headset componentDeviceId;
 * deviceType is what the component reported when it was connected, null when that read failed.
 */
data class ComponentDeviceConnection(val componentDeviceId: DeviceId, val port: Int, val deviceType: DeviceType?)
