/*
 * A setting row for app updates that holds the texts, the update flag and the button's enable
 * status. Equality, hashing and text are written by hand over all six properties, so any change to
 * a text makes the rows unequal.
 */
package settingsitems

import status.EnableStatus

class UpdateApp(
    val title: String,
    val description: String,
    val hasUpdate : Boolean,
    val updateButtonText: String,
    val releaseNoteText: String,
    val buttonEnableStatus: EnableStatus
) : SettingItem() {

    /**
     * Each field is compared in turn, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateApp) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (hasUpdate != other.hasUpdate) return false
        if (updateButtonText != other.updateButtonText) return false
        if(releaseNoteText != other.releaseNoteText) return false
        if(buttonEnableStatus != other.buttonEnableStatus) return false
        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, so equal objects always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + hasUpdate.hashCode()
        result = 31 * result + (updateButtonText.hashCode())
        result = 31 * result + (releaseNoteText.hashCode())
        result = 31 * result + buttonEnableStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateApp(title=$title, description=$description, hasUpdate=$hasUpdate, updateButtonText=$updateButtonText, releaseNoteText=$releaseNoteText, buttonEnableStatus=$buttonEnableStatus)"
    }
}
