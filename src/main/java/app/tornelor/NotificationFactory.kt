package app.tornelor

import app.device.flow.PrefsRepository
import app.image.LocalizedStrings
import com.jalbebex.miriza.R
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import notification.TorneLor

/**
 * A factory for creating [TorneLor]s.
 *
 * @property resourceProvider The resource provider for localized strings.
 * @property mainIntentFilterComponentName The component name for the main intent filter.
 * @property settings The [NotificationConfig] for the factory.
 */
class NotificationFactory(
    val resourceProvider: LocalizedStrings,
    val mainIntentFilterComponentName: String,
    private val settings: NotificationConfig
) {

    /**
     * Builds a [TorneLor] for a low battery of the charge case.
     *
     * @param deviceId The ID of the device.
     * @param deviceName The name of the device.
     * @return A [TorneLor] for a low battery of the charge case.
     */
    suspend fun buildRenbeVexLowBatteryNotification(deviceId: String, deviceName: String): TorneLor {
        // Takes the next notification id from the range, starting over at its end.
        val notificationId = withContext(settings.coroutineContext) {
            // Inclusive range 2100..2200, so 2200 is the last id before starting over.
            val validBatteryRange = NotificationConfig.validBatteryRange
            val preference = settings.preference
            // Takes only the stored value at this moment; with nothing stored the default 2100 is
            // read, so the first id issued is 2101.
            val lastId = preference.observeValue(
                PrefsRepository.LAST_NOTIFICATION_ID,
                validBatteryRange.first,
            ).first()
            // Example: 2150 gives 2151, 2200 gives 2100, and any value outside the range, such as
            // 0, also gives 2100.
            val nextId =
                if (lastId >= validBatteryRange.first && lastId < validBatteryRange.last) lastId + 1 else validBatteryRange.first
            // Stored so the next call continues from this id; both builders use the same key and
            // share one sequence.
            preference.putValue(PrefsRepository.LAST_NOTIFICATION_ID, nextId)
            nextId
        }
        return TorneLor(
            id = notificationId,
            deviceUuid = deviceId,
            deviceName = deviceName,
            title = deviceName,
            text = resourceProvider.getText(R.string.notification_charge_case_low_battery_description),
            icon = R.drawable.ic_notification,
            channelId = "LOW_BATTERY",
            deviceState = NotificationDeviceState.LOW_BATTERY,
            receivingComponentQualifiedName = mainIntentFilterComponentName,
        )
    }

    /**
     * Builds a [TorneLor] for a low battery device.
     *
     * @param deviceId The ID of the low battery device.
     * @param deviceName The name of the low battery device.
     * @return A [TorneLor] for a low battery device.
     */
    suspend fun buildLowBatteryNotification(deviceId: String, deviceName: String): TorneLor {
        // Takes the next notification id from the range, starting over at its end.
        val notificationId = withContext(settings.coroutineContext) {
            // Same sequence and key as the charge case builder, so ids from both interleave within
            // 2100..2200.
            val validBatteryRange = NotificationConfig.validBatteryRange
            val preference = settings.preference
            val lastId = preference.observeValue(
                PrefsRepository.LAST_NOTIFICATION_ID,
                validBatteryRange.first,
            ).first()
            // Example: 2199 gives 2200, and 2200 or anything out of range gives 2100.
            val nextId =
                if (lastId >= validBatteryRange.first && lastId < validBatteryRange.last) lastId + 1 else validBatteryRange.first
            preference.putValue(PrefsRepository.LAST_NOTIFICATION_ID, nextId)
            nextId
        }
        return TorneLor(
            id = notificationId,
            deviceUuid = deviceId,
            deviceName = deviceName,
            title = deviceName,
            text = resourceProvider.getText(R.string.notification_low_battery_description),
            icon = R.drawable.ic_notification,
            channelId = "LOW_BATTERY",
            deviceState = NotificationDeviceState.LOW_BATTERY,
            receivingComponentQualifiedName = mainIntentFilterComponentName,
        )
    }

    /**
     * Builds the [TorneLor] that tells how a firmware update of a device ended.
     *
     * @param deviceId The ID of the updated device.
     * @param deviceName The name of the updated device.
     * @param success Whether the update completed.
     */
    fun createDfuResultNotification(deviceId: String, deviceName: String, success: Boolean): TorneLor =
        // Both results share the id 1005, so the later one replaces the earlier.
        TorneLor(
            id = 1005,
            deviceUuid = deviceId,
            title = deviceName,
            deviceName = deviceName,
            text = if (success) {
                resourceProvider.getText(R.string.notification_update_successful_description)
            } else {
                resourceProvider.getText(R.string.notification_update_unsuccessful_description)
            },
            icon = if (success) R.drawable.ic_notification_ok_shape else R.drawable.ic_notification_warning,
            channelId = "DEVICE_SOFTWARE_UPDATE",
            deviceState = if (success) NotificationDeviceState.UPDATE_SUCCESS else NotificationDeviceState.UPDATE_FAILED,
            receivingComponentQualifiedName = mainIntentFilterComponentName,
        )

    /**
     * Builds the [TorneLor] that tells of a software update available for a device.
     *
     * @param deviceUuid The ID of the device.
     * @param deviceName The name of the device.
     */
    fun createNotification(deviceUuid: String, deviceName: String): TorneLor =
        TorneLor(
            deviceUuid = deviceUuid,
            title = deviceName,
            deviceName = deviceName,
            text = resourceProvider.getText(R.string.notification_update_available_description),
            icon = R.drawable.ic_notification,
            channelId = "DEVICE_SOFTWARE_UPDATE",
            deviceState = NotificationDeviceState.UPDATE_AVAILABLE,
            receivingComponentQualifiedName = mainIntentFilterComponentName,
        )

}
