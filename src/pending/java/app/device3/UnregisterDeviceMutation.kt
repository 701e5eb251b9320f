package app.device3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapter2.UnregisterDeviceAdapter
import app.adapters.VariantHolder

data class UnregisterDeviceMutation (
		val deviceId: String
) : Mutation<UnregisterDeviceMutation.Data>{
	override fun a() : VariantHolder<*> =
		UnregisterDeviceAdapter.obj()

	override fun b() : String = "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

	override fun c() : String = "mutation UnregisterDevice(\$deviceId: String!) { unregisterDevice(deviceId: \$deviceId) { success error } }"

	override fun d(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
		// The key must match $deviceId in c() and is written before its value.
		writer.name("deviceId")
		StringAdapter.toJson(writer, customScalarAdapters, deviceId)
	}

	override fun name() : String = "UnregisterDevice"

	data class Data (
			val unregisterDevice: UnregisterDeviceData2
	) : Operation.Data
	}
