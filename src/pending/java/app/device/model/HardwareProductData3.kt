/*
 * Carries the non-null hardwareProduct as an Apollo query's response data, printed as Data.
 */
package app.device.model

import com.apollographql.apollo3.api.Query

data class HardwareProductData3(
    val hardwareProduct: HardwareProduct2
) : Query.Data {
    override fun toString(): String =
        "Data(hardwareProduct=$hardwareProduct)"
}
