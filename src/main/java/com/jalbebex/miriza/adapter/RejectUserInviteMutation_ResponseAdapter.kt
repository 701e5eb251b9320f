/*
 * Reads and writes the rejectUserInvite mutation response through three nested adapters. Data
 * holds rejectUserInvite, which holds an invite, which holds an id string. Each level reads its
 * one field and requires it. On writing, each level emits the field name and then delegates to the
 * next level's adapter, wrapped by obj().
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.RejectUserInviteMutation

object RejectUserInviteMutation_ResponseAdapter {
  object Data : CompositeAdapter<RejectUserInviteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rejectUserInvite")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RejectUserInviteMutation.Data {
      var rejectUserInvite: RejectUserInviteMutation.RejectUserInvite? = null
      // The loop keeps reading while selectName returns 0, and any other result ends it. A missing
      // rejectUserInvite therefore stays null, and the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rejectUserInvite = RejectUserInvite.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RejectUserInviteMutation.Data(
        rejectUserInvite = rejectUserInvite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RejectUserInviteMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("rejectUserInvite")
      // obj() writes the braces around the nested object, so RejectUserInvite.toJson adds only the
      // invite name and its value.
      RejectUserInvite.obj().toJson(writer, value.rejectUserInvite, adapterContext)
    }
  }

  object RejectUserInvite : CompositeAdapter<RejectUserInviteMutation.RejectUserInvite> {
    val RESPONSE_NAMES: List<String> = listOf("invite")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RejectUserInviteMutation.RejectUserInvite {
      var invite: RejectUserInviteMutation.Invite? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nesting goes one level deeper here: Invite.obj() reads the whole invite object before
          // this loop continues.
          0 -> invite = Invite.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RejectUserInviteMutation.RejectUserInvite(
        invite = invite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RejectUserInviteMutation.RejectUserInvite,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("invite")
      Invite.obj().toJson(writer, value.invite, adapterContext)
    }
  }

  object Invite : CompositeAdapter<RejectUserInviteMutation.Invite> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RejectUserInviteMutation.Invite {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id is required. {"id":"a1"} gives Invite(id = "a1"), while an object without id throws at
      // the !!.
      return RejectUserInviteMutation.Invite(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RejectUserInviteMutation.Invite,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      // StringAdapter takes a non-null value, which matches the required id read in fromJson.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }
}
