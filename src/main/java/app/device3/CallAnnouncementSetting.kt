/*
 * Holds one setting's nullable value and lock flag, printed as Call_announcement.
 */
package app.device3

data class CallAnnouncementSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Call_announcement(value=$value, locked=$locked)"
}
