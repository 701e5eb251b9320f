/*
 * Reads and writes AutoConnectMobile as a JSON object with an optional string value and an
 * optional locked boolean. The read loop stops when selectName returns -1 and builds the result
 * from whatever was seen, so an empty object gives both fields null. toJson writes both names even
 * when they are null.
 */
package app.adapter

import app.graphql.AutoConnectMobile
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedFlagAdapter : Adapter<AutoConnectMobile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoConnectMobile {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoConnectMobile(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoConnectMobile) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Positions feed the when in fromJson: 0 is value and 1 is locked.
   */
  val JSON_NAMES = listOf("value", "locked")
}
