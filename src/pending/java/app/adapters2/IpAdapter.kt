/*
 * Maps a GetMyIpResult to and from an object with one required string key, "ip"; fromJson rejects
 * input where that key is absent.
 */
package app.adapters2

import app.device.model.GetMyIpResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object IpAdapter : Adapter<GetMyIpResult> {
  val RESPONSE_NAMES: List<String> = listOf("ip")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyIpResult {
    var ip: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is used here rather than the NullableStringAdapter used elsewhere, which
        // matches ip being required: the value is read as a string.
        0 -> ip = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetMyIpResult(
      // a missing required field is reported by the reader and never returns
      ip = ip ?: missingField(reader, "ip")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetMyIpResult) {
    // The "ip" key is written with the same StringAdapter, so a read followed by a write keeps the
    // single-key shape.
    writer.name("ip")
    StringAdapter.toJson(writer, customScalarAdapters, value.`ip`)
  }
}
