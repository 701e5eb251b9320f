/*
 * Converts Grant2 records to and from a JSON object with a required string "resourceId", an
 * optional string "resourceType" and a required "roles" array. Each array element is handled by
 * NameAdapter. fromJson gathers the three entries by name in any order, then builds Grant2,
 * failing if resourceId or roles never appeared. toJson writes the three names in a fixed order,
 * with the roles in list order.
 */
package app.adapters2

import app.device.model.Grant2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object ResourceAdapter : Adapter<Grant2> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): Grant2 {
		var resourceId: String? = null
		var resourceType: String? = null
		var roles: List<Grant2>? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					resourceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> {
					// roles is a JSON array; each element is read with the role adapter
					val roleAdapter = NameAdapter.obj()
					reader.n()
					val list = ArrayList<Grant2>()
					// Elements are read until hasNext() reports none left. An empty array gives an
					// empty list, which still counts as present for the roles check.
					while (reader.hasNext()) {
						list.add(roleAdapter.fromJson(reader, customScalarAdapters))
					}
					reader.l()
					roles = list
				}
				else -> break
			}
		}
		// resourceType may stay null, but a missing resourceId or roles makes missingField fail,
		// naming that field.
		return Grant2(
			resourceId ?: missingField(reader, "resourceId"),
			resourceType,
			roles ?: missingField(reader, "roles")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Grant2) {
		writer.name("resourceId")
		StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
		writer.name("resourceType")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
		writer.name("roles")
		// The same object-wrapped NameAdapter used for reading writes each role, so both
		// directions treat elements alike.
		val roleAdapter = NameAdapter.obj()
		writer.n()
		for (role in value.roles) {
			roleAdapter.toJson(writer, customScalarAdapters, role)
		}
		writer.l()
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("resourceId", "resourceType", "roles")
}
