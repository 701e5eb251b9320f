package settingsitems

import status.EnableStatus

/**
 * The enable status of a row that can be used; Disabled carries the reason when it can't.
 */
object EnabledStatus : EnableStatus() {
    override fun toString(): String = "EnabledStatus"
}
