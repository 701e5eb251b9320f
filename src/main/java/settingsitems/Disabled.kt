/*
 * An EnableStatus case that carries the reason a setting is disabled. Two instances are equal
 * exactly when their reasons are equal, and the hash is the reason's hash.
 */
package settingsitems

import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import status.EnableStatus

class Disabled(
    val reason: DisabledStatusReason
) : EnableStatus() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Disabled) return false
        return reason == other.reason
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "Disabled(reason=$reason)"
    }
}
