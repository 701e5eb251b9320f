package app.device.model

import x7.o_2

data class TenantData(
    val tenant: NameRecord
) : o_2 {
    /**
     * This prints as Data(...), the same label HardwareProductData3 uses.
     */
    override fun toString(): String =
        "Data(tenant=$tenant)"
}
