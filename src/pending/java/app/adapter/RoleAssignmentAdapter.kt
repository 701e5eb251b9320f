/*
 * Converts Invite2 to and from an object with five string fields. id, resource_id and role_name
 * are required, while resource_name and tenant_name are nullable. fromJson collects whichever keys
 * appear, in any order, then builds Invite2 and sends each absent required field to
 * FieldAssertions.missingField. toJson writes all five keys in a fixed order.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import app.validation.FieldAssertions

object RoleAssignmentAdapter : Adapter<Invite2> {
  /**
   * Each name's position is the branch number in fromJson (id 0, resource_id 1, resource_name 2,
   * tenant_name 3, role_name 4), so this list and those branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("id", "resource_id",
      "resource_name", "tenant_name", "role_name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite2 {
    var _id: String? = null
    var _resourceId: String? = null
    var _resourceName: String? = null
    var _tenantName: String? = null
    var _roleName: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Required fields are read with StringAdapter, and the two optional ones with
        // NullableStringAdapter. A key that appears twice keeps its last value.
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _tenantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _roleName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only the three required fields are checked after the loop. For example, input lacking
    // role_name reaches missingField with "role_name", while a missing tenant_name just becomes
    // null.
    return Invite2(
      id = _id ?: FieldAssertions.missingField(reader, "id"),
      resourceId = _resourceId ?: FieldAssertions.missingField(reader, "resource_id"),
      resourceName = _resourceName,
      tenantName = _tenantName,
      roleName = _roleName ?: FieldAssertions.missingField(reader, "role_name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Invite2,
  ) {
    // Keys are written in list order, and the nullable names are written as explicit nulls when
    // absent.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("resource_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("resource_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceName)
    writer.name("tenant_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantName)
    writer.name("role_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.roleName)
  }
}
