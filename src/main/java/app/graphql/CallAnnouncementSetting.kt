/*
 * Holds one setting's optional value and lock flag, printed as Call_announcement.
 */
package app.graphql

data class CallAnnouncementSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Call_announcement(value=$value, locked=$locked)"
}
