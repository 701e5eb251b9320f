/*
 * Reads renbeVex info for one device, looks up product info and extended device info, and stores
 * all three in the device through repository.saveDevice. After saving, if the read succeeded, it
 * launches a RenbeVexProductLoader in deviceScope without waiting for it. The loader therefore
 * starts only after the saved device already holds the read result.
 */
package app.device.status

import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.launch
import app.fittest2.u

class ProductInfoFetcher(
    private val repository: DeviceStatusController,
    private val deviceKey: DeviceId,
    private val encrypted: Boolean,
    private val variant: Int?
) {
    suspend fun run() {
        // A failed read is still passed to applyRenbeVexInfo as the Result.
        val renbeVexResult =
            repository.pidStore.readRenbeVexInfo(deviceKey, encrypted, variant)
        val renbeVexInfo = renbeVexResult.getOrNull()
        // Product info is looked up only when the read gave a pid. A null at any step or a failed
        // result leaves productInfo null.
        val productInfo =
            renbeVexInfo?.hardwareId?.pid
                ?.let { pid ->
                    ec.b_2.f(
                        repository.productInfoProvider.getProductInfo(
                            pid
                                .version
                        )
                    )
                        .u()
                        .getOrNull()
                }
        // A failed fetch becomes null and is still passed on to applyRenbeVexInfo.
        val extendedInfo =
            repository.deviceStatusProvider.deviceInfoFetcher.fetchDeviceInfo(deviceKey)
                .getOrNull()

        repository.saveDevice(deviceKey) { device ->
            repository.applyRenbeVexInfo(device, renbeVexResult, productInfo, extendedInfo)
        }

        if (renbeVexInfo != null) {
            val hManufacturer =
                renbeVexInfo.hardwareId.pid
            // This shadows the constructor's encrypted flag, so the loader gets the value from the
            // read result, not the one this fetcher was given.
            val encrypted = renbeVexInfo.encrypted
            repository.deviceScope.launch {
                RenbeVexProductLoader(repository, hManufacturer, encrypted, deviceKey).run()
            }
        }
    }
}
