/*
 * Looks up the hardware product for a PID; on success, saves device d with a DeviceInfoUpdater
 * holding it and caseNum, otherwise does nothing.
 */
package app.device.status

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.nornelin.PIDVersion

suspend fun DeviceListProviderImpl.sendMessage(caseNum: Int, pid: PIDVersion, useOverlayCache: Boolean, d: DeviceId) {
    val productResult = deviceInfoFetcher.getHardwareProductSuspending(pid, useOverlayCache)
    val product = productResult.getOrNull()
    if (product != null) {
        saveDevice(d, DeviceInfoUpdater(this, product, caseNum))
    }
}
