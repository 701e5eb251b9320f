/*
 * SELF_DEVICE is 0, PEER_EARBUD 1 and PEER_CC 2; the companion receives the entries keyed by
 * value.
 */
package com.poly.devicesdk.enum_

enum class RetrieveDataSettingPeerDeviceType(override val value: Int) : NornelinEnum {
    SELF_DEVICE(0),
    PEER_EARBUD(1),
    PEER_CC(2),
    ;

    companion object : EnumConversions<RetrieveDataSettingPeerDeviceType>(entries.associateBy { it.value })
}
