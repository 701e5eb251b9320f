/*
 * Converts ComWrapper to and from a JSON object with a single "com" entry, handing the nested
 * object to PolyAdapter in both directions.
 */
package app.adapters2

import app.device.model.Com
import app.device.model.ComWrapper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object ComWrapperAdapter : Adapter<ComWrapper> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): ComWrapper {
		var com: Com? = null
		while (true) {
			// Index 0 is "com", the only name in RESPONSE_NAMES. When the name is absent or the
			// value is JSON null, com stays null and ComWrapper(null) is returned.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					com = PolyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ComWrapper(com)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComWrapper) {
		writer.name("com")
		PolyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.com)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.y("com")
}
