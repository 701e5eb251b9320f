/*
 * Converts the JSON of the user invites query to and from UserInvitesQuery.Data. Parsing runs
 * Data, then UserInvites, then Invite: Data reads "userInvites", UserInvites reads its "invites"
 * array, and Invite builds one entry per array element. Each level receives its nested object
 * through obj(), which opens and closes it, so each adapter matches only its own keys. Writing
 * follows the same chain and emits every invite field, including nullable ones as JSON null.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.UserInvitesQuery

public object UserInvitesQuery_ResponseAdapter {
  public object Data : CompositeAdapter<UserInvitesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userInvites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UserInvitesQuery.Data {
      var _userInvites: UserInvitesQuery.UserInvites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userInvites = UserInvites.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // userInvites is required: if it is absent or null, the !! throws.
      return UserInvitesQuery.Data(
        userInvites = _userInvites!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UserInvitesQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("userInvites")
      UserInvites.obj().toJson(writer, value.userInvites, adapterContext)
    }
  }

  public object Invite : CompositeAdapter<UserInvitesQuery.Invite> {
    /**
     * The order of this list fixes the indexes that selectName returns, and the branches in
     * fromJson match those indexes. Moving a name here means renumbering those branches to keep
     * each key paired with its variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "email",
        "created_at",
        "tenant_id",
        "role_name",
        "invited_by_accessor_id",
        "invited_by_email",
        "tenant_name",
        "accepted_at"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UserInvitesQuery.Invite {
      var _id: String? = null
      var _email: String? = null
      // created_at and accepted_at are typed Any? because AnyAdapter and NullableAnyAdapter return
      // the JSON value as a plain Kotlin value instead of a specific type.
      var _created_at: Any? = null
      var _tenant_id: String? = null
      var _role_name: String? = null
      var _invited_by_accessor_id: String? = null
      var _invited_by_email: String? = null
      var _tenant_name: String? = null
      var _accepted_at: Any? = null
      while (true) {
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, and any result outside 0 to 8 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _email = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _created_at = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _tenant_id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _role_name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _invited_by_accessor_id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // invited_by_email and accepted_at are the only fields read with nullable adapters, so
          // only these two accept JSON null. StringAdapter is used for the other text fields.
          6 -> _invited_by_email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _tenant_name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _accepted_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Seven fields go through !!, and if any of them is missing or null a NullPointerException
      // is thrown. For example, an invite without accepted_at still parses with accepted_at =
      // null, but an invite without tenant_name fails the whole response.
      return UserInvitesQuery.Invite(
        id = _id!!,
        email = _email!!,
        created_at = _created_at!!,
        tenant_id = _tenant_id!!,
        role_name = _role_name!!,
        invited_by_accessor_id = _invited_by_accessor_id!!,
        invited_by_email = _invited_by_email,
        tenant_name = _tenant_name!!,
        accepted_at = _accepted_at
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UserInvitesQuery.Invite,
      adapterContext: CompositeAdapterContext,
    ) {
      // The keys written here match RESPONSE_NAMES, so output from toJson can be read back by
      // fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("email")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("created_at")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("tenant_id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tenant_id)
      writer.name("role_name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.role_name)
      writer.name("invited_by_accessor_id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.invited_by_accessor_id)
      writer.name("invited_by_email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.invited_by_email)
      writer.name("tenant_name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tenant_name)
      writer.name("accepted_at")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accepted_at)
    }
  }

  public object UserInvites : CompositeAdapter<UserInvitesQuery.UserInvites> {
    public val RESPONSE_NAMES: List<String> = listOf("invites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UserInvitesQuery.UserInvites {
      var _invites: List<UserInvitesQuery.Invite>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Invite reads each object in one pass, so no buffering flag is passed to obj, unlike
          // the tenant list.
          0 -> _invites = Invite.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // An empty invites array yields an empty list, while a missing or null one fails the !!.
      return UserInvitesQuery.UserInvites(
        invites = _invites!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UserInvitesQuery.UserInvites,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("invites")
      // obj() wraps each invite in its own JSON object, and list() writes them out as an array in
      // list order.
      Invite.obj().list().toJson(writer, value.invites, adapterContext)
    }
  }
}
