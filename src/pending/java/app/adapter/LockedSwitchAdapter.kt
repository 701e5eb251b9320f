package app.adapter

import app.graphql.AutoDisconnectCradle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Decodes AutoDisconnectCradle with both fields optional. Absent keys stay null, a duplicate key
 * overwrites the earlier value, and any index outside 0–1 ends the read.
 */
object LockedSwitchAdapter : Adapter<AutoDisconnectCradle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoDisconnectCradle {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return AutoDisconnectCradle(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoDisconnectCradle) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
