package app.adapter

import app.graphql.Invite3
import app.graphql.UserInvites

object InvitesAdapter : x7.a<UserInvites> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): UserInvites {
    var invites: List<Invite3>? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> {
          // Read the JSON array one invite at a time
          val inviteAdapter = x7.c_2.b(InviteAdapter)
          reader.n()
          val list = ArrayList<Invite3>()
          // The element adapter is fetched once and reused for every entry. An empty array still
          // assigns an empty list, which passes the invites check; only a missing key leaves
          // invites null.
          while (reader.hasNext()) {
            list.add(inviteAdapter.d(reader, customScalarAdapters))
          }
          reader.l()
          invites = list
        }
         else -> {
          if (invites == null) z8.c_2.A(reader, "invites")
          return UserInvites(invites)
        }
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: UserInvites) {
    writer.v0("invites")
    val inviteAdapter = x7.c_2.b(InviteAdapter)
    writer.n()
    // An empty invites list writes an array with no elements.
    for (invite in value.invites) {
      inviteAdapter.o(writer, customScalarAdapters, invite)
    }
    writer.l()
  }

  val JSON_NAMES = listOf("invites")
}
