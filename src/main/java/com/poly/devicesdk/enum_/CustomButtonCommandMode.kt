package com.poly.devicesdk.enum_

/**
 * Values span 0 to 15 with 13 unassigned, so the lookup map built below has no key 13; several
 * modes apply under one protocol only, as their own comments state.
 */
enum class CustomButtonCommandMode (override val value: Int): NornelinEnum {
    /** The button is configured to perform a feature action.  */
    FEATURE_ACTION(0),

    /** The button is configured to perform a long-click feature action.  */
    VOICE_ASSISTANT(1),

    /** The button is configured to perform volume-up action.  */
    VOLUME_UP(2),

    /** The button is configured to perform volume-down action.  */
    VOLUME_DOWN(3),

    /** The button is configured to perform remote-answer action.  */
    REMOTE_ANSWER(4),

    /**
     * The button is configured to perform trigger a protocol-specific action.
     *
     *
     * Currently, this feature is only supported by REST Protocol.
     */
    UNIVERSAL_VOICE(5),

    /**
     * The button is configured to perform trigger a protocol-specific action.
     *
     *
     * Currently, this feature is only supported by REST Protocol.
     */
    CODEX(6),

    /** The button is configured to start or stop voice capture.  */
    VOICE_CAPTURE_START_STOP(7),

    /**
     * The button is enables schedule meeting feature.
     *
     *
     * This feature is only supported by CES protocol.
     */
    ENABLE_SCHEDULE_MEETING(8),

    /**
     * The button is enables cbs mlpp feature.
     *
     *
     * This feature is only supported by CBS protocol.
     */
    ENABLE_CBS_MLPP(9),

    /**
     * The button is configured to listen to the meeting join prompt.
     *
     *
     * This feature is only supported by CES protocol
     */
    CALENDARING_LISTEN_MEETING(10),

    /**
     * The button is enables cbs mpp feature.
     *
     *
     * This feature is only supported by CBS protocol.
     */
    ENABLE_CBS_MPP(11),

    /**
     * The button is enables microsoft cortana.
     *
     *
     * This feature is only supported by REST protocol.
     */
    ENABLE_MICROSOFT_CORTANA(12),

    /**
     * The button is used for siri voice assistant.
     *
     *
     * This feature is only supported by REST protocol.
     */
    ENABLE_APPLE_SIRI(14),

    /** The button is configured to perform mute action.  */
    TOGGLE_MIC_MUTE(15);

    /**
     * The map is built from value, not ordinal, so the gap at 13 does not shift later entries; a
     * repeated value would leave only the last constant reachable.
     */
    companion object: EnumConversions<CustomButtonCommandMode>(
        CustomButtonCommandMode.entries.associateBy { it.value }
    )
}
