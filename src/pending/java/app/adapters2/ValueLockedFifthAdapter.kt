package app.adapters2

import app.device.model.CloseConversationLimitingSetting
import b8.JsonReader
import b8.JsonWriter
import x7.Adapter
import x7.Adapters
import x7.CustomScalarAdapters

/**
 * CloseConversationLimitingSetting uses the same optional value/locked shape; nothing is required,
 * so no missing-field error is raised.
 */
object ValueLockedFifthAdapter : Adapter<CloseConversationLimitingSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CloseConversationLimitingSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; swapping the two entries would read
            // "value" with the Boolean adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CloseConversationLimitingSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: CloseConversationLimitingSetting) {
        writer.name("value")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
