package app.device.model

import com.apollographql.apollo3.api.Query

data class TenantData(
    val tenant: NameRecord
) : Query.Data {
    /**
     * This prints as Data(...), the same label HardwareProductData3 uses.
     */
    override fun toString(): String =
        "Data(tenant=$tenant)"
}
