/*
 * Maps a JSON object with "resourceId", "resourceType" and "roles" to Grant2 and back, reading and
 * writing each roles entry through NameAdapter as a nested object.
 */
package app.adapter2

import app.device3.Grant as Grant2
import app.device3.Role2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object ResourceRolesAdapter : Adapter<Grant2> {
  val RESPONSE_NAMES = listOf("resourceId", "resourceType", "roles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Grant2 {
    var resourceId: String? = null
    var resourceType: String? = null
    var roles: List<Any>? = null
    while (true) {
      // The indices follow RESPONSE_NAMES (0 resourceId, 1 resourceType, 2 roles), and -1 ends the
      // loop once no listed field is left.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> resourceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> roles = NameAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // resourceId and roles are required: missingField throws when either never appeared, while
    // resourceType stays null if it was absent. The roles list is copied into a new ArrayList
    // before the cast to ArrayList<Role2>.
    return Grant2(
    resourceId = resourceId ?: missingField(reader, "resourceId"),
    resourceType = resourceType,
    roles = ArrayList(roles ?: missingField(reader, "roles")) as ArrayList<Role2>,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Grant2,
  ) {
    writer.name("resourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("resourceType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
    // roles is written as a JSON array with one object per element.
    writer.name("roles")
    NameAdapter.obj().list().toJson(writer, customScalarAdapters, value.roles)
  }
}
