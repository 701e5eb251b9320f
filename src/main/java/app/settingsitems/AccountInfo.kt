package app.settingsitems

import settingsitems.SettingItem

/**
 * The signed-in account's row: its title, the "logged in as" text and the log-out button's title.
 */
data class AccountInfo(val title: String, val description: String, val buttonTitle: String) : SettingItem()
