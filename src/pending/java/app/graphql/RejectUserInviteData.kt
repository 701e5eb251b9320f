/*
 * Wraps the rejectUserInvite response payload as Data, printed as Data(rejectUserInvite=...).
 */
package app.graphql

data class RejectUserInviteData(val rejectUserInvite: RejectUserInvite) : Data {
  override fun toString(): String = "Data(rejectUserInvite=$rejectUserInvite)"
}
