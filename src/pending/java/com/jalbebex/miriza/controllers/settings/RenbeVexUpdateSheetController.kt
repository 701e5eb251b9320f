package com.jalbebex.miriza.controllers.settings

import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.isEarbudType
import javax.inject.Inject

class RenbeVexUpdateSheetController @Inject constructor(
    private val appSettingRepository: AppSettingRepository
) {
    /**
     * A count in this set makes the dialog show. With 10 as the largest, the shown counts run 0,
     * 3, 5, 10, then restart at 3, since the count is reset and then incremented to 1.
     */
    private val occurrences = setOf(0, 3, 5, 10)
    private val incrementedDeviceUpdatesMap = mutableMapOf<String, Boolean>()

    private suspend fun getPendingCCUpdateCount(deviceId: String) =
        appSettingRepository.getPendingCCUpdateCount(deviceId)

    private suspend fun incrementPendingCCUpdateCount(deviceId: String, shouldShow: Boolean) {
        appSettingRepository.incrementPendingCCUpdateCount(deviceId)
        // Caching the answer per device makes later calls return it without counting again, until
        // onHideUpdateBottomDialog sets it to false.
        incrementedDeviceUpdatesMap[deviceId] = shouldShow
    }

    private suspend fun resetPendingCCUpdateCount(deviceId: String) {
        appSettingRepository.resetPendingCCUpdateCount(deviceId)
    }

    suspend fun shouldShowUpdateBottomDialog(device: HubDevice): Boolean {
        /* Initially we look for the device in the map, if its present then we can return immediately regardless of
           the connection status or whether its part of the occurrences, as soon as the dialog is dismissed
           we mark the device as false in onHideUpdateBottomDialog. */
        incrementedDeviceUpdatesMap[device.uniqueId]?.let {
            return it
        }

        val shouldShowForCaseUpdate = device.parentDevice?.updateAvailable == true

        if (!device.isEarbudType || !shouldShowForCaseUpdate) {
            return false
        }

        val deviceId = device.uniqueId

        // A disconnected earbud clears its count, so the next connected check starts at 0 and
        // shows the dialog.
        if (!device.isConnected) {
            resetPendingCCUpdateCount(deviceId)
            return false
        }

        val existingCount = getPendingCCUpdateCount(deviceId)
        val shouldShow = occurrences.contains(existingCount)

        if (shouldShow) {
            // Reaching the top count resets to 0, and the increment below then leaves 1.
            if (existingCount == occurrences.max()) {
                resetPendingCCUpdateCount(deviceId)
            }
        }

        incrementPendingCCUpdateCount(deviceId, shouldShow)

        return shouldShow
    }

    /* Explicitly called to mark the device as false after the bottom dialog was dismissed */
    fun onHideUpdateBottomDialog(deviceId: String) {
        if(deviceId.isEmpty()) {
            return
        }

        // Only devices already cached are set to false. An unknown id adds no entry.
        incrementedDeviceUpdatesMap[deviceId]?.let {
            incrementedDeviceUpdatesMap[deviceId] = false
        }
    }
}
