/*
 * An Apollo adapter whose mode picks the type it handles. Mode 0 reads and writes DfuSupport as
 * its raw string. Mode 1 only writes a RegisterEndUserDeviceRequest and throws when asked to read.
 */
package app.adapter3

import app.placeholders.RegisterEndUserDeviceRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalbebex.miriza.dev.type.DfuSupport

class GraphQlAdapter(val type: Int) : Adapter<Any> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
		return when (type) {
			0 -> {
				// A JSON null throws NullPointerException here before the fallback below is
				// reached.
				val rawValue = reader.nextString()!!
				// Unknown raw values fall back to UNKNOWN__
				DfuSupport.entries.firstOrNull { it.rawValue == rawValue } ?: DfuSupport.UNKNOWN__
			}
			else -> throw IllegalStateException("Input type used in output position")
		}
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: Any,
	) {
		when (type) {
			0 -> writer.value((value as DfuSupport).rawValue)
			else -> {
				// Only the two fields are written, with no beginObject or endObject, so the caller
				// must open and close the surrounding object.
				val obj = value as RegisterEndUserDeviceRequest
				val responseAdapterCache = customScalarAdapters
				val valueAdapter = NullableStringAdapter
				writer.name("deviceId")
				valueAdapter.present().toJson(writer, responseAdapterCache, obj.deviceId)
				writer.name("tenantId")
				valueAdapter.present().toJson(writer, responseAdapterCache, obj.tenantId)
			}
		}
	}

	companion object {
		/**
		 * One shared instance per mode, created once with the companion.
		 */
		val DeviceTenantAdapter = GraphQlAdapter(1)
		val DfuSupportAdapter = GraphQlAdapter(0)
	}
}
