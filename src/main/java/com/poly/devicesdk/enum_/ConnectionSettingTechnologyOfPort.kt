/*
 * Six port technologies with codes 0 to 5 in declaration order, from DECT at 0 to USB at 5, keyed
 * by code.
 */
package com.poly.devicesdk.enum_

enum class ConnectionSettingTechnologyOfPort (override val value: Int): NornelinEnum {
    DECT(0),
    BT_WIDCOMM(1),
    BT_NEXTEL(2),
    BT_CSR(3),
    PCOMMS(4),
    USB(5),
    ;

    companion object: EnumConversions<ConnectionSettingTechnologyOfPort>(
        ConnectionSettingTechnologyOfPort.entries.associateBy { it.value }
    )
}
