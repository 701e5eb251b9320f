/*
 * Settings row holding a button's id, title, enable status and optional texts.
 */
package settingsitems

import status.EnableStatus

data class Button(
        val id: String,
        val title: String,
        val enableStatus: EnableStatus,
        val buttonTitle: String?,
        val description: String?
) : SettingItem()
