/*
 * Turns a device id and name into an unposted TorneLor. There are ten builders, and each one picks
 * the description text, icon and group for its kind. Together they cover six NotificationGroup
 * values, every one except OTHER. Every builder reads the shared context twice: once for the
 * TorneLor itself and once for the string lookup. This means TorneLorManager.init must already
 * have run. Posting happens later, when the result is passed to TorneLorManager.show.
 */
package com.jalbebex.miriza.controllers.notification

import android.content.Context
import com.jalbebex.miriza.R
import com.jalbebex.communicationsdk.R as SDKR
import com.jalbebex.miriza.controllers.notification.model.TorneLor
import com.jalbebex.miriza.controllers.notification.model.NotificationDeviceState

/**
 * Builds TorneLor instances without posting them. The title is always the device name, and
 * the group is the NotificationGroup constant's name, which is also the channel id
 * TorneLorManager registers.
 */
object NotificationFactory {

    /**
     * Set only through init, called from TorneLorManager.init. Any builder called earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Keeps the given context reference. A second call replaces it, and every builder called
     * afterwards uses the new context.
     */
    internal fun init(appContext: Context) { context = appContext }

    /**
     * Only the four software-update builders set withoutSmallIcon and a deviceState. The other
     * builders leave both at TorneLor's defaults.
     */
    fun createUpdateAvailableNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_update_available_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.DEVICE_SOFTWARE_UPDATE.name,
            withoutSmallIcon = true,
            deviceState = NotificationDeviceState.UPDATE_AVAILABLE
        )

    /**
     * Uses the app's own ic_icon_software drawable, while the available and successful builders
     * use SDK drawables. Its UPDATE_IN_PROGRESS state is what marks it as the running stage.
     */
    fun createUpdatingNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_updating_description),
            icon = R.drawable.ic_icon_software,
            group = NotificationGroup.DEVICE_SOFTWARE_UPDATE.name,
            withoutSmallIcon = true,
            deviceState = NotificationDeviceState.UPDATE_IN_PROGRESS
        )

    /**
     * All four update builders share the DEVICE_SOFTWARE_UPDATE group and channel. They differ
     * only in description, icon and deviceState, and this one pairs UPDATE_SUCCESS with the SDK
     * ok-shape icon.
     */
    fun createUpdateSuccessfulNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_update_successful_description),
            icon = SDKR.drawable.ic_notification_ok_shape,
            group = NotificationGroup.DEVICE_SOFTWARE_UPDATE.name,
            withoutSmallIcon = true,
            deviceState = NotificationDeviceState.UPDATE_SUCCESS
        )

    /**
     * Pairs UPDATE_FAILED with the app's ic_icon_notifications drawable. Within the shared update
     * group, only the description, icon and state set this result apart from the other three.
     */
    fun createUpdateUnsuccessfulNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_update_unsuccessful_description),
            icon = R.drawable.ic_icon_notifications,
            group = NotificationGroup.DEVICE_SOFTWARE_UPDATE.name,
            withoutSmallIcon = true,
            deviceState = NotificationDeviceState.UPDATE_FAILED
        )

    /**
     * Mute on and mute off share the MUTE_ALERT group and the SDK notification icon. Only the
     * description string tells the two apart.
     */
    fun createMuteOnNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_mute_on_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.MUTE_ALERT.name
        )

    fun createMuteOffNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_mute_off_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.MUTE_ALERT.name
        )

    /**
     * The unpaired, disconnected and low-battery builders are identical apart from description and
     * group. Each group has its own channel on Android O and later, so each kind can be silenced
     * separately.
     */
    fun createDeviceUnpairedNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_device_unpaired_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.DEVICE_UNPAIRED.name
        )

    fun createDeviceDisconnectedNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_device_disconnected_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.DEVICE_DISCONNECTED.name
        )

    fun createDeviceLowBatteryNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_low_battery_description),
            icon = SDKR.drawable.ic_notification_icon,
            group = NotificationGroup.LOW_BATTERY.name
        )

    /**
     * The text here comes from the resource named for the charging title, and the icon is the
     * app's own charging drawable rather than the SDK icon.
     */
    fun createDeviceChargingNotification(deviceId: String, deviceName: String): TorneLor =
        TorneLor(
            context = context,
            deviceId = deviceId,
            title = deviceName,
            description = context.getString(R.string.notification_device_charging_title),
            icon = R.drawable.ic_charging_icon,
            group = NotificationGroup.DEVICE_CHARGING.name
        )

}
