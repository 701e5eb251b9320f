/*
 * Holds an unregister outcome: a success flag and an optional error message.
 */
package app.device.model

data class UnregisterDeviceResult(
    val success: Boolean,
    val error: String?
) {
    override fun toString(): String = "UnregisterDevice(success=$success, error=$error)"
}
