package app.adapter2

import app.device3.HardwareProduct3
import app.device3.HardwareProductData

object HardwareProductDataAdapter : Adapter<HardwareProductData> {
    /**
     * Index 0 of this list is the only branch fromJson handles.
     */
    val RESPONSE_FIELDS = listOf("hardwareProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProductData {
        var hardwareProduct: HardwareProduct3? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> hardwareProduct = Adapters.obj2(DeviceAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws naming "hardwareProduct" when the input had no such field, so the result never
        // holds a null product.
        return HardwareProductData(
            hardwareProduct = hardwareProduct ?: throw Adapters.missingFieldException(reader, "hardwareProduct")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProductData) {
        writer.name("hardwareProduct")
        Adapters.obj2(DeviceAdapter).toJson(writer, customScalarAdapters, value.hardwareProduct)
    }
}
