/*
 * Wraps a non-null hardwareProduct as query result data, printed as Data.
 */
package app.device3

import com.apollographql.apollo3.api.Query

data class ProductData(
  val hardwareProduct: AvailableProductSoftwareData,
) : Query.Data {
    override fun toString() = "Data(hardwareProduct=$hardwareProduct)"
}
