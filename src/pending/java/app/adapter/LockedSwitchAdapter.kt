/*
 * Converts AutoDisconnectCradle between JSON and Kotlin using only the nullable string and boolean
 * adapters. A missing key, a JSON null and an empty object therefore all read back without error,
 * with the absent fields set to null. toJson emits value and then locked, writing null for
 * whichever is unset.
 */
package app.adapter

import app.graphql.AutoDisconnectCradle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedSwitchAdapter : Adapter<AutoDisconnectCradle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoDisconnectCradle {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoDisconnectCradle(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoDisconnectCradle) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * selectName returns a position in this list, and the when in fromJson treats 0 as value and 1
   * as locked.
   */
  val JSON_NAMES = listOf("value", "locked")
}
