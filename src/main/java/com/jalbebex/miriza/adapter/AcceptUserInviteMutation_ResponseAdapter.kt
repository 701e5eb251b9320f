/*
 * Converts the JSON response of the AcceptUserInvite mutation to and from its Kotlin data classes,
 * using one adapter object per nesting level. Data reads the acceptUserInvite object and passes it
 * to the AcceptUserInvite adapter. That adapter reads an optional invite and passes it to the
 * Invite adapter, which reads two strings. Each fromJson loops on selectName until it returns an
 * index it does not list, and each toJson writes the same names in the same order.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.AcceptUserInviteMutation

@Suppress("NAME_SHADOWING")
object AcceptUserInviteMutation_ResponseAdapter {
  object Data: CompositeAdapter<AcceptUserInviteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptUserInvite")

    /**
     * acceptUserInvite starts as null and is filled only when selectName returns 0. If the field
     * never appears, the !! below throws a NullPointerException instead of building Data.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AcceptUserInviteMutation.Data  {
      var acceptUserInvite: AcceptUserInviteMutation.AcceptUserInvite? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested composite adapter read the whole nested JSON object at this
          // position.
          0 -> acceptUserInvite = AcceptUserInvite.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AcceptUserInviteMutation.Data(
        acceptUserInvite = acceptUserInvite!!
      )
    }

    /**
     * Emits only name and value pairs and never calls beginObject. The caller must open the
     * enclosing object, as the obj() wrapper does for the nested AcceptUserInvite.
     */
    override fun toJson(writer: JsonWriter, value: AcceptUserInviteMutation.Data, adapterContext: CompositeAdapterContext)  {
      writer.name("acceptUserInvite")
      AcceptUserInvite.obj().toJson(writer, value.acceptUserInvite, adapterContext)
    }
  }

  object AcceptUserInvite: CompositeAdapter<AcceptUserInviteMutation.AcceptUserInvite> {
    val RESPONSE_NAMES: List<String> = listOf("invite")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AcceptUserInviteMutation.AcceptUserInvite  {
      var invite: AcceptUserInviteMutation.Invite? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null invite. This field therefore needs no !!, and a
          // missing key also leaves it null.
          0 -> invite = Invite.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AcceptUserInviteMutation.AcceptUserInvite(
        invite = invite
      )
    }

    override fun toJson(writer: JsonWriter, value: AcceptUserInviteMutation.AcceptUserInvite, adapterContext: CompositeAdapterContext)  {
      writer.name("invite")
      // A null invite is written as a JSON null rather than left out, so the invite key is always
      // present in the output.
      Invite.obj().nullable().toJson(writer, value.invite, adapterContext)
    }
  }

  object Invite: CompositeAdapter<AcceptUserInviteMutation.Invite> {
    /**
     * selectName returns indices into this list: 0 for id and 1 for tenant_id. The when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tenant_id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AcceptUserInviteMutation.Invite  {
      var id: String? = null
      var tenant_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar mapping, so the empty adapter set is passed
          // instead of one taken from the context.
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> tenant_id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required, so a response missing either key throws on its !!.
      return AcceptUserInviteMutation.Invite(
        id = id!!,
        tenant_id = tenant_id!!
      )
    }

    override fun toJson(writer: JsonWriter, value: AcceptUserInviteMutation.Invite, adapterContext: CompositeAdapterContext)  {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("tenant_id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tenant_id)
    }
  }
}
