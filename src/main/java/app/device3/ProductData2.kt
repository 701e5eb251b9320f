/*
 * Wraps one non-null HardwareProduct2 as Apollo query data, printed as Data.
 */
package app.device3

import com.apollographql.apollo3.api.Query

data class ProductData2(
    val hardwareProduct: HardwareProduct2
): Query.Data {
    override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
