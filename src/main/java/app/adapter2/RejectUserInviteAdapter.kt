/*
 * Handles the single "rejectUserInvite" field of RejectUserInviteData and passes its nested object
 * to InviteAdapter3, wrapped in obj(), for both reading and writing. The field is required, so
 * reading an object without it ends with missingField throwing.
 */
package app.adapter2

import app.graphql.RejectUserInvite
import app.device3.RejectUserInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [RejectUserInviteData].
 */
object RejectUserInviteAdapter : Adapter<RejectUserInviteData> {
  /**
   * Index 0 of this list is the only key the when in fromJson matches.
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.singletonListOf(
	      "rejectUserInvite"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUserInviteData {
    var rejectUserInvite: RejectUserInvite? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // obj() opens and closes the nested object around InviteAdapter3, which reads only the
        // fields inside it.
        0 -> rejectUserInvite = InviteAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RejectUserInviteData(
        rejectUserInvite = rejectUserInvite ?: missingField(reader, "rejectUserInvite")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RejectUserInviteData) {
    writer.name("rejectUserInvite")
    InviteAdapter3.obj().toJson(writer, customScalarAdapters, value.rejectUserInvite)
  }
}
