package app.graphql

data class PushDevicePolicyCapabilitiesData(
  val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities,
) : x7.o_2 {
  /**
   * Prints "Data" rather than the class name; pushDevicePolicyCapabilities is never null.
   */
  override fun toString(): String = "Data(pushDevicePolicyCapabilities=$pushDevicePolicyCapabilities)"
}
