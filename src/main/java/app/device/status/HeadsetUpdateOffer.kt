package app.device.status

import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.data.AvailableProductSoftware
import com.jalbebex.miriza.cloud.data.HardwareProductData
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.productinfo.ProductInfo
import app.ota.UpdateMapper
import dfu.UpdateRules
import firmware.FirmwareVersion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * The update the cloud offers a connected headset: the main-device role of the first commit's
 * DeviceInfoUpdater (kind 2; the charge case and stand roles stay pending with it), over the
 * cloud's hardware product of the headset's pid and app.ota.UpdateMapper.
 */
class HeadsetUpdateOffer(private val cloud: Cloud, private val converter: UpdateMapper) {

    /** The hardware product the cloud holds for [pid] (lowercase hex), or the failure of the lookup. */
    suspend fun getHardwareProductSuspending(pid: PIDVersion): Result<HardwareProductData> =
        try {
            Result.success(cloud.fetchHardwareProduct(pid.hex).await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The device with the product's available software as its updateData. Only the main device
     * passes its current language id to the conversion; a failed conversion gives a null updateData.
     */
    fun updateLaunchDate(deviceInfo: DeviceInfo, hardwareProduct: HardwareProductData): DeviceInfo {
        val software = hardwareProduct.availableProductSoftware
        val updateRules = converter.toUpdateInfo(
            deviceInfo.extendedDeviceInfo.currentLanguageID,
            AvailableProductSoftware(software.id, software.name, software.description, software.version,
                software.releaseChannel, software.publishDate, software.productBuild)
        ).getOrNull()
        return deviceInfo.copy(
            updateData = updateRules?.let {
                checkUpdateAvailable(deviceInfo.productInfo, deviceInfo.extendedDeviceInfo.firmwareVersion, it)
            }
        )
    }

    /**
     * An update is available when the product supports DFU and the offered firmware is newer than
     * the installed one: the set ID on Neo, else the bluetooth or the language version. Without
     * installed versions there is nothing to compare against, so no update is reported.
     */
    fun checkUpdateAvailable(productInfo: ProductInfo, installed: FirmwareVersion?, availableSoftware: UpdateRules): UpdateData {
        val offered = availableSoftware.firmwareVersion
        if (installed == null || offered == null || !productInfo.featureList.dfu) {
            return UpdateData(false, availableSoftware)
        }
        val newer = if (availableSoftware.platform == OtaDfuMode.neo) {
            offered.setId != null && offered.setId > installed.setId
        } else {
            offered.firmwareVersion > installed.releaseVersion || offered.languageVersion > installed.extendedVersion
        }
        return UpdateData(newer, availableSoftware)
    }
}
