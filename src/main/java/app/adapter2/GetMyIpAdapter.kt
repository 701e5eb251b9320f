/*
 * Reads and writes GetMyIpData, whose single getMyIp key holds an object parsed and written by
 * IpAdapter through obj(). fromJson loops until selectName returns something other than 0, then
 * requires that the key was seen. toJson writes the key and its object back with the same adapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField
import app.device3.GetMyIp
import app.device3.GetMyIpData

object GetMyIpAdapter : Adapter<GetMyIpData> {
  val FIELD_NAMES: List<String> = listOf(
    "getMyIp"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyIpData {
    var getMyIp: GetMyIp? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A later getMyIp key overwrites an earlier one.
        0 -> getMyIp = IpAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing getMyIp goes to missingField with its key name.
    return GetMyIpData(
      getMyIp = getMyIp ?: missingField(reader, "getMyIp")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyIpData) {
    writer.name("getMyIp")
    IpAdapter.obj().toJson(writer, customScalarAdapters, value.getMyIp)
  }
}
