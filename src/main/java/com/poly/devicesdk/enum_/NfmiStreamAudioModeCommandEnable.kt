/*
 * Int-valued enum; associateBy keys each entry by its value for the companion.
 */
package com.poly.devicesdk.enum_

enum class NfmiStreamAudioModeCommandEnable(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<NfmiStreamAudioModeCommandEnable>(entries.associateBy { it.value })
}
