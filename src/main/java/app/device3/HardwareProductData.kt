/*
 * Query response data holding one required HardwareProduct3, so an Apollo Query can use it as its
 * result type.
 */
package app.device3

import com.apollographql.apollo3.api.Query

data class HardwareProductData(
    val hardwareProduct: HardwareProduct3,
) : Query.Data {
    override fun toString(): String {
        return "Data(hardwareProduct=$hardwareProduct)"
    }
}
