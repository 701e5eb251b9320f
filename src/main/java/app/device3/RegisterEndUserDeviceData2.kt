/*
 * Holds a non-null success flag plus nullable error, deviceId, deviceKey and idScope, printed as
 * RegisterEndUserDevice.
 */
package app.device3

data class RegisterEndUserDeviceData2 (
		val success: Boolean,
		val error: String?,
		val deviceId: String?,
		val deviceKey: String?,
		val idScope: String?
) {
	override fun toString() : String =
		"RegisterEndUserDevice(success=$success, error=$error, deviceId=$deviceId, deviceKey=$deviceKey, idScope=$idScope)"
}
