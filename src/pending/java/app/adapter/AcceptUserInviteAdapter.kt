/*
 * Reads and writes AcceptUserInviteResult as an object whose single required field,
 * "acceptUserInvite", is handed to InviteMutationAdapter wrapped by obj(). Reading fails if that
 * field never appears. Writing always emits it, delegating the nested object to the same adapter.
 */
package app.adapter

import app.graphql.AcceptUserInvite
import app.graphql.AcceptUserInviteResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object AcceptUserInviteAdapter : Adapter<AcceptUserInviteResult> {
  val RESPONSE_NAMES = listOf("acceptUserInvite")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptUserInviteResult {
    var acceptUserInvite: AcceptUserInvite? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps InviteMutationAdapter so that the nested JSON object is opened and closed
        // around its field-only reads.
        0 -> acceptUserInvite = InviteMutationAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField returns Nothing, so if the key was absent this throws instead of building a
    // result with a null field.
    return AcceptUserInviteResult(
      acceptUserInvite = acceptUserInvite ?: missingField(reader, "acceptUserInvite")
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: AcceptUserInviteResult
   ) {
    writer.name("acceptUserInvite")
    InviteMutationAdapter.obj().toJson(writer, customScalarAdapters,
        value.acceptUserInvite)
  }
}
