package app.device3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.adapter2.RegisterEndUserDeviceAdapter
import app.adapter3.GraphQlAdapter
import app.adapters.VariantHolder

data class RegisterEndUserDeviceMutation (
		val device: Optional
) : Mutation<RegisterEndUserDeviceMutation.Data>{
	override fun a() : VariantHolder<*> =
		RegisterEndUserDeviceAdapter.obj()

	override fun b() : String = "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

	/**
	 * The operation name, variable and selection set must agree with name(), d() and Data's
	 * fields.
	 */
	override fun c() : String = "mutation RegisterEndUserDevice(\$device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: \$device) { success error deviceId deviceKey idScope } }"

	override fun d(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
		// The key must equal the $device variable declared in c().
		writer.name("device")
		GraphQlAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, device)
	}

	override fun name() : String = "RegisterEndUserDevice"

	data class Data (
			val registerEndUserDevice: RegisterEndUserDeviceData2
	) : Operation.Data
	}
