/*
 * Two audio path sources coded 0 and 1, with the companion given a map from each code to its
 * source entry.
 */
package com.poly.devicesdk.enum_

enum class ControlUsedCommandAudioPathSource (override val value: Int): NornelinEnum {
    /** The RF/DECT receiver.  */
    RF_DECT(0),

    /** The WBS Rx.  */
    WBS_RX(1),
    ;

    companion object: EnumConversions<ControlUsedCommandAudioPathSource>(
        ControlUsedCommandAudioPathSource.entries.associateBy { it.value }
    )
}
