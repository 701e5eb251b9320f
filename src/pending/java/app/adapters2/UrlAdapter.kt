/*
 * Maps UrlNode to and from a JSON object whose only entry is the required string "url".
 */
package app.adapters2

import app.device.model.UrlNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object UrlAdapter : Adapter<UrlNode> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): UrlNode {
		var url: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					url = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// If no "url" entry was read, missingField fails, naming that field, rather than building
		// a UrlNode with a null url.
		return UrlNode(
			url ?: missingField(reader, "url")
		)
	}

	/**
	 * Writes only the name and value, with no object start or end.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlNode) {
		writer.name("url")
		StringAdapter.toJson(writer, customScalarAdapters, value.url)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.y("url")
}
