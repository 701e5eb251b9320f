/*
 * Builds the notifications card of the settings list from the stored toggle values, the system
 * notification permission and the set of expanded card ids. SettingsViewModel runs it inside a
 * combine, so the card is rebuilt whenever any of the three inputs changes. The card has one
 * toggle per notification key, followed by a header toggle. When app notifications are not
 * allowed, every toggle shows off and the per-key toggles are disabled as unavailable.
 */
package app.settings3

import com.jalbebex.miriza.R
import androidx.compose.ui.text.font.FontWeight
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import app.tornelor.NotificationKeys
import settingsitems.Disabled
import settingsitems.EnabledStatus
import settingsitems.SettingCategoryItem
import settingsitems.Toggle

class NotificationSettingsMapper(private val viewModel: SettingsViewModel) {

    operator fun invoke(
            values: Map<String, Boolean>,
            appNotificationsEnabled: Boolean,
            expandedCategoryIds: Set<String>
    ): SettingCategoryItem {
        val currentSettings = values
        val resourceStrings = viewModel.deviceSettings

        // The header is on only when the permission is granted and at least one stored value is
        // true. For example, {a=false, b=true} with the permission gives true. An empty map always
        // gives false.
        val isAnySettingsEnabled = appNotificationsEnabled && currentSettings.isNotEmpty() && currentSettings.values.any { it }

        val allNotificationToggle =
                Toggle(
                        "notificationAll",
                        resourceStrings.getText(R.string.notifications),
                        state = isAnySettingsEnabled,
                        fontWeight = FontWeight.SemiBold
                )

        // The toggles follow the order of NotificationKeys.notificationKeys. A key with no title
        // branch below throws IllegalArgumentException, so each new key needs a branch here.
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

                            Toggle(
                                    settingId,
                                    resourceStrings.getText(titleRes),
                                    state = (currentSettings[settingId] ?: true) && appNotificationsEnabled,
                                    enableStatus =
                                            if (appNotificationsEnabled) {
                                                EnabledStatus
                                            } else {
                                                Disabled(DisabledStatusReason.UNAVAILABLE)
                                            }
                            )
                        }

        // The header is appended after the individual toggles. The card is expanded only when
        // "notifications" is in expandedCategoryIds.
        return SettingCategoryItem(
                id = "notifications",
                cardTitle = resourceStrings.getText(R.string.main_menu_notifications),
                settings = individualToggles + listOf(allNotificationToggle),
                icon = R.drawable.ic_icon_notifications,
                null,
                false,
                isExpanded = "notifications" in expandedCategoryIds
        )
    }
}
