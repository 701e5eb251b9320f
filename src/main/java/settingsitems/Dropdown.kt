/*
 * A dropdown setting row, declared as a data class. Its equality, hash and copy are generated from
 * all seven properties, including the mutable possibleValues list.
 */
package settingsitems

import status.EnableStatus
import java.util.ArrayList
import app.settings.SettingOptionItem as SupportedEnum

data class Dropdown(
    val id: String,
    val title: String,
    val selectedDisplayValue: String,
    val selectedValue: String?,
    val enableStatus: EnableStatus,
    val description: String?,
    val possibleValues: ArrayList<SupportedEnum>
) : SettingItem()
