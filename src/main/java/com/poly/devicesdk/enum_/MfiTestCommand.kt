/*
 * Names the test commands as byte codes 1 to 5, with Other at 255 tagged @DefaultCase; entries are
 * keyed by Int value.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class MfiTestCommand(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    CERT_TF(1u),

    CERT_ONOFF(2u),

    AUTH_TF(3u),

    AUTH_ONOFF(4u),

    RESPONSE(5u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<MfiTestCommand>(entries.associateBy { it.value })
}
