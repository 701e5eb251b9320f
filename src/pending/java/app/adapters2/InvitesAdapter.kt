/*
 * Reads and writes Invites, a JSON object whose only key, "invites", holds a required array of
 * invite records. InviteAdapter2 parses each array element; obj() handles the element's braces and
 * list() handles the array brackets.
 */
package app.adapters2

import app.device.model.Invite3
import app.device.model.Invites
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object InvitesAdapter : Adapter<Invites> {
  val FIELD_NAMES = SupportHelpers.singletonListOf("invites")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invites {
    var invites: List<Invite3>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // An empty array is accepted and gives an empty list. Only an absent key reaches
        // missingField when the loop exits.
        0 -> invites =
            InviteAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> return Invites(invites = invites ?: missingField(reader, "invites"))
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invites) {
    writer.name("invites")
    InviteAdapter2.obj().list().toJson(writer, customScalarAdapters, value.invites)
  }
}
