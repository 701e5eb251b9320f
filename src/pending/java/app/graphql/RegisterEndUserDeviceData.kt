package app.graphql

data class RegisterEndUserDeviceData(
  val registerEndUserDevice: RegisterDeviceResult,
) : x7.o_2 {
  /**
   * Prints "Data" rather than the class name; registerEndUserDevice is never null.
   */
  override fun toString(): String = "Data(registerEndUserDevice=$registerEndUserDevice)"
}
