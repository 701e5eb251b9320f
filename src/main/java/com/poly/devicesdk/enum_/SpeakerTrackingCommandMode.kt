package com.poly.devicesdk.enum_

public enum class SpeakerTrackingCommandMode(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Disable speaker tracking and spot mode and keep bf center in a fixed direction
     */
    DISABLE(255.toUShort()),
    /**
     * Enable speaker tracking
     */
    ENABLE(1.toUShort()),
    /**
     * DISABLE uses 255 rather than 0, so value 0 has no matching constant.
     */
    ;

    public companion object : EnumConversions<SpeakerTrackingCommandMode>(entries.associateBy {
        it.value
    })
}
