/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Hold_reminder.
 */
package app.graphql

data class HoldReminder(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Hold_reminder(value=$value, locked=$locked)"
}
