/*
 * Builds a callback that fills the parent device's image, user guide, vendor, display name and
 * update fields from hardware product data, then returns the separately captured updated device.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.cloud.data.HardwareProductData
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ParentDeviceInfo

/**
 * Of the third device, only its extended device colour is read, to pick the image URL.
 */
val HardwareProductDataApplier: DeviceListProviderImpl.(ParentDeviceInfo, DeviceInfo, DeviceInfo) -> (HardwareProductData) -> DeviceInfo =
        { parentDeviceInfo: ParentDeviceInfo, updatedDeviceInfo: DeviceInfo, deviceInfo: DeviceInfo ->
            { hardwareProductData: HardwareProductData ->
                parentDeviceInfo.imageUrl = getFilteredImageUrl(hardwareProductData.images, deviceInfo.extendedDeviceInfo.deviceColor)
                // A missing user guide URL is stored as an empty string rather than null.
                parentDeviceInfo.userGuideUrl = hardwareProductData.metadata.userGuideUrl ?: ""
                parentDeviceInfo.vendor = hardwareProductData.hardwareModel.hardwareManufacturer.name
                parentDeviceInfo.serverDisplayName = hardwareProductData.hardwareModel.name

                parentDeviceInfo.updateAvailable = updateRulesTrimmer.checkForUpdate(
                        firmwareInUse = parentDeviceInfo.firmware,
                        availableUpdate = hardwareProductData.availableProductSoftware.productBuild.version
                )

                // The stored version comes from the available software itself, while the update
                // check above used its productBuild version.
                parentDeviceInfo.updateVersion = hardwareProductData.availableProductSoftware.version

                updatedDeviceInfo
            }
        }
