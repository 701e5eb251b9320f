/*
 * Wraps the unregisterDevice result as the root of a mutation response, implementing
 * Mutation.Data; toString prints the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class UnregisterDeviceData(
  val unregisterDevice: UnregisterDeviceResult,
) : Mutation.Data {
  override fun toString(): String = "Data(unregisterDevice=$unregisterDevice)"
}
