package com.poly.devicesdk.enum_

enum class ControlUsedCommandAudioPathSink (override val value: Int): NornelinEnum {
    /** The audio is routed to the headset.  */
    HEADSET(0),

    /** The audio is routed to the microphone.  */
    MICROPHONE(1),
    ;

    /**
     * Map keyed by value: 0 routes audio to the headset and 1 to the microphone.
     */
    companion object: EnumConversions<ControlUsedCommandAudioPathSink>(
        ControlUsedCommandAudioPathSink.entries.associateBy { it.value }
    )
}
