/*
 * Holds the registerEndUserDevice result as the data of an Apollo mutation response.
 */
package app.device.model

import com.apollographql.apollo3.api.Mutation

data class RegisterEndUserDeviceData(
    val registerEndUserDevice: RegisterEndUserDeviceResult
) : Mutation.Data {
    override fun toString() = "Data(registerEndUserDevice=$registerEndUserDevice)"
}
