/*
 * Wraps the single root field of the push-capabilities mutation response; implementing
 * Mutation.Data lets it serve as the mutation's result type.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class PushDevicePolicyCapabilitiesData(
  val pushDevicePolicyCapabilities: PushDevicePolicyCapabilities,
) : Mutation.Data {
  override fun toString(): String = "Data(pushDevicePolicyCapabilities=$pushDevicePolicyCapabilities)"
}
