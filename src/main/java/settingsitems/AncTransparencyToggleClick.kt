/*
 * An event for a click on the ANC/transparency toggle, carrying the requested position, whether
 * the current mode is off, and the setting id. Equality and hashing use all three fields, so two
 * clicks with the same values are equal.
 */
package settingsitems

class AncTransparencyToggleClick(
    val switchToOn: Boolean,
    val isCurrentModeOff: Boolean,
    val settingId: String
) : SettingsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AncTransparencyToggleClick) return false
        if (settingId != other.settingId) return false
        if (switchToOn != other.switchToOn) return false
        return isCurrentModeOff == other.isCurrentModeOff
    }

    override fun hashCode(): Int {
        var result = settingId.hashCode()
        result = 31 * result + switchToOn.hashCode()
        result = 31 * result + isCurrentModeOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "AncTransparencyToggleClick(settingId=$settingId, switchToOn=$switchToOn, isCurrentModeOff=$isCurrentModeOff)"
    }
}
