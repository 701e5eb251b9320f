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
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation

/**
 * Response adapters for PushDevicePolicyCapabilitiesMutation: the simple value objects,
 * the "Com" object, the "Constraints" list and the mutation's data.
 */
object PushDevicePolicyCapabilitiesMutation_ResponseAdapter {
    /**
     * Adapter for the mutation's top-level data, which holds a single required
     * "pushDevicePolicyCapabilities" object.
     */
    object Data : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("pushDevicePolicyCapabilities")

        /**
         * Fields are matched by index into RESPONSE_NAMES, so reordering that list changes which
         * branch reads which field.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Data {
            var _pushDevicePolicyCapabilities: PushDevicePolicyCapabilitiesMutation.PushDevicePolicyCapabilities? = null
            while (true) {
                // Any result other than 0 ends the loop. If a name repeats, the later value
                // overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This reads through the non-null obj() wrapper, so a JSON null here is
                    // rejected rather than stored.
                    0 -> _pushDevicePolicyCapabilities = PushDevicePolicyCapabilities.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // The !! throws if "pushDevicePolicyCapabilities" never matched, so a response without
            // it fails the whole parse rather than producing partial data.
            return PushDevicePolicyCapabilitiesMutation.Data(
                pushDevicePolicyCapabilities = _pushDevicePolicyCapabilities!!
            )
        }

        /**
         * The field is always written, since the value is non-null by type.
         */
        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Data, adapterContext: CompositeAdapterContext) {
            writer.name("pushDevicePolicyCapabilities")
            PushDevicePolicyCapabilities.obj().toJson(writer, value.pushDevicePolicyCapabilities, adapterContext)
        }
    }

    /**
     * Unlike Data, this object's only field may be null.
     */
    object Com : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Com> {
        val RESPONSE_NAMES: List<String> = listOf("poly")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Com {
            var _poly: PushDevicePolicyCapabilitiesMutation.Poly? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets an explicit JSON null pass through as null. A missing "poly"
                    // also leaves _poly null, so the two cases look the same after parsing.
                    0 -> _poly = Poly.obj().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Com(
                poly = _poly
            )
        }

        /**
         * The name is always written, so a null poly is serialized as an explicit JSON null rather
         * than being omitted.
         */
        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Com, adapterContext: CompositeAdapterContext) {
            writer.name("poly")
            Poly.obj().nullable().toJson(writer, value.poly, adapterContext)
        }
    }

    /**
     * This is the first of several single-field value objects that share the same shape, a
     * nullable "value" string.
     */
    object Default_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Default_ringtone> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        /**
         * A JSON null and an absent "value" both produce value = null, and the object itself is
         * still created in either case.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Default_ringtone {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain strings need no custom scalar handling, so the empty adapter set is
                    // passed instead of adapterContext.
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Default_ringtone(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Default_ringtone, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            // A null value is written as JSON null, so a round trip keeps the key present.
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Default_phone_line : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Default_phone_line> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Default_phone_line {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Default_phone_line(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Default_phone_line, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Connection_indication : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Connection_indication> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Connection_indication {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Connection_indication(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Connection_indication, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Computer_ringtone : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_ringtone> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_ringtone {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Computer_ringtone(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_ringtone, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Color : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Color> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Color {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Color(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Color, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Contrast : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Contrast> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Contrast {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Contrast(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Contrast, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Desk_phone_audio_bandwidth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Desk_phone_audio_bandwidth, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Computer_audio_bandwidth : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_audio_bandwidth, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone. The value stays a string and
     * is not parsed as a number here.
     */
    object Computer_volume : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Computer_volume> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Computer_volume {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Computer_volume(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Computer_volume, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * This uses the same nullable "value" shape as Default_ringtone.
     */
    object Close_conversation_limiting : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting> {
        val RESPONSE_NAMES: List<String> = listOf("value")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting(
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Close_conversation_limiting, adapterContext: CompositeAdapterContext) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Adapter for the "options" list. The list as a whole is optional, but its entries are not.
     */
    object Constraints : CompositeAdapter<PushDevicePolicyCapabilitiesMutation.Constraints> {
        val RESPONSE_NAMES: List<String> = listOf("options")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PushDevicePolicyCapabilitiesMutation.Constraints {
            var _options: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrapper order matters. nullable() applies to the whole list, while each
                    // entry goes through the non-null StringAdapter, so ["a", null] fails to parse
                    // while a null list becomes options = null. An empty array yields an empty
                    // list, not null.
                    0 -> _options = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return PushDevicePolicyCapabilitiesMutation.Constraints(
                options = _options
            )
        }

        override fun toJson(writer: JsonWriter, value: PushDevicePolicyCapabilitiesMutation.Constraints, adapterContext: CompositeAdapterContext) {
            writer.name("options")
            // The same wrapper order is used for writing, so a null list is emitted as JSON null
            // and a non-null list is written entry by entry.
            StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.options)
        }
    }
}
