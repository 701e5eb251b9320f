/*
 * Reads and writes a UserInvites wrapper whose single required key, invites, holds a list of
 * Invite3 objects. Each element goes through InviteAdapter wrapped in obj(). On reading, the list
 * is built in input order, and the whole object fails if the key never appears.
 */
package app.adapter

import app.graphql.Invite3
import app.graphql.UserInvites
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object InvitesAdapter : Adapter<UserInvites> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInvites {
    var invites: List<Invite3>? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> {
          // Read the JSON array one invite at a time
          val inviteAdapter = InviteAdapter.obj()
          reader.n()
          val list = ArrayList<Invite3>()
          // An empty invites list yields an empty ArrayList, which passes the missing-field check;
          // only a missing key fails.
          while (reader.hasNext()) {
            list.add(inviteAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.l()
          invites = list
        }
         else -> {
          if (invites == null) missingField(reader, "invites")
          return UserInvites(invites)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInvites) {
    writer.name("invites")
    val inviteAdapter = InviteAdapter.obj()
    writer.n()
    // Elements are written in list order, each through the same obj()-wrapped adapter used for
    // reading.
    for (invite in value.invites) {
      inviteAdapter.toJson(writer, customScalarAdapters, invite)
    }
    writer.l()
  }

  val JSON_NAMES = listOf("invites")
}
