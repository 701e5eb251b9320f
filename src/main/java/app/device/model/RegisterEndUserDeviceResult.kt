/*
 * Holds the outcome of a device registration: a success flag, an optional error, and the optional
 * device id, device key and id scope.
 */
package app.device.model

data class RegisterEndUserDeviceResult(
    val success: Boolean,
    val error: String?,
    val deviceId: String?,
    val deviceKey: String?,
    val idScope: String?
) {
    override fun toString(): String =
        "RegisterEndUserDevice(success=$success, error=$error, deviceId=$deviceId, deviceKey=$deviceKey, idScope=$idScope)"
}
