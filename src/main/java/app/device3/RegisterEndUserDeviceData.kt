package app.device3

import com.apollographql.apollo3.api.Operation

/**
 * Operation.Data wrapper; the registerEndUserDevice field is non-null.
 */
data class RegisterEndUserDeviceData(val registerEndUserDevice: RegisterEndUserDeviceData2) :
    Operation.Data
