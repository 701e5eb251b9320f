package app.device3

import app.graphql.Operation

/**
 * Holds the top-level pushDevicePolicyCapabilities field selected by the mutation document.
 */
data class PushDevicePolicyCapabilitiesData(
    val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities,
) : Operation.Data
