/*
 * Reads and writes Libs as a two-element structure, with libraries at index 0 and licenses at
 * index 1, taking the element serializers from Libs.serializers. Decoding accepts the elements in
 * any order and records which ones arrived in a bitmask. The missing-field check is left to the
 * Libs decoding constructor.
 */
package lanvono

import catalog.LibraryCollection
import catalog.LicenseCollection
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LibsSerializer : GeneratedSerializer<Libs> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.Libs", this, 2).also {
            it.addElement("libraries", false)
            it.addElement("licenses", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Libs {
        val input = decoder.beginStructure(descriptor)
        val serializers = Libs.serializers
        var libraries: LibraryCollection? = null
        var seen = 0
        var licenses: LicenseCollection? = null
        // Loops until the decoder reports DECODE_DONE, and any index other than 0 or 1 throws
        // UnknownFieldException. An empty structure ends at once with seen = 0, which makes the
        // Libs constructor throw.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // A repeated element receives the value decoded so far as its previous value,
                    // and setting its bit again changes nothing.
                    libraries = input.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<LibraryCollection?>, libraries)
                    seen = seen or 1
                }
                1 -> {
                    licenses = input.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<LicenseCollection?>, licenses)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Libs(seen, libraries, licenses)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Libs) {
        val output = encoder.beginStructure(descriptor)
        val serializers = Libs.serializers
        // Both elements are always written, in index order.
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<LibraryCollection>, value.libraries)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<LicenseCollection>, value.licenses)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Libs.serializers[0].value, Libs.serializers[1].value)
}
