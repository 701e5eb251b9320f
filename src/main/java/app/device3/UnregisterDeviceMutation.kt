package app.device3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapter2.UnregisterDeviceAdapter

data class UnregisterDeviceMutation (
		val deviceId: String
) : Mutation<UnregisterDeviceData>{
	override fun adapter() : Adapter<UnregisterDeviceData> =
		UnregisterDeviceAdapter.obj()

	override fun id() : String = "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

	override fun document() : String = "mutation UnregisterDevice(\$deviceId: String!) { unregisterDevice(deviceId: \$deviceId) { success error } }"

	override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
		// The key must match $deviceId in document() and is written before its value.
		writer.name("deviceId")
		StringAdapter.toJson(writer, customScalarAdapters, deviceId)
	}

	override fun name() : String = "UnregisterDevice"

	/** The response is read by the adapters alone; no normalized cache reads these selections. */
	override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Mutation.type).build()
	}
