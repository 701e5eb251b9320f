/*
 * Reads and writes OnlineIndicator as a JSON object made of a nullable string "value" and a
 * nullable boolean "locked". Neither entry is required.
 */
package app.adapters2

import app.device.model.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter3 : Adapter<OnlineIndicator> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): OnlineIndicator {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Names may come in either order: index 0 sets value, index 1 sets locked, and any
			// other result stops reading. A repeated name overwrites the earlier value.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return OnlineIndicator(value, locked)
	}

	/**
	 * Both names are always written, even when their values are null.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineIndicator) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
