/*
 * A setting row of radio buttons, declared as a data class. Its generated equality compares the
 * radioButtons list element by element.
 */
package settingsitems

import status.EnableStatus
import java.util.ArrayList
import app.ui3.RadioButtonData as SupportedEnum

data class RadioButtons(
    val id: String,
    val title: String,
    val description: String?,
    val enableStatus: EnableStatus,
    val radioButtons: ArrayList<SupportedEnum>
) : SettingItem()
