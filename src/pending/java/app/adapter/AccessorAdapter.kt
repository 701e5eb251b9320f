/*
 * Converts between JSON and AccessorData, whose only field, accessor, is read and written through
 * GrantListAdapter wrapped as a nullable object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.graphql.Accessor2
import app.graphql.AccessorData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object AccessorAdapter : Adapter<AccessorData> {
  /**
   * Index 0 of this list is the branch number fromJson handles, so the name and the branch must
   * stay aligned.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.singletonListOf("accessor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessorData {
    var _accessor: Accessor2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing accessor key both leave _accessor null, and a repeated key
        // overwrites the value read before it.
        0 -> _accessor = GrantListAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return AccessorData(
      accessor = _accessor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessorData,
  ) {
    // The key is always written, so a null accessor appears as an explicit null rather than being
    // dropped.
    writer.name("accessor")
    GrantListAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.accessor)
  }
}
