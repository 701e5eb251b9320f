/*
 * Maps SupportedByClient to and from Apollo JSON as a pair of required strings, productId and
 * version.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField
import app.device.model.SupportedByClient
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductVersionAdapter : Adapter<SupportedByClient> {
  val FIELD_NAMES: List<String> = listOf("productId", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SupportedByClient {
    var productId: String? = null
    var version: String? = null
    // selectName returns 0 for productId and 1 for version, matching their positions in
    // FIELD_NAMES; any other result stops reading.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: for input {"productId":"x"} the loop ends with version still null,
    // and missingField throws for "version".
    return SupportedByClient(
      productId = productId ?: missingField(reader, "productId"),
      version = version ?: missingField(reader, "version"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_:
      SupportedByClient) {
    // Output order is always productId then version, whatever order the keys were read in.
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value_.productId)

    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value_.version)
  }
}
