/*
 * Pairs an optional device id with a non-null capabilities wrapper.
 */
package app.device.model

data class PushDevicePolicyCapabilities(
    val deviceId: String?,
    val capabilities: ComWrapper
)
