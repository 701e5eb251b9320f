package app.adapter

import app.graphql.BluetoothSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Converts BluetoothSetting to and from two optional JSON members: "value", read as a nullable
 * string, and "locked", read as a nullable boolean. fromJson fills the matching variable for each
 * listed name and builds the object once selectName returns anything else. toJson writes both
 * names in list order.
 */
internal object ValueLockedAdapterX0 : Adapter<BluetoothSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BluetoothSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For {"locked": false, "value": "on"}, selectName yields 1, then 0, then an unlisted
        // result, giving value "on" and locked false.
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BluetoothSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BluetoothSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
