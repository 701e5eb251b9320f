/*
 * Lists seventeen event codes numbered 0 through 16 with no gaps, and ties each constant to its
 * integer value.
 */
package com.poly.devicesdk.enum_

enum class CharacteristicServiceIdVoiceEvent (override val value: Int): NornelinEnum {
    AESC(0),
    OUDATECTED(1),
    COUACCEPTED(2),
    COUNONPTED(3),

    LIFTSTARTED(4),
    LIFTSTOPPED(5),
    FRPORRT(6),
    SAVATED(7),
    AVATION(8),
    DETERREDDRVATE(9),
    CLCACCEPTED(10),
    CLCNONPTED(11),
    WEBRTCALLVELVEL(12),
    DATAUPATDATE(13),
    VSATESSCULL(14),
    CAVIL(15),
    VEVENET(16),
    ;

    /**
     * associateBy keys each entry by its value. The codes are unique, so no entry replaces another
     * in the map.
     */
    companion object: EnumConversions<CharacteristicServiceIdVoiceEvent>(
        CharacteristicServiceIdVoiceEvent.entries.associateBy { it.value }
    )
}
