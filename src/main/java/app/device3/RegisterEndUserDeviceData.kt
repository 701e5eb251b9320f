/*
 * Wraps the registerEndUserDevice result as a mutation's response data.
 */
package app.device3

import com.apollographql.apollo3.api.Mutation

data class RegisterEndUserDeviceData(val registerEndUserDevice: RegisterEndUserDeviceData2) :
    Mutation.Data
