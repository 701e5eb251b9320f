/*
 * Reads and writes the GetPublicIPAddressQuery response: a getMyIp object that holds one ip
 * string. Data passes the nested object to GetMyIp.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.GetPublicIPAddressQuery

object GetPublicIPAddressQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetPublicIPAddressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyIp")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetPublicIPAddressQuery.Data {
      var getMyIp: GetPublicIPAddressQuery.GetMyIp? = null
      // selectName gives the index of a field in RESPONSE_NAMES. Any other result ends the loop,
      // so only getMyIp is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getMyIp = GetMyIp.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If getMyIp is absent, the variable stays null and !! throws a NullPointerException instead
      // of building Data.
      return GetPublicIPAddressQuery.Data(
        getMyIp = getMyIp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetPublicIPAddressQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getMyIp")
      // obj() opens and closes the JSON object around GetMyIp's fields, so GetMyIp.toJson writes
      // only names and values.
      GetMyIp.obj().toJson(writer, value.getMyIp, adapterContext)
    }
  }

  object GetMyIp : CompositeAdapter<GetPublicIPAddressQuery.GetMyIp> {
    val RESPONSE_NAMES: List<String> = listOf("ip")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetPublicIPAddressQuery.GetMyIp {
      var ip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ip = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // ip is required. A response with no ip field fails here, while {"ip":"x"} gives GetMyIp(ip
      // = "x").
      return GetPublicIPAddressQuery.GetMyIp(
        ip = ip!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetPublicIPAddressQuery.GetMyIp,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("ip")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ip)
    }
  }
}
