/*
 * Converts between an object holding a required grants list and Accessor2, with
 * ResourceRolesAdapter handling each element. AccessorAdapter nests it as a nullable object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import app.graphql.Accessor2
import app.graphql.ResourceRoles
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import app.validation.FieldAssertions

object GrantListAdapter : Adapter<Accessor2> {
  private val RESPONSE_NAMES: List<String> = SupportHelpers.singletonListOf("grants")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Accessor2 {
    var _grants: List<ResourceRoles>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list adapter has no nullable wrapper here, because grants is a non-null field of
        // Accessor2.
        0 -> _grants = ResourceRolesAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // If the grants key never appeared, _grants is still null, and the value comes from
    // FieldAssertions.missingField, which gets the reader and the name grants.
    return Accessor2(
      grants = _grants ?: FieldAssertions.missingField(reader, "grants")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Accessor2,
  ) {
    writer.name("grants")
    ResourceRolesAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.grants)
  }
}
