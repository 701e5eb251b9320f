package com.poly.devicesdk.enum_

enum class ConfigureTestCommandCodecTransport (override val value: Int): NornelinEnum {
    /** Disable analog codec transport.  */
    CODEC_TRANSPORT_OFF(0),

    /** Enable analog codec transport.  */
    CODEC_TRANSPORT_ON(1),
    ;

    /**
     * Map keyed by value: 0 turns codec transport off and 1 turns it on.
     */
    companion object: EnumConversions<ConfigureTestCommandCodecTransport>(
        ConfigureTestCommandCodecTransport.entries.associateBy { it.value }
    )
}
