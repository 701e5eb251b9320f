/*
 * Maps the device query response to and from DeviceQuery models. In these models the device object
 * carries its __typename together with the fields of the DeviceDetails fragment. Device.fromJson
 * reads its object twice: first it scans for __typename, then it rewinds and hands the whole
 * object to the fragment adapter. Data wraps Device with obj(true), which buffers the object so
 * that the rewind can return to its start. On output, toJson writes __typename and then lets the
 * fragment adapter write its own fields into the same object.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.DeviceQuery
import com.jalbebex.miriza.fragment.DeviceDetailsImpl_ResponseAdapter

object DeviceQuery_ResponseAdapter {
  object Data : CompositeAdapter<DeviceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("device")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeviceQuery.Data {
      var _device: DeviceQuery.Device? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the device object; Device.fromJson depends on this buffering for
          // its rewind call.
          0 -> _device =
              DeviceQuery_ResponseAdapter.Device.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeviceQuery.Data(
        device = _device!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeviceQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("device")
      DeviceQuery_ResponseAdapter.Device.obj(true).toJson(writer, value.device,
          adapterContext)
    }
  }

  object Device : CompositeAdapter<DeviceQuery.Device> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeviceQuery.Device {
      var _typename: String? = null
      while (true) {
        // The loop only looks for __typename. The fragment's fields are read after the rewind,
        // over the same object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break}
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      val deviceDetails = DeviceDetailsImpl_ResponseAdapter.DeviceDetails.fromJson(reader, adapterContext)
      // A device without __typename fails at !!, even after the fragment has been read.
      return DeviceQuery.Device(
          __typename = _typename!!,
          deviceDetails = deviceDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeviceQuery.Device,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as __typename rather than into a nested one.
      DeviceDetailsImpl_ResponseAdapter.DeviceDetails.toJson(writer, value.deviceDetails, adapterContext)
    }
  }
}
