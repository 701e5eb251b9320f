/*
 * Converts a ResourceGrant to and from a JSON object with a required resourceId, an optional
 * resourceType and a required roles list of NameValue objects. fromJson gathers the fields in any
 * order and enforces the required ones after the loop, and toJson writes the three keys in
 * FIELD_NAMES order.
 */
package app.adapter

import graphql.NameValue
import app.graphql.ResourceGrant
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object ResourceRolesAdapter : Adapter<ResourceGrant> {
  val FIELD_NAMES = listOf("resourceId", "resourceType", "roles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceGrant {
    var resourceId: String? = null
    var resourceType: String? = null
    var roles: List<NameValue>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> resourceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // roles arrive as a list, read one element at a time
          val roleAdapter = NameValueAdapter.obj()
          // This call and reader.l() wrap the element loop. In toJson, writer.n() and writer.l() wrap
          // the roles in the same way, so change both sides together.
          reader.n()
          val items = ArrayList<NameValue>()
          // An empty array yields an empty list rather than null, so it still passes the roles
          // check. A repeated roles key replaces the earlier list.
          while (reader.hasNext()) {
            items.add(roleAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.l()
          roles = items
        }
        else -> break
      }
    }
    // If resourceId or roles is still null here, missingField is called instead of building the
    // grant, so {"resourceId": "r1"} on its own fails for roles.
    return ResourceGrant(
      resourceId = resourceId ?: missingField(reader, "resourceId"),
      resourceType = resourceType,
      roles = roles ?: missingField(reader, "roles")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResourceGrant,
  ) {
    writer.name("resourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("resourceType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
    writer.name("roles")
    val roleAdapter = NameValueAdapter.obj()
    writer.n()
    // Each element goes through the same NameValueAdapter.obj() wrapping that fromJson uses.
    for (role in value.roles) {
      roleAdapter.toJson(writer, customScalarAdapters, role)
    }
    writer.l()
  }
}
