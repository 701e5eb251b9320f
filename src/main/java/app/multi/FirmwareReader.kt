package app.multi

import app.calbedor.CalbedorAddress
import app.calbedor.SessionCommands
import app.components.RenbeVexCount as SettingValue
import app.renbevex.PartitionInfo
import app.renbevex.RenbeVexInfoProvider
import app.renbevex.StackVersion
import com.jalbebex.miriza.lens.dfu.exception.MissingFirmwareDataException
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import com.poly.devicesdk.DfuImageEntry
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import firmware.SetID as SetId
import kotlinx.coroutines.flow.Flow
import nornelin.settings.SettingCommand as StackRequest
import nornelin.settings.SettingCommand2 as IdentityRequest
import nornelin.settings.SettingHandler as DeviceRequest
import updates.FirmwareSummary

/**
 * The firmware reads and the install step of a firmware update, over the headset client (the role
 * the DFU process took from the compiler-merged MultiDispatcher, its kind 29). The language
 * partition is read through the charge-case info provider's partition reader.
 */
class FirmwareReader(val calbedorClient: SessionCommands, val reader: RenbeVexInfoProvider) {

  /** The firmware of the device at connection (the headset itself, or a component's address). */
  suspend fun fetchDeviceInfo(device: DeviceId, connection: CalbedorAddress): Result<FirmwareSummary> {
    val firmwareVersion = calbedorClient.connect(device, connection, DeviceRequest(6)).getOrNull() as FirmwareVersion?
    val setId = calbedorClient.connect(device, connection, IdentityRequest(9)).getOrNull() as SetId?
    val stackVersion = calbedorClient.connect(device, connection, StackRequest(10)).getOrNull() as StackVersion?
    val setting = calbedorClient.connect(device, connection, IdentityRequest(1)).getOrNull() as SettingValue?
    val settingValue: Int? = if (setting != null) setting.value else null
    val partitionInfo: PartitionInfo?
    // Only the headset itself holds language partitions.
    if (settingValue == null || connection != CalbedorAddress.Headset) {
      partitionInfo = null
    } else {
      // Read failures surface from the reader itself; here no Result wraps them.
      partitionInfo = reader.findPartitionInfo(device, settingValue)
    }
    val type = (calbedorClient.connect(device, connection, StackRequest(1)).getOrNull() as ConnectedDevices?)?.connectedDeviceTypes?.firstOrNull()
    if (firmwareVersion != null && stackVersion != null) {
      // Rebuilt so the summary's version carries the set id.
      val version = firmwareVersion.copy(setId = setId)
      return Result.success(FirmwareSummary(stackVersion, partitionInfo, version, settingValue, type))
    }
    val message = "Missing data: deviceType - " + type + ", firmwareVersion: " + firmwareVersion + ", stackVersion: " + stackVersion
    return Result.failure(MissingFirmwareDataException(message))
  }

  /** Installs the image on the device at connection: the device SDK's update progress, then its end. */
  fun installFirmware(device: DeviceId, connection: CalbedorAddress, rules: ByteArray, image: ByteArray): Flow<DfuProgress> =
    calbedorClient.updateFirmware(device, connection, rules, listOf(DfuImageEntry(0, image)))
}
