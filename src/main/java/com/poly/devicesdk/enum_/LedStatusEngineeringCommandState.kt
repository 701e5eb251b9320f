/*
 * Names engineering LED states by byte code and indexes them by Int value in the companion.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class LedStatusEngineeringCommandState(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

   Off_0(0u), Off_1(1u), Off_2(2u), Off_3(3u), Off_4(4u), Green_5(5u), Green_6(6u), Green_7(7u), Green_8(8u), Red_9(9u), Red_10(10u), Red_11(11u), Red_12(12u),
    Ringing(13u),

    /**
     * Codes 14 to 19 have no entry, so the uplink states start at 20, after Ringing at 13.
     */
    SIGuplink306(20u),

    SIGuplink308(21u),

    SIGuplink309(22u),

    SIGuplink310(23u),


    @DefaultCase
    Other(255u);


    companion object : EnumConversions<LedStatusEngineeringCommandState>(entries.associateBy { it.value })
}
