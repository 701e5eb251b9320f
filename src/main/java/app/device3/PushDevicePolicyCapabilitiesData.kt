/*
 * Wraps the pushDevicePolicyCapabilities result as this mutation's response data.
 */
package app.device3

import com.apollographql.apollo3.api.Mutation

data class PushDevicePolicyCapabilitiesData(
    val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities,
) : Mutation.Data
