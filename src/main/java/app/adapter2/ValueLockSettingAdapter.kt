/*
 * Reads and writes CameraMovement from an object carrying a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CameraMovement
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockSettingAdapter : Adapter<CameraMovement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CameraMovement {
        var value: String? = null
        var locked: Boolean? = null

        // Keys may appear in either order. The loop returns as soon as selectName gives a result
        // other than 0 or 1. For example, {"locked": null, "value": "a"} yields value = "a",
        // locked = null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return CameraMovement(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CameraMovement) {
        // Writes "value" then "locked", each as JSON null when the property is null, without
        // opening an object.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * The index of each name here is the branch number in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
