/*
 * Non-null success flag and nullable error, printed as UnregisterDevice.
 */
package app.device3

data class UnregisterDeviceData2 (
		val success: Boolean,
		val error: String?
) {
	override fun toString() : String = "UnregisterDevice(success=$success, error=$error)"
}
