/*
 * Holds the unregisterDevice result as the data of an Apollo mutation response.
 */
package app.device.model

import com.apollographql.apollo3.api.Mutation

data class UnregisterDeviceData(
    val unregisterDevice: UnregisterDeviceResult
) : Mutation.Data {
    override fun toString() = "Data(unregisterDevice=$unregisterDevice)"
}
