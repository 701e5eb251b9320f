/*
 * Transparency modes are 0 for off, 1 for environment and 2 for speech, keyed by value for the
 * companion's map.
 */
package com.poly.devicesdk.enum_

enum class TransparencyCommandMode(override val value: Int) : NornelinEnum {
    TRANSPARENCY_OFF(0),
    TRANSPARENCY_ENVIRONMENT(1),
    TRANSPARENCY_SPEECH(2),
    ;

    companion object : EnumConversions<TransparencyCommandMode>(entries.associateBy { it.value })
}
