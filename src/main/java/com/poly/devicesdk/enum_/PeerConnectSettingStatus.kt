/*
 * Maps 0 to DISCONNECTED and 1 to CONNECTED, passing that value map to its companion.
 */
package com.poly.devicesdk.enum_

enum class PeerConnectSettingStatus(override val value: Int) : NornelinEnum {
    DISCONNECTED(0),
    CONNECTED(1),
    ;

    companion object : EnumConversions<PeerConnectSettingStatus>(entries.associateBy { it.value })
}
