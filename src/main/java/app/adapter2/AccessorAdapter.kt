/*
 * Converts between the JSON object {"accessor": ...} and AccessorData, with GrantListAdapter
 * handling the nested value in both directions.
 */
package app.adapter2

import app.device3.Accessor2
import app.device3.AccessorData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AccessorAdapter : Adapter<AccessorData> {
  val RESPONSE_NAMES = listOf("accessor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessorData {
    var accessor: Accessor2? = null
    // selectName gives 0 while the next field is "accessor" and -1 once no listed field remains,
    // so a repeated key keeps its last value and an absent one leaves accessor null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      accessor = GrantListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return AccessorData(
    accessor = accessor,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccessorData,
  ) {
    // No braces are opened here; the caller opens and closes the object, as obj() does for
    // GrantListAdapter.
    writer.name("accessor")
    GrantListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.accessor)
  }
}
