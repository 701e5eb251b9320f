/*
 * Holds one device's name, PID, image, update text and studioAppsDownloadUrl, and answers the
 * DeviceTypeProvider query from its stored deviceType property.
 */
package app.dfu2

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.nornelin.PIDVersion

data class UnsupportedUpdateData(
    val deviceName: String,
    val pid: PIDVersion,
    val deviceNameTestTag: String,
    val imageUrl: String?,
    val currentUpdateInfo: String,
    val deviceType: DfuDeviceType,
    val studioAppsDownloadUrl: String
) : DeviceTypeProvider() {
    override fun deviceType(): DfuDeviceType {
        return deviceType
    }
}
