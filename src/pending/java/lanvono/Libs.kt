/*
 * Holds a library collection and a license collection as a serializable pair, encoded and decoded
 * by LibsSerializer.
 */
package lanvono

import app.coroutines.LazyInitializer
import catalog.LibraryCollection
import catalog.LicenseCollection
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LibsSerializer::class)
data class Libs(
    val libraries: LibraryCollection,
    val licenses: LicenseCollection,
) {
    // Used when decoding: both fields must have been read
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, libraries: LibraryCollection?, licenses: LicenseCollection?) : this(
        libraries.also {
            // seen is a bitmask with 1 for libraries and 2 for licenses. With seen = 1, 1 and 3
            // gives 1, so the missing-field exception is thrown before either !! runs.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, LibsSerializer.descriptor)
        }!!,
        licenses!!,
    )

    companion object {
        // Index 0 serves libraries and index 1 licenses. PUBLICATION may run an initializer more
        // than once under concurrent first reads, but the first stored value is kept.
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializer(3)),
            lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializer(4)),
        )
    }
}
