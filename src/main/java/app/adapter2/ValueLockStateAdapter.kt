/*
 * Converts NoiseExposureLimit to and from an object with a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.NoiseExposureLimit
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockStateAdapter : Adapter<NoiseExposureLimit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoiseExposureLimit {
        var value: String? = null
        var isLocked: Boolean? = null

        // Each recognised key is read once per pass, and a repeated key overwrites the earlier
        // value. Any selectName result other than 0 or 1 returns the object at once, with unseen
        // fields left null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The local isLocked is handed to the constructor's locked parameter.
                1 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return NoiseExposureLimit(value = value, locked = isLocked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoiseExposureLimit) {
        // Both keys are always emitted, a null property as JSON null, and the enclosing object is
        // left to the caller.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * "value" is index 0 and "locked" index 1, as the branches expect.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
