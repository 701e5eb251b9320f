/*
 * Reads and writes AcceptUserInvite as an object with one optional field, "invite", delegated to
 * UserInvite2 through obj() and nullable(). An absent key and a JSON null both leave invite null
 * without error. It is the nested adapter used by AcceptUserInviteAdapter.
 */
package app.adapter

import app.graphql.AcceptUserInvite
import app.graphql.Invite2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InviteMutationAdapter : Adapter<AcceptUserInvite> {
  val RESPONSE_NAMES = listOf("invite")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AcceptUserInvite {
    var invite: Invite2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null here become a null invite instead of an attempt to read an
        // object.
        0 -> invite = UserInvite2.obj().nullable().fromJson(
            reader,
            customScalarAdapters
          )
        else -> break
      }
    }
    return AcceptUserInvite(
      invite = invite
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptUserInvite
  ) {
    // The key is always written. A null invite is emitted as JSON null through the same nullable()
    // wrapper.
    writer.name("invite")
    UserInvite2.obj().nullable().toJson(writer, customScalarAdapters,
        value.invite)
  }
}
