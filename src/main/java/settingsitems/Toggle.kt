/*
 * A toggle setting row with hand-written equality, hashing and text covering all eight properties.
 * It is both a SettingItem and an AncOptionItem, so it can appear in either kind of list.
 */
package settingsitems

import androidx.compose.ui.text.font.FontWeight
import status.EnableStatus

/**
 * The defaults for autoCheckEnabled and displayAsEnabled are computed from the enableStatus
 * actually passed, because Kotlin evaluates default arguments in parameter order. Passing a status
 * other than EnabledStatus therefore makes both false unless they are given explicitly. With no
 * status passed at all, both are true.
 */
class Toggle(
    val id: String,
    val title: String,
    val description: String? = null,
    val state: Boolean,
    val enableStatus: EnableStatus = EnabledStatus,
    val autoCheckEnabled: Boolean = enableStatus == EnabledStatus,
    val fontWeight: FontWeight = FontWeight.Normal,
    val displayAsEnabled: Boolean = enableStatus == EnabledStatus
) : SettingItem(), AncOptionItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Toggle) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (state != other.state) return false
        if (enableStatus != other.enableStatus) return false
        if (autoCheckEnabled != other.autoCheckEnabled) return false
        if (fontWeight != other.fontWeight) return false
        if (displayAsEnabled != other.displayAsEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // A null description adds 0, so equal nulls hash the same.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + enableStatus.hashCode()
        result = 31 * result + autoCheckEnabled.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + displayAsEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "Toggle(id=$id, title=$title, description=$description, state=$state, enableStatus=$enableStatus, autoCheckEnabled=$autoCheckEnabled, fontWeight=$fontWeight, displayAsEnabled=$displayAsEnabled)"
    }
}
