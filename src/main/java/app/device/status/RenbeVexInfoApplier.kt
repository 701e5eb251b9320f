package app.device.status

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.PolyChargeStand
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.model.component.ChargeStandBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.model.component.RenbeVexBaseData
import com.jalbebex.miriza.productinfo.ProductInfo
import logging.LogDispatcher

/**
 * Puts the charge case (the charge-case role of the merged SwitchingLambda, kind 14) or the charge
 * stand read from a headset, with its product info, onto the headset's DeviceInfo;
 * DeviceListProviderImpl applies each case and stand it reads when a headset is added.
 */
class RenbeVexInfoApplier(private val logger: LogDispatcher, private val updateOffer: HeadsetUpdateOffer?) {

    fun applyRenbeVexInfo(value: DeviceInfo?, renbeVexDataResult: Result<Any>, productInfo: ProductInfo?): DeviceInfo? {
        var deviceInfo = value ?: return null
        // A missing component clears the charge case whatever else the result holds.
        if (renbeVexDataResult.exceptionOrNull() is ComponentAbsentException) {
            // the charge case has been disconnected
            logger.logAppMessage(
                LogScope.USER_SCOPE,
                "Charge case has been removed from the headset ${deviceInfo.deviceId} ${deviceInfo.deviceName}"
            )
            deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = null))
        } else {
            val isFailure = renbeVexDataResult.isFailure
            val data = renbeVexDataResult.getOrNull() as RenbeVexBaseData?
            val renbeVex = deviceInfo.componentsInfo.renbeVex
            // On failure the previous charge case stays untouched.
            if (!isFailure) {
                // A successful result without product info also clears the charge case.
                if (productInfo == null) {
                    deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = null))
                } else {
                    if (data == null) {
                        throw IllegalArgumentException("Charge case data should be not-null since base data result was successful")
                    }
                    var newRenbeVex: PolyRenbeVex? = null
                    // A different GUID, or no previous case, creates a new case with no update
                    // data.
                    if (data.hardwareId.genesGuid != renbeVex?.genesGuid) {
                        newRenbeVex = PolyRenbeVex(
                            data.hardwareId,
                            data.firmwareVersion,
                            data.stackVersion,
                            data.currentLanguageId,
                            productInfo,
                            data.connected,
                            encrypted = data.encrypted
                        )
                    } else if (renbeVex != null) {
                        var updateData: UpdateData? = null
                        val currentUpdateData = renbeVex.updateData
                        // Update availability is rechecked only when the previous case already
                        // listed available software. Otherwise the update data becomes null.
                        if (updateOffer != null && currentUpdateData != null && currentUpdateData.availableSoftware != null) {
                            updateData = updateOffer.checkUpdateAvailable(
                                productInfo,
                                data.firmwareVersion,
                                currentUpdateData.availableSoftware
                            )
                        }
                        newRenbeVex = renbeVex.copy(
                            firmware = data.firmwareVersion,
                            stackVersion = data.stackVersion,
                            currentLanguageId = data.currentLanguageId,
                            productInfo = productInfo,
                            connected = data.connected,
                            updateData = updateData,
                            encrypted = data.encrypted
                        )
                    }
                    deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = newRenbeVex))
                }
            }
        }
        return deviceInfo
    }

    /**
     * The charge stand's counterpart of [applyRenbeVexInfo]: a missing component or a successful
     * result without product info clears the stand, and any other failure leaves it untouched.
     */
    fun applyChargeStandInfo(value: DeviceInfo?, chargeStandDataResult: Result<ChargeStandBaseData>, productInfo: ProductInfo?): DeviceInfo? {
        val deviceInfo = value ?: return null
        if (chargeStandDataResult.isFailure && chargeStandDataResult.exceptionOrNull() !is ComponentAbsentException) return deviceInfo
        val data = chargeStandDataResult.getOrNull()
        val chargeStand = deviceInfo.componentsInfo.chargeStand
        val newChargeStand = if (data == null || productInfo == null) {
            null
        } else if (data.hardwareId.genesGuid != chargeStand?.genesGuid) {
            // A different GUID, or no previous stand, creates a new stand with no update data.
            PolyChargeStand(data.hardwareId, data.firmwareVersion, data.stackVersion, data.currentLanguageId, productInfo, data.deviceColor, data.connected, encrypted = data.encrypted)
        } else {
            // As for the case, update availability is rechecked only when the previous stand
            // already listed available software. Otherwise the update data becomes null.
            val availableSoftware = chargeStand?.updateData?.availableSoftware
            chargeStand?.copy(
                firmware = data.firmwareVersion,
                stackVersion = data.stackVersion,
                currentLanguageId = data.currentLanguageId,
                productInfo = productInfo,
                deviceColor = data.deviceColor,
                connected = data.connected,
                updateData = availableSoftware?.let { updateOffer?.checkUpdateAvailable(productInfo, data.firmwareVersion, it) },
                encrypted = data.encrypted
            )
        }
        return deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(chargeStand = newChargeStand))
    }
}
