/*
 * Holds the pushDevicePolicyCapabilities result as the parsed data of the Apollo mutation defined
 * alongside it.
 */
package app.device.model

import com.apollographql.apollo3.api.Mutation

data class PushDevicePolicyCapabilitiesData(
    val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities
) : Mutation.Data {
    override fun toString() = "Data(pushDevicePolicyCapabilities=$pushDevicePolicyCapabilities)"
}
