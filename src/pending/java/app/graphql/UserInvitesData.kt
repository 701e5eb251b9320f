/*
 * Wraps the userInvites response payload as Data, printed as Data(userInvites=...).
 */
package app.graphql

data class UserInvitesData(val userInvites: UserInvites) : Data {
  override fun toString(): String = "Data(userInvites=$userInvites)"
}
