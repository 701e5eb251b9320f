package app.device3

import com.apollographql.apollo3.api.Query.Data as OperationData

data class ProductData2(
    val hardwareProduct: HardwareProduct2
): OperationData {
    /**
     * The label is Data, and the product text comes from HardwareProduct2's own toString.
     */
    override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
