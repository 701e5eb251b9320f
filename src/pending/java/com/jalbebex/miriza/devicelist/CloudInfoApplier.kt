/*
 * Copies cloud hardware product data onto the captured DeviceInfo and returns that same instance,
 * now carrying new URLs, vendor, names and update data.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.cloud.data.HardwareProductData
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesConverter
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.UpdateData

class CloudInfoApplier(
        private val deviceInfo: DeviceInfo,
        private val impl: DeviceListProviderImpl
) : (HardwareProductData) -> DeviceInfo {

    override fun invoke(hardwareProductData: HardwareProductData): DeviceInfo {
        // Stays null unless the device is online and its product features report dfu; in that case
        // the null is still written to updateData, clearing any earlier value.
        var updateData: UpdateData? = null
        if (deviceInfo.isOnline) {
            val productInfo = deviceInfo.productInfo
            val featureList = productInfo?.featureList
            if (productInfo != null && featureList != null && featureList.dfu) {
                // A missing language ID falls back to 0 for both rule sets.
                val currentLanguageId = deviceInfo.extendedDeviceInfo.currentLanguageID ?: 0
                // Untrimmed rules are kept as the server data; a trimmed copy decides whether an update is available
                val serverUpdateData = UpdateRulesConverter.createUpdateRules(
                        currentLanguageId,
                        hardwareProductData.availableProductSoftware
                )
                // Built separately so that the trim below, whose effect is read through
                // updateRules, leaves serverUpdateData untouched.
                val updateRules = UpdateRulesConverter.createUpdateRules(
                        currentLanguageId,
                        hardwareProductData.availableProductSoftware
                )
                impl.updateRulesTrimmer.trim(updateRules, deviceInfo, null, false)
                // The first argument is true only when at least one update component survives the
                // trim.
                updateData = UpdateData(
                        updateRules.updateComponents.isNotEmpty(),
                        serverUpdateData
                )
            }
        }
        val info = deviceInfo
        info.imageUrl = impl.getFilteredImageUrl(hardwareProductData.images, deviceInfo.extendedDeviceInfo.deviceColor)
        info.userGuideUrl = hardwareProductData.metadata.userGuideUrl
        info.vendor = hardwareProductData.hardwareModel.hardwareManufacturer.name
        info.serverDisplayName = hardwareProductData.hardwareModel.name
        info.updateData = updateData

        return info
    }
}
