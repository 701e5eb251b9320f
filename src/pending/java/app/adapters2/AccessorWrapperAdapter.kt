/*
 * Maps AccessorData to and from a JSON object with one entry, "accessor", whose nested object is
 * handed to GrantsAdapter in both directions.
 */
package app.adapters2

import app.device.model.Accessor2
import app.device.model.AccessorData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object AccessorWrapperAdapter : Adapter<AccessorData> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): AccessorData {
		var accessor: Accessor2? = null
		while (true) {
			// Only index 0 ("accessor") is handled, and any other selectName result ends the loop.
			// If the entry never appeared, or holds JSON null, accessor stays null.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					accessor = GrantsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return AccessorData(accessor)
	}

	/**
	 * Writes only the name and value, without opening or closing an object itself.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessorData) {
		writer.name("accessor")
		GrantsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.accessor)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.y("accessor")
}
