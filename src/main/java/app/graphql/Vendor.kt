package app.graphql

/**
 * A vendor categorises a HardwareFamily or family of HardwareModels
 */
data class Vendor(
  val id: String,
  val name: String
)
