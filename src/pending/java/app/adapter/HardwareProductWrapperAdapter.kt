package app.adapter

import app.graphql.HardwareProduct3
import app.graphql.HardwareProductData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object HardwareProductWrapperAdapter : Adapter<HardwareProductData3> {
    val RESPONSE_NAMES: List<String> = listOf("hardwareProduct")

    /**
     * Reading stops at the first index other than 0. If hardwareProduct was never seen, it is
     * replaced via missingField rather than passed on as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HardwareProductData3 {
        var hardwareProduct: HardwareProduct3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ProductAdapter goes through the same obj() wrapping when written in toJson.
                0 -> hardwareProduct =
                    ProductAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> {
                    break
                }
            }
        }
        return HardwareProductData3(
            hardwareProduct = hardwareProduct
                ?: missingField(reader, "hardwareProduct")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HardwareProductData3
    ) {
        writer.name("hardwareProduct")
        ProductAdapter.obj()
            .toJson(writer, customScalarAdapters, value.hardwareProduct)
    }
}
