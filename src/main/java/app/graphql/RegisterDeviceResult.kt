/*
 * Result of device registration: a required success flag, plus a nullable error, device id, device
 * key and id scope.
 */
package app.graphql

data class RegisterDeviceResult(
  val success: Boolean,
  val error: String?,
  val deviceId: String?,
  val deviceKey: String?,
  val idScope: String?,
) {
  override fun toString(): String =
      "RegisterEndUserDevice(success=$success, error=$error, deviceId=$deviceId, deviceKey=$deviceKey, idScope=$idScope)"
}
