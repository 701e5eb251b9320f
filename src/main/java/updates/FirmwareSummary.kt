/*
 * Groups the stack and firmware versions with an optional language partition, current language id
 * and device type.
 */
package updates

import app.renbevex.PartitionInfo
import app.renbevex.StackVersion
import com.jalbebex.miriza.lens.model.DeviceType
import firmware.FirmwareVersion

data class FirmwareSummary(
    val stackVersion: StackVersion,
    val morpheusLanguagePartitionInfo: PartitionInfo?,
    val firmwareVersion: FirmwareVersion,
    val currentLanguageId: Int?,
    val deviceType: DeviceType?
)
