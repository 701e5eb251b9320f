/*
 * Asks each requested device whether it is ready for an update and returns one flag per device.
 * The main device is queried by its id; a charge case or stand is queried through the main device
 * at the port of its attached component.
 */
package app.dfu3

import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus
import app.calbedor.CalbedorAddress
import nornelin.settings.SettingHandler as SettingDecoder
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.withContext

/** Collects the DFU ready status returned by each device to update */
suspend fun DfuController.collectReadyStatus(
    devicesToUpdate: List<DfuDeviceType>,
    deviceId: DeviceId,
): Map<DfuDeviceType, Boolean> = withContext(flowSource) {

    // Every requested device starts as false, so one that is skipped or gets no result reports not
    // ready.
    val resultMap = mutableMapOf<DfuDeviceType, Boolean>()

    devicesToUpdate
        .forEach {
            resultMap[it] = false
        }

    if (devicesToUpdate.contains(DfuDeviceType.MAIN_DEVICE)) {
        // A failed query yields null from getOrNull and so false.
        val isReadyResult =
            calbedorClient.connect(
                deviceId,
                handler = SettingDecoder(8)
            ).getOrNull() as OTADFUReadyStatus?
        resultMap[DfuDeviceType.MAIN_DEVICE] = isReadyResult?.ready ?: false
    }

    // Only CHARGE_CASE and CHARGE_STAND go on here; the main device and any other type are
    // skipped.
    devicesToUpdate.forEach { device ->
        val deviceType = when (device) {
            DfuDeviceType.CHARGE_CASE -> DeviceType.RenbeVex
            DfuDeviceType.CHARGE_STAND -> DeviceType.ChargeStand
            else -> return@forEach
        }
        // Only devices attached to the main device can be queried
        val component = deviceListProvider.componentDevicesState.value.firstOrNull {
            it.componentDeviceId == deviceId && it.deviceType == deviceType
        } ?: return@forEach
        val pacwAddress = CalbedorAddress(byteArrayOf(component.port.toByte()))
        val isReadyResult =
            calbedorClient.connect(
                deviceId,
                pacwAddress,
                SettingDecoder(8)
            ).getOrNull() as OTADFUReadyStatus?
        resultMap[device] = isReadyResult?.ready ?: false
    }

    resultMap
}
