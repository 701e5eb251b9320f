/*
 * Reads and writes a NoiseBlockAi as a JSON object holding a nullable string "value" and a
 * nullable boolean "locked". No beginObject or endObject call is made here, so the enclosing
 * object must already be open.
 */
package app.adapters2

import app.device.model.NoiseBlockAi
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueBackupAdapter : Adapter<NoiseBlockAi> {
  val FIELD_NAMES = listOf<String>("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoiseBlockAi {
    var value: String? = null

    var locked: Boolean? = null

    // Loops once per key, and a repeated key overwrites the earlier value. Any result other than 0
    // or 1 ends the read.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key absent from the input leaves its field null here.
    return NoiseBlockAi(value = value, locked = locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NoiseBlockAi,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
