/*
 * Converts the JSON response of the accessor query to and from AccessorQuery model objects, with
 * one adapter for each nesting level. Data reads an optional accessor, which holds a list of
 * grants. Each grant holds a resource id, an optional resource type and a list of roles, and each
 * role holds a name. Each fromJson walks the keys of its object with selectName, keeps matching
 * values in local variables and builds the model once the loop ends. Each toJson writes the same
 * keys back in a fixed order. Outer adapters reach inner ones through obj(), which wraps each
 * adapter so that it opens and closes its own JSON object.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.AccessorQuery

object AccessorQuery_ResponseAdapter {
  object Data : CompositeAdapter<AccessorQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accessor")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AccessorQuery.Data {
      var _accessor: AccessorQuery.Accessor? = null
      while (true) {
        // selectName gives the position of the matched key in RESPONSE_NAMES, so case 0 means
        // accessor; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null accessor. No !! follows when the model is
          // built, so Data is the one level here where a missing or null field raises no error.
          0 -> _accessor = AccessorQuery_ResponseAdapter.Accessor.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AccessorQuery.Data(_accessor)
    }

    override fun toJson(
      writer: JsonWriter,
      value: AccessorQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("accessor")
      AccessorQuery_ResponseAdapter.Accessor.obj().nullable().toJson(writer, value.accessor, adapterContext)
    }
  }

  object Accessor : CompositeAdapter<AccessorQuery.Accessor> {
    val RESPONSE_NAMES: List<String> = listOf("grants")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AccessorQuery.Accessor {
      var _grants: List<AccessorQuery.Grant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _grants =
              AccessorQuery_ResponseAdapter.Grant.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // grants must have been read by now; if the key never appeared, !! throws a
      // NullPointerException. An empty JSON array still passes and becomes an empty list.
      return AccessorQuery.Accessor(
        grants = _grants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AccessorQuery.Accessor,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("grants")
      AccessorQuery_ResponseAdapter.Grant.obj().list().toJson(writer, value.grants,
          adapterContext)
    }
  }

  object Grant : CompositeAdapter<AccessorQuery.Grant> {
    val RESPONSE_NAMES: List<String> = listOf("resourceId", "resourceType", "roles")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AccessorQuery.Grant {
      var _resourceId: String? = null
      var _resourceType: String? = null
      var _roles: List<AccessorQuery.Role>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resourceId =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _resourceType =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _roles =
              AccessorQuery_ResponseAdapter.Role.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // resourceId and roles are forced with !!, so a grant missing either key fails here.
      // resourceType, which is read with NullableStringAdapter, may stay null.
      return AccessorQuery.Grant(
        resourceId = _resourceId!!,
        resourceType = _resourceType,
        roles = _roles!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AccessorQuery.Grant,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("resourceId")
      StringAdapter.toJson(writer,    CustomScalarAdapters.Empty,    value.resourceId)
      writer.name("resourceType")
      // A null resourceType is written as a JSON null rather than left out, so the resourceType
      // key appears in every written grant.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.resourceType)
      writer.name("roles")
      AccessorQuery_ResponseAdapter.Role.obj().list().toJson(writer, value.roles,
          adapterContext)
    }
  }

  object Role : CompositeAdapter<AccessorQuery.Role> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AccessorQuery.Role {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A role object without a name key fails here with a NullPointerException.
      return AccessorQuery.Role(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AccessorQuery.Role,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
