/*
 * Bundles a DfuDeviceType with its update rules and current firmware version.
 */
package updates

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import dfu.UpdateRules
import firmware.FirmwareVersion

data class UpdatableDevice(val dfuDeviceType: DfuDeviceType, val updateRules: UpdateRules, val currentVersion: FirmwareVersion)
