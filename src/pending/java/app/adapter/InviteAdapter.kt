/*
 * Converts an Invite3 record between a flat JSON object of ten snake_case keys and the Kotlin
 * class. Six fields are required and four may be null. fromJson gathers whatever names appear and
 * then fails on the first missing required one, while toJson writes all ten back. InvitesAdapter
 * uses this adapter through obj() for each element of the invites list, so the braces around each
 * invite come from that wrapper.
 */
package app.adapter

import app.graphql.Invite3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.missingField

object InviteAdapter : Adapter<Invite3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite3 {
    var id: String? = null
    var email: String? = null
    // Typed as Any because AnyAdapter returns whatever JSON value it finds rather than a date
    // type; accepted_at is handled the same way through NullableAnyAdapter.
    var createdAt: Any? = null
    var resourceId: String? = null
    var resourceName: String? = null
    var roleName: String? = null
    var invitedByAccessorId: String? = null
    var invitedByEmail: String? = null
    var acceptedAt: Any? = null
    var tenantName: String? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        // resource_name, invited_by_email, accepted_at and tenant_name use the nullable adapters,
        // so a JSON null is accepted for them, and they are left out of the missing-field checks
        // below.
        4 -> resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> roleName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> invitedByAccessorId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> invitedByEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> acceptedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> tenantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
         else -> {
          // Required fields: a missing one fails the read
          if (id == null) missingField(reader, "id")
          if (email == null) missingField(reader, "email")
          if (createdAt == null) missingField(reader, "created_at")
          if (resourceId == null) missingField(reader, "resource_id")
          if (roleName == null) missingField(reader, "role_name")
          if (invitedByAccessorId == null) missingField(reader, "invited_by_accessor_id")
          // The checks run in declaration order, so an object lacking both email and role_name is
          // reported as missing email. After the checks, the six required locals are smart-cast to
          // non-null.
          return Invite3(id, email, createdAt, resourceId, resourceName, roleName, invitedByAccessorId, invitedByEmail, acceptedAt, tenantName)
        }
      }
    }
  }

  /**
   * Writes every key, including the four optional ones as null when unset, so the output always
   * has ten names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite3) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("created_at")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("resource_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)

    writer.name("resource_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceName)

    writer.name("role_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.roleName)

    writer.name("invited_by_accessor_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.invitedByAccessorId)

    writer.name("invited_by_email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.invitedByEmail)

    writer.name("accepted_at")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)

    writer.name("tenant_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantName)
  }

  /**
   * Index order here drives the when branches: 2 is created_at and 8 is accepted_at, so inserting
   * a name shifts every later field.
   */
  val JSON_NAMES = listOf("id", "email", "created_at", "resource_id", "resource_name", "role_name", "invited_by_accessor_id", "invited_by_email", "accepted_at", "tenant_name")
}
