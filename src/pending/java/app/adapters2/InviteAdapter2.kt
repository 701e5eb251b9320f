/*
 * Maps one invite record, Invite3, to and from a flat JSON object of ten fields. Six fields are
 * required and use the non-null adapters: id, email, created_at, resource_id, role_name and
 * invited_by_accessor_id. The other four may be absent or null and then stay null. fromJson reads
 * keys in any order and validates only after the loop. toJson writes all ten keys in list order
 * without opening or closing the object, so it relies on an obj() wrapper when used inside a list.
 */
package app.adapters2

import app.device.model.Invite3
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object InviteAdapter2 : Adapter<Invite3> {
  /**
   * The position of each name is its branch number in fromJson; for example, "created_at" is 2 and
   * "accepted_at" is 8.
   */
  val FIELD_NAMES = SupportHelpers.immutableListOf("id", "email", "created_at",
      "resource_id", "resource_name", "role_name", "invited_by_accessor_id", "invited_by_email",
      "accepted_at", "tenant_name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite3 {
    var id: String? = null
    var email: String? = null
    var createdAt: Any? = null
    var resourceId: String? = null
    var resourceName: String? = null
    var roleName: String? = null
    var invitedByAccessorId: String? = null
    var invitedByEmail: String? = null
    var acceptedAt: Any? = null
    var tenantName: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        // created_at is read through AnyAdapter, so the stored value is whatever plain JSON value
        // was sent, such as a string or number. No date parsing happens here.
        2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> roleName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> invitedByAccessorId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> invitedByEmail =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // accepted_at uses the nullable variant, so a JSON null here is read as null without
        // error.
        8 -> acceptedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> tenantName =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are checked in the order of these arguments. For {"id": "a"} alone, the id
    // check passes and missingField fails first on "email".
    return Invite3(
        id = id ?: missingField(reader, "id"),
        email = email ?: missingField(reader, "email"),
        created_at = createdAt ?: missingField(reader, "created_at"),
        resource_id = resourceId ?: missingField(reader, "resource_id"),
        resource_name = resourceName,
        role_name = roleName ?: missingField(reader, "role_name"),
        invited_by_accessor_id = invitedByAccessorId ?: missingField(reader, "invited_by_accessor_id"),
        invited_by_email = invitedByEmail,
        accepted_at = acceptedAt,
        tenant_name = tenantName
    )
  }

  /**
   * The output order follows the order of the writes below, not the order in which fields were
   * read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite3) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("created_at")
    AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
    writer.name("resource_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.resource_id)
    writer.name("resource_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resource_name)
    writer.name("role_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.role_name)
    writer.name("invited_by_accessor_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.invited_by_accessor_id)
    writer.name("invited_by_email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.invited_by_email)
    writer.name("accepted_at")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.accepted_at)
    writer.name("tenant_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenant_name)
  }
}
