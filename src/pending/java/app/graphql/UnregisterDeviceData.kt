package app.graphql

data class UnregisterDeviceData(
  val unregisterDevice: UnregisterDeviceResult,
) : x7.o_2 {
  /**
   * Prints "Data" rather than the class name; unregisterDevice is never null.
   */
  override fun toString(): String = "Data(unregisterDevice=$unregisterDevice)"
}
