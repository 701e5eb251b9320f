/*
 * Declares no entries, so the companion is built from an empty value map.
 */
package com.poly.devicesdk.enum_

enum class NfmiAttachCommandMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<NfmiAttachCommandMode>(entries.associateBy { it.value })
}
