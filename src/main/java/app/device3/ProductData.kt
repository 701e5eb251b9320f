package app.device3

import com.apollographql.apollo3.api.Query.Data as o_2

/**
 * hardwareProduct is non-null, so a ProductData always carries one product.
 */
data class ProductData(
  val hardwareProduct: AvailableProductSoftwareData,
) : o_2 {
    override fun toString() = "Data(hardwareProduct=$hardwareProduct)"
}
