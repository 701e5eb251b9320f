/*
 * Result of unregistering a device: a required success flag and a nullable error message.
 */
package app.graphql

data class UnregisterDeviceResult(val success: Boolean, val error: String?) {
  override fun toString(): String = "UnregisterDevice(success=$success, error=$error)"
}
