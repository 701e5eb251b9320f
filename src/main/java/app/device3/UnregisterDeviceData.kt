package app.device3

import com.apollographql.apollo3.api.Operation

/**
 * Operation.Data wrapper; the unregisterDevice result field is required, not nullable.
 */
data class UnregisterDeviceData(val unregisterDevice: UnregisterDeviceData2) : Operation.Data
