package app.settings3

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.settings.EnableStatus
import app.tornelor.NotificationKeys
import settingsitems.EnabledStatus
import settingsitems.SettingCategoryItem
import settingsitems.Toggle
import strings.getResourceString
import styles.ToggleStyle

class NotificationSettingsMapper(private val viewModel: SettingsViewModel) {

    operator fun invoke(
            values: Map<String, Boolean>,
            appNotificationsEnabled: Boolean,
            expandedCategoryIds: Set<String>
    ): SettingCategoryItem {
        val currentSettings = values
        val resourceStrings = viewModel.deviceSettings.secondary.get()

        // The header toggle is on only if app notifications are allowed and at least one stored
        // value is true. An empty map leaves it off.
        val isAnySettingsEnabled = appNotificationsEnabled && currentSettings.isNotEmpty() && currentSettings.values.any { it }

        val allNotificationToggle =
                Toggle(
                        "notificationAll",
                        getResourceString(R.string.notifications, resourceStrings),
                        isOn = isAnySettingsEnabled,
                        style = ToggleStyle.HEADER,
                        indentLevel = false
                )

        // Every key in NotificationKeys.notificationKeys needs a branch below. An unknown key
        // throws IllegalArgumentException, and the whole category then fails to build.
        val individualToggles =
                NotificationKeys.notificationKeys
                        .map { settingId ->
                            val titleRes =
                                    when (settingId) {
                                        "notificationDeviceUpdateId" ->
                                                R.string.device_software_update
                                        "notificationDeviceChargingId" ->
                                                R.string.device_charging
                                        "notificationDeviceDisconnectedId" ->
                                                R.string.device_disconnected
                                        "notificationDeviceUnpairedId" ->
                                                R.string.device_unpaired
                                        "notificationDeviceLowBatteryId" ->
                                                R.string.low_battery
                                        else -> throw IllegalArgumentException("Incorrect notification setting id")
                                    }

                            // A key missing from values counts as on. If app notifications are
                            // off, every toggle is off regardless of its stored value.
                            Toggle(
                                    settingId,
                                    getResourceString(titleRes, resourceStrings),
                                    isOn = (currentSettings[settingId] ?: true) && appNotificationsEnabled,
                                    status =
                                            if (appNotificationsEnabled) {
                                                EnabledStatus
                                            } else {
                                                // With system notifications off, each toggle is
                                                // shown disabled as UNAVAILABLE instead of enabled.
                                                EnableStatus.Disabled(EnableStatus.Disabled.DisabledStatusReason.UNAVAILABLE)
                                            },
                                    style = null,
                                    indentLevel = isAnySettingsEnabled
                            )
                        }

        // The header toggle is appended after the individual toggles. The category starts expanded
        // only when "notifications" is in expandedCategoryIds.
        return SettingCategoryItem(
                id = "notifications",
                title = getResourceString(R.string.main_menu_notifications, resourceStrings),
                settings = individualToggles + listOf(allNotificationToggle),
                iconRes = R.drawable.ic_icon_notifications,
                null,
                false,
                defaultExpanded = "notifications" in expandedCategoryIds
        )
    }
}
