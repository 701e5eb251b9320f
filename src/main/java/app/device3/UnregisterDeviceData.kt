/*
 * Wraps the unregisterDevice result as a mutation's response data.
 */
package app.device3

import com.apollographql.apollo3.api.Mutation

data class UnregisterDeviceData(val unregisterDevice: UnregisterDeviceData2) : Mutation.Data
