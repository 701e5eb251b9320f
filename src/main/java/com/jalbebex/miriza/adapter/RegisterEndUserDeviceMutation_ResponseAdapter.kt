/*
 * Maps the registerEndUserDevice mutation result between JSON and the
 * RegisterEndUserDeviceMutation models. Data reads one nested object and hands it to
 * RegisterEndUserDevice. That adapter collects a required success flag and four optional strings:
 * error, deviceId, deviceKey and idScope. Writing emits the same fields in the same order.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.RegisterEndUserDeviceMutation

object RegisterEndUserDeviceMutation_ResponseAdapter {
  object Data : CompositeAdapter<RegisterEndUserDeviceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registerEndUserDevice")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RegisterEndUserDeviceMutation.Data {
      var registerEndUserDevice: RegisterEndUserDeviceMutation.RegisterEndUserDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerEndUserDevice = RegisterEndUserDevice.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RegisterEndUserDeviceMutation.Data(
        registerEndUserDevice = registerEndUserDevice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RegisterEndUserDeviceMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("registerEndUserDevice")
      RegisterEndUserDevice.obj().toJson(writer, value.registerEndUserDevice, adapterContext)
    }
  }

  object RegisterEndUserDevice : CompositeAdapter<RegisterEndUserDeviceMutation.RegisterEndUserDevice> {
    /**
     * Order matters here: selectName returns positions 0 to 4 in this list, and the when branches
     * in fromJson match on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "error", "deviceId", "deviceKey",
        "idScope")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RegisterEndUserDeviceMutation.RegisterEndUserDevice {
      // Each field starts as null, so any field missing from the JSON keeps that value.
      var success: Boolean? = null
      var error: String? = null
      var deviceId: String? = null
      var deviceKey: String? = null
      var idScope: String? = null
      while (true) {
        // Fields may arrive in any order because each name is matched by index. If a name is seen
        // twice, the last value read is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableStringAdapter accepts a JSON null as well as a string, so these four fields
          // may still be null after reading.
          1 -> error = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> deviceId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> deviceKey = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> idScope = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RegisterEndUserDeviceMutation.RegisterEndUserDevice(
        success = success!!,
        error = error,
        deviceId = deviceId,
        deviceKey = deviceKey,
        idScope = idScope
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RegisterEndUserDeviceMutation.RegisterEndUserDevice,
      adapterContext: CompositeAdapterContext,
    ) {
      // All five names are always written, and null strings are written as JSON null rather than
      // left out. For example, a value with success = false and only error set writes
      // "success":false, the error text, and three nulls.
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("error")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.error)
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceId)
      writer.name("deviceKey")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deviceKey)
      writer.name("idScope")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.idScope)
    }
  }
}
