/*
 * Converts between JSON and the DevicesQuery model tree, one adapter per level: Data holds
 * deviceSearch, which holds a list of edges, and each edge wraps one node. Reading goes down from
 * Data through DeviceSearch and Edge to Node. Node reads its object twice: first for __typename,
 * then, after a rewind, through the DeviceDetails fragment adapter. Writing follows the same path,
 * and the fragment's fields go into the node's own object.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.DevicesQuery
import com.jalbebex.miriza.fragment.DeviceDetailsImpl_ResponseAdapter

object DevicesQuery_ResponseAdapter {
  object Data : CompositeAdapter<DevicesQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, so the when branches below
     * must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("deviceSearch")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DevicesQuery.Data {
      var deviceSearch: DevicesQuery.DeviceSearch? = null
      // Reads fields until selectName gives something other than 0. If deviceSearch is missing,
      // the variable stays null and the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceSearch = DeviceSearch.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DevicesQuery.Data(
        deviceSearch = deviceSearch!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DevicesQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("deviceSearch")
      DeviceSearch.obj().toJson(writer, value.deviceSearch, adapterContext)
    }
  }

  object DeviceSearch : CompositeAdapter<DevicesQuery.DeviceSearch> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DevicesQuery.DeviceSearch {
      var edges: List<DevicesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Edge adapter to each array element in order, and an empty array
          // gives an empty list. For example, {"edges":[]} yields DeviceSearch(edges =
          // emptyList()).
          0 -> edges = Edge.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DevicesQuery.DeviceSearch(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DevicesQuery.DeviceSearch,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, value.edges, adapterContext)
    }
  }

  object Edge : CompositeAdapter<DevicesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DevicesQuery.Edge {
      var node: DevicesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind over it. Without
          // buffering, the second pass would have nothing left to read.
          0 -> node = Node.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DevicesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DevicesQuery.Edge,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, value.node, adapterContext)
    }
  }

  object Node : CompositeAdapter<DevicesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DevicesQuery.Node {
      var __typename: String? = null
      while (true) {
        // Only __typename is taken in this pass. The rest of the node is left for the fragment
        // adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment is parsed every time, with no check on __typename, so every node carries
      // deviceDetails.
      val deviceDetails =
          DeviceDetailsImpl_ResponseAdapter.DeviceDetails.fromJson(reader, adapterContext)
      return DevicesQuery.Node(
        __typename = __typename!!,
        deviceDetails = deviceDetails,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DevicesQuery.Node,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes no name of its own. The fragment's fields go into the same object that obj(true)
      // opened, right after __typename.
      DeviceDetailsImpl_ResponseAdapter.DeviceDetails.toJson(writer, value.deviceDetails, adapterContext)
    }
  }
}
