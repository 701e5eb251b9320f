/*
 * Converts the JSON result of the device unregistration mutation to and from
 * UnregisterDeviceMutation.Data. Data reads the "unregisterDevice" object and hands it to
 * UnregisterDevice through obj(), which enters and leaves the nested object. UnregisterDevice
 * pairs a required success flag with an optional error string. toJson always writes both keys, and
 * writes error as JSON null when it has no value.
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
import com.jalbebex.miriza.UnregisterDeviceMutation

public object UnregisterDeviceMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UnregisterDeviceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unregisterDevice")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UnregisterDeviceMutation.Data {
      var _unregisterDevice: UnregisterDeviceMutation.UnregisterDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unregisterDevice = UnregisterDevice.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // unregisterDevice is required: if it is absent or null, the !! throws and parsing fails.
      return UnregisterDeviceMutation.Data(
        unregisterDevice = _unregisterDevice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UnregisterDeviceMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("unregisterDevice")
      UnregisterDevice.obj().toJson(writer, value.unregisterDevice, adapterContext)
    }
  }

  public object UnregisterDevice : CompositeAdapter<UnregisterDeviceMutation.UnregisterDevice> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "error")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UnregisterDeviceMutation.UnregisterDevice {
      var _success: Boolean? = null
      var _error: String? = null
      while (true) {
        // selectName gives 0 for "success" and 1 for "error", their positions in RESPONSE_NAMES.
        // The keys may arrive in either order, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _error = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing success throws through !!, but a missing error just stays null. For example,
      // {"success": true} parses to success = true with error = null.
      return UnregisterDeviceMutation.UnregisterDevice(
        success = _success!!,
        error = _error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UnregisterDeviceMutation.UnregisterDevice,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("success")
      // BooleanAdapter takes a non-null Boolean, matching success being required on read.
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("error")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.error)
    }
  }
}
