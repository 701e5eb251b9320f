/*
 * Maps an invite JSON object to InviteDetails and back, treating six keys as required and
 * resource_name, invited_by_email, accepted_at and tenant_name as optional. fromJson reads keys in
 * any order into nullable locals, checks the required ones only after the object is exhausted,
 * then builds the result. toJson writes all ten keys in FIELD_NAMES order.
 */
package app.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.InviteDetails
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object InviteAdapter2 : Adapter<InviteDetails> {
  private val FIELD_NAMES: List<String> = listOf("id", "email", "created_at",
      "resource_id", "resource_name", "role_name", "invited_by_accessor_id", "invited_by_email",
      "accepted_at", "tenant_name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteDetails {
    var id: String? = null
    var email: String? = null
    // created_at and accepted_at go through the untyped Any adapters, so the value keeps whatever
    // JSON shape arrives (string, number, map or list) and no conversion to a date type happens
    // here.
    var createdAt: Any? = null
    var resourceId: String? = null
    var resourceName: String? = null
    var roleName: String? = null
    var invitedByAccessorId: String? = null
    var invitedByEmail: String? = null
    var acceptedAt: Any? = null
    var tenantName: String? = null
    while (true) {
      // Unknown keys are skipped by selectName; a repeated key overwrites the earlier value, and
      // the else branch runs once no listed key is left.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Optional fields use NullableStringAdapter, so a JSON null and an absent key both leave
        // the local null.
        4 -> resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> roleName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> invitedByAccessorId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> invitedByEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> acceptedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> tenantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // missingField throws, so the first absent required field aborts parsing; checks run in
          // this order, so an object lacking both id and email reports id. Since missingField
          // never returns, the compiler treats each checked local as non-null in the constructor
          // call below.
          if (id == null) {
            missingField(reader, "id")
          }
          if (email == null) {
            missingField(reader, "email")
          }
          if (createdAt == null) {
            missingField(reader, "created_at")
          }
          if (resourceId == null) {
            missingField(reader, "resource_id")
          }
          if (roleName == null) {
            missingField(reader, "role_name")
          }
          if (invitedByAccessorId == null) {
            missingField(reader, "invited_by_accessor_id")
          }
          return InviteDetails(id = id, email = email, createdAt = createdAt, resourceId =
              resourceId, resourceName = resourceName, roleName = roleName,
              invitedByAccessorId = invitedByAccessorId, invitedByEmail = invitedByEmail,
              acceptedAt = acceptedAt, tenantName = tenantName)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteDetails,
  ) {
    // All ten keys are written, optional ones as explicit nulls when unset, so the output always
    // has the full key set whatever the input held.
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
}
