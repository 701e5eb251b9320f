package app.device.model

import com.apollographql.apollo3.api.Query

data class HardwareProductData2(
    val hardwareProduct: HardwareProductInfo
) : Query.Data {
    /**
     * Prints as Data, hiding both the class name and the Query.Data role.
     */
    override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
