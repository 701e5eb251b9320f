package app.bridge

import androidx.room.i0_2
import descriptors.SerialDescriptor
import markers.ElementTracker

/**
 * Pairs a mutable flag with an ElementTracker built over the same descriptor.
 */
class AbsentFlagReader (
    descriptor: SerialDescriptor
) {
    var flag = false

    // The tracker calls readIfAbsent on this reader through a function reference.
    val reader: ElementTracker = ElementTracker(descriptor, i0_2(2, this, AbsentFlagReader::class.java, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 5))
}
