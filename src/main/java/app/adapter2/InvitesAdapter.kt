/*
 * Wraps a list of invites under a single required key, reading and writing each element through
 * InviteAdapter2.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import app.device3.InviteDetails
import app.device3.UserInvites
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object InvitesAdapter : Adapter<UserInvites> {
  private val FIELD_NAMES: List<String> = listOf("invites")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInvites {
    var invites: List<InviteDetails>? = null
    // Unknown keys are skipped by selectName, so this loop ends only when the object runs out of
    // keys; a repeated invites key keeps the last list.
    while (reader.selectName(FIELD_NAMES) == 0) {
      invites = InviteAdapter2.list().fromJson(reader, customScalarAdapters)
    }
    if (invites == null) {
      missingField(reader, "invites")
    }
    return UserInvites(ArrayList(invites))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInvites,
  ) {
    writer.name("invites")
    // filterIsInstance leaves out any element that is null or not InviteDetails, so [a, null, b]
    // is written as [a, b].
    InviteAdapter2.list().toJson(writer, customScalarAdapters, value.invites.filterIsInstance<InviteDetails>())
  }
}
