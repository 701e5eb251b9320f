/*
 * Pairs an optional device id with its ComRecord of capabilities; toString prints both fields.
 */
package app.graphql

data class PushDevicePolicyCapabilities(
    val deviceId: String?,
    val capabilities: ComRecord
)
{
    override fun toString(): String {
        return "PushDevicePolicyCapabilities(deviceId=" + this.deviceId + ", capabilities=" + this.capabilities + ")"
    }
}
