/*
 * Takes a nullable DeviceInfo and returns a copy filled in from the cloud hardwareProduct, with
 * kind choosing the part to update: 0 the renbeVex component, 1 the charge stand, any other value
 * the main device. Each path builds a model HardwareProduct from the hardware model name, images
 * chosen by pid and colour, the user guide URL and the manufacturer name. Each path then asks the
 * converter from repository.deviceInfoUpdater for update rules, and asks the client about an
 * update only when those rules exist. A null device gives null, and the input is never changed in
 * place because every path returns copies.
 */
package app.device.status

import com.jalbebex.miriza.cloud.data.HardwareProduct
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.DeviceInfo
import hardware.HardwareModelAdapter
import java.time.ZonedDateTime
import device.support.DeviceAppSupportTable
import device.support.SupportingClient2

class DeviceInfoUpdater(
    private val repository: DeviceStatusController,
    private val hardwareProduct: HardwareProduct,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The `as DeviceInfo?` casts accept null, but a non-null argument of another type throws
     * ClassCastException.
     */
    override fun invoke(device: Any?): Any? =
        when (kind) {
            0 -> updateRenbeVex(device as DeviceInfo?)
            1 -> updateChargeStand(device as DeviceInfo?)
            else -> updateLaunchDate(device as DeviceInfo?)
        }

    /**
     * Only componentsInfo.renbeVex is replaced. Every other field of the device and of
     * componentsInfo is carried over by copy().
     */
    private fun updateRenbeVex(device: DeviceInfo?) =
        device?.let { deviceInfo ->
            val (clientInstance, converter) = repository.deviceInfoUpdater
            // Without a charge case this is null, and the copy below keeps renbeVex null.
            val updatedRenbeVex = deviceInfo.componentsInfo.renbeVex?.let { renbeVex ->
                val headset = hardwareProduct.hardwareModel
                val images = hardwareProduct.images

                // Images are looked up by the component's own pid, but the colour comes from the
                // main device's extendedDeviceInfo, not from the renbeVex component.
                val imagesUrl = com.jalbebex.miriza.model.HardwareProduct(
                    headset.name,
                    HardwareModelAdapter.getHardwareModelImages(
                        renbeVex.pid,
                        images,
                        deviceInfo.extendedDeviceInfo.deviceColor
                    ),
                    hardwareProduct.metadata.userGuideUrl,
                    hardwareProduct.hardwareModel.hardwareManufacturer.name
                )

                // The language argument is null on this path. getOrNull turns a failed conversion
                // into null, so updateData becomes null and checkUpdateAvailable is never called.
                val updateRules = converter.toUpdateInfo(null, hardwareProduct.availableProductSoftware)
                    .getOrNull()

                renbeVex.copy(
                    hardwareProduct = imagesUrl,
                    updateData = updateRules?.let {
                        // Stack version, firmware and language come from the component itself, and
                        // language partition info is passed as null.
                        clientInstance.checkUpdateAvailable(
                            renbeVex.hardwareId.pid,
                            renbeVex.productInfo,
                            renbeVex.stackVersion,
                            null,
                            renbeVex.firmware,
                            renbeVex.currentLanguageId,
                            DeviceType.RenbeVex,
                            updateRules
                        )
                    }
                )
            }

            deviceInfo.copy(
                componentsInfo =
                    deviceInfo.componentsInfo.copy(
                        renbeVex = updatedRenbeVex
                    )
            )
        }

    /**
     * Follows the same steps as updateRenbeVex but replaces only componentsInfo.chargeStand. A
     * device without a charge stand keeps chargeStand null.
     */
    private fun updateChargeStand(device: DeviceInfo?) =
        device?.let { deviceInfo ->
            val (clientInstance, converter) = repository.deviceInfoUpdater
            val updatedChargeStand = deviceInfo.componentsInfo.chargeStand?.let { chargeStand ->
                val headset = hardwareProduct.hardwareModel
                val images = hardwareProduct.images

                // Unlike the renbeVex path, the colour here is the charge stand's own deviceColor.
                val chImagesUrl = com.jalbebex.miriza.model.HardwareProduct(
                    headset.name,
                    HardwareModelAdapter.getHardwareModelImages(
                        chargeStand.pid,
                        images,
                        chargeStand.deviceColor
                    ),
                    hardwareProduct.metadata.userGuideUrl,
                    hardwareProduct.hardwareModel.hardwareManufacturer.name
                )

                // A failed conversion leaves csUpdateInfo null, which sets the stand's updateData
                // to null without an update check.
                val csUpdateInfo = converter.toUpdateInfo(null, hardwareProduct.availableProductSoftware)
                    .getOrNull()

                chargeStand.copy(
                    hardwareProduct = chImagesUrl,
                    updateData = csUpdateInfo?.let {
                        clientInstance.checkUpdateAvailable(
                            chargeStand.hardwareId.pid,
                            chargeStand.productInfo,
                            chargeStand.stackVersion,
                            null,
                            chargeStand.firmware,
                            chargeStand.currentLanguageId,
                            DeviceType.ChargeStand,
                            csUpdateInfo
                        )
                    }
                )
            }

            deviceInfo.copy(
                componentsInfo =
                    deviceInfo.componentsInfo.copy(
                        chargeStand = updatedChargeStand
                    )
            )
        }

    /**
     * Unlike the component paths, this updates the main device. It passes the device's current
     * language ID to the converter and its language partition info to the update check.
     */
    private fun updateLaunchDate(device: DeviceInfo?) =
        device?.let { deviceInfo ->
            val (apiClient, converter) = repository.deviceInfoUpdater

            val imagesUrl = com.jalbebex.miriza.model.HardwareProduct(
                hardwareProduct.hardwareModel.name,
                HardwareModelAdapter.getHardwareModelImages(
                    deviceInfo.hardwareId.pid,
                    hardwareProduct.images,
                    deviceInfo.extendedDeviceInfo.deviceColor
                ),
                hardwareProduct.metadata.userGuideUrl,
                hardwareProduct.hardwareModel.hardwareManufacturer.name
            )

            val updateRules = converter.toUpdateInfo(
                deviceInfo.extendedDeviceInfo.currentLanguageID,
                hardwareProduct.availableProductSoftware
            ).getOrNull()

            // product and appSupportTable are always replaced. Only updateData depends on the
            // rules, so a failed conversion still updates the images but sets updateData to null.
            deviceInfo.copy(
                product = imagesUrl,
                updateData = updateRules?.let {
                    apiClient.checkUpdateAvailable(
                        deviceInfo.hardwareId.pid,
                        deviceInfo.productInfo,
                        deviceInfo.extendedDeviceInfo.stackVersion,
                        deviceInfo.extendedDeviceInfo.languagePartitionInfo,
                        deviceInfo.extendedDeviceInfo.firmwareVersion,
                        deviceInfo.extendedDeviceInfo.currentLanguageID,
                        deviceInfo.extendedDeviceInfo.deviceType,
                        updateRules
                    )
                },
                appSupportTable = DeviceAppSupportTable(
                    launchDate = hardwareProduct.launchDate?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() },
                    supportedSince = hardwareProduct.launchDate?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() },
                    supportedClients = hardwareProduct.supportedByClients?.map {
                        // launchDate and supportedSince get the same parsed value, and a missing
                        // or unparseable string gives null instead of throwing. Each client
                        // becomes one SupportingClient2 of product ID and version, and a null
                        // client list becomes an empty list.
                        SupportingClient2(
                            it.productId,
                            it.version
                        )
                    }.orEmpty()
                )
            )
        }
}
