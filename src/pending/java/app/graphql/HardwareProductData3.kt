/*
 * Apollo operation result root carrying the queried hardwareProduct, printed as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class HardwareProductData3(
    val hardwareProduct: HardwareProduct3
) : Operation.Data
{
    override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
