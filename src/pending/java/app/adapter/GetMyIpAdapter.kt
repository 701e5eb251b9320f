/*
 * Reads and writes GetMyIpData, whose one member "getMyIp" must be present and is decoded as a
 * nested object by IpAdapter under obj().
 */
package app.adapter

import app.graphql.GetMyIpData
import app.graphql.GetMyIp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object GetMyIpAdapter : Adapter<GetMyIpData> {
  val FIELD_NAMES: List<String> = listOf("getMyIp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyIpData {
    var getMyIp: GetMyIp? = null
    // The loop ends when selectName returns anything other than 0, which it does once the object
    // has no more names.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          getMyIp = IpAdapter.obj().fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // missingField throws if the key never appeared, so GetMyIpData is built only with a decoded
    // value.
    return GetMyIpData(
      getMyIp = getMyIp ?: missingField(reader, "getMyIp")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMyIpData
  ) {
    writer.name("getMyIp")
    IpAdapter.obj().toJson(writer, customScalarAdapters, value.getMyIp)
  }
}
