/*
 * A toggle row with attached radio buttons that also records whether the current mode is off.
 * Equality and hashing cover all six properties. Because radioButtons is compared with list
 * equality, two rows are equal only if their button lists hold equal elements in the same order.
 */
package settingsitems

import status.EnableStatus
import java.util.ArrayList
import app.ui3.RadioButtonData as SupportedEnum

class ToggleWithRadio(
    val id: String,
    val title: String,
    val isToggleSelected: Boolean,
    val enableState: EnableStatus,
    val radioButtons: ArrayList<SupportedEnum>,
    val isCurrentModeOff: Boolean
) : SettingItem(), AncOptionItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleWithRadio) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isToggleSelected != other.isToggleSelected) return false
        if (enableState != other.enableState) return false
        // ArrayList equality compares size and then each element pairwise in order.
        if (radioButtons != other.radioButtons) return false
        if (isCurrentModeOff != other.isCurrentModeOff) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isToggleSelected.hashCode()
        result = 31 * result + enableState.hashCode()
        result = 31 * result + radioButtons.hashCode()
        result = 31 * result + isCurrentModeOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToggleWithRadio(id=$id, title=$title, isToggleSelected=$isToggleSelected, enableState=$enableState, radioButtons=$radioButtons, isCurrentModeOff=$isCurrentModeOff)"
    }
}
