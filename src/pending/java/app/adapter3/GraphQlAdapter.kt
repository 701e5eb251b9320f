package app.adapter3

import app.placeholders.RegisterEndUserDeviceRequest
import b8.e_2
import com.jalbebex.miriza.dev.type.DfuSupport
import x7.c_2

class GraphQlAdapter(val type: Int) : x7.a<Any> {
	override fun d(reader: e_2, customScalarAdapters: x7.f_2): Any {
		return when (type) {
			0 -> {
				// A null raw value throws here rather than mapping to UNKNOWN__.
				val rawValue = reader.q()!!
				// Unknown raw values fall back to UNKNOWN__
				DfuSupport.entries.firstOrNull { it.rawValue == rawValue } ?: DfuSupport.UNKNOWN__
			}
			else -> throw IllegalStateException("Input type used in output position")
		}
	}

	override fun o(
		writer: b8.f_2,
		customScalarAdapters: x7.f_2,
		value: Any,
	) {
		when (type) {
			0 -> writer.F((value as DfuSupport).rawValue)
			else -> {
				// Any non-zero type writes an object with these two fields, and reading that same
				// type throws.
				val obj = value as RegisterEndUserDeviceRequest
				val responseAdapterCache = customScalarAdapters
				val valueAdapter = c_2.d
				writer.v0("deviceId")
				c_2.c(valueAdapter).y(writer, responseAdapterCache, obj.deviceId)
				writer.v0("tenantId")
				c_2.c(valueAdapter).y(writer, responseAdapterCache, obj.tenantId)
			}
		}
	}

	companion object {
		val DeviceTenantAdapter = GraphQlAdapter(1)
		val DfuSupportAdapter = GraphQlAdapter(0)
	}
}
