/*
 * Pairs an optional device id with a required CapabilitiesRecord.
 */
package app.device3

data class PushDevicePolicyCapabilities(
    val deviceId: String?,
    val capabilities: CapabilitiesRecord,
)
