/*
 * Adapts composite (object) values to and from JSON through a context object that carries only the
 * custom scalar adapters. Callers holding plain CustomScalarAdapters go through bridging overloads
 * that wrap them in a fresh CompositeAdapterContext. The obj, nullable, list and present helpers
 * go the other way: they wrap a composite adapter in a plain adapter and then back into a
 * composite one through AdapterAsComposite. So at each such wrapping layer a context is unpacked
 * to its scalar adapters and then rebuilt.
 */
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The argument order differs from the member it calls: value comes last here but sits between
 * writer and context there.
 */
fun <T> CompositeAdapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
  toJson(writer, value, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())
}

fun <T> CompositeAdapter<T>.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
  return fromJson(reader, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())
}

/**
 * The adapter of composite (object) types that the generated operations use. It is an [Adapter]
 * too, so the runtime parses an operation's response through it.
 */
interface CompositeAdapter<T> : Adapter<T> {
  fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T

  fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext)

  /**
   * This bridges from the plain Adapter contract. Each call builds a new context, so nothing but
   * the scalar adapters reaches the context-taking fromJson.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, value, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())
}

class CompositeAdapterContext private constructor(val customScalarAdapters: CustomScalarAdapters) {
  class Builder {
    /**
     * Defaults to CustomScalarAdapters.Empty, so build() with no setter call still yields a
     * context.
     */
    private var customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty

    fun customScalarAdapters(customScalarAdapters: CustomScalarAdapters) = apply {
      this.customScalarAdapters = customScalarAdapters
    }

    fun build() = CompositeAdapterContext(customScalarAdapters)
  }
}

/**
 * Hands the wrapped adapter only the context's scalar adapters. If that adapter calls back into a
 * composite one through the plain Adapter overloads, a new context is built there.
 */
private class AdapterAsComposite<T>(private val wrapped: Adapter<T>) : CompositeAdapter<T> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T =
    wrapped.fromJson(reader, adapterContext.customScalarAdapters)

  override fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext) =
    wrapped.toJson(writer, adapterContext.customScalarAdapters, value)
}

/**
 * For example, X.list() reads a List<X> by giving ListAdapter(X) the context's
 * customScalarAdapters. Any read that ListAdapter makes through X re-enters X via the Adapter
 * overload that builds a new context.
 */
fun <T> CompositeAdapter<T>.obj(buffered: Boolean = false): CompositeAdapter<T> =
  AdapterAsComposite(ObjectAdapter(this, buffered))

fun <T : Any> CompositeAdapter<T>.nullable(): CompositeAdapter<T?> = AdapterAsComposite(NullableAdapter(this))

fun <T> CompositeAdapter<T>.list(): CompositeAdapter<List<T>> = AdapterAsComposite(ListAdapter(this))

fun <T> CompositeAdapter<T>.present(): CompositeAdapter<Optional.Present<T>> = AdapterAsComposite(PresentAdapter(this))

/**
 * Thrown by the generated adapters when a required field is absent from the response.
 */
fun missingField(jsonReader: JsonReader, name: String): Nothing =
  throw com.apollographql.apollo3.exception.ApolloException("Field '$name' is missing or null at path ${jsonReader.getPath()}")
