package app.adapter2

import app.device3.UnregisterDeviceData2

object SuccessErrorAdapter : Adapter<UnregisterDeviceData2> {
    /**
     * Index 0 is "success" and 1 is "error"; the when branches depend on this order.
     */
    val RESPONSE_FIELDS = listOf("success", "error")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterDeviceData2 {
        var success: Boolean? = null
        var error: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> error = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only "success" is required: if it never appeared, this throws naming it, while a missing
        // "error" stays null.
        return UnregisterDeviceData2(
            success = success ?: throw Adapters.missingFieldException(reader, "success"),
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterDeviceData2) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("error")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
}
