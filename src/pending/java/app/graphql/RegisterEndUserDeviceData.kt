package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RegisterEndUserDeviceData(
  val registerEndUserDevice: RegisterDeviceResult,
) : Mutation.Data {
  /**
   * Prints "Data" rather than the class name; registerEndUserDevice is never null.
   */
  override fun toString(): String = "Data(registerEndUserDevice=$registerEndUserDevice)"
}
