package com.poly.devicesdk.enum_

/**
 * @property DISABLED Dolby Voice and Text-To-Speech for Answering and Ending Calls are disabled
 * @property DOLBY_VOICE Specifies to play Dolby Voice prompts when answering and ending calls.
 */
enum class AnsweringCallVoicePromptModeSetting(override val value: Int) : NornelinEnum {
    DISABLED(0x00),
    DOLBY_VOICE(0x01),
    ;

    /**
     * Lookup is by code, not by declaration order, so entries may be reordered freely.
     */
    companion object : EnumConversions<AnsweringCallVoicePromptModeSetting>(entries.associateBy { it.value })
}
