/*
 * Pairs display icon names with one-byte codes and builds the companion from a map keyed by each
 * code's Int value. Codes have gaps (12 and 104 have no entry, for example), and the CustomDef
 * entries are not listed in code order. From Reminder on, an entry's ordinal and its value differ.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = false)
enum class LcdDisplayCommandIcon(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    NoIcon(0u),
    
    
    Info(1u),
    Success(2u),
    Attention(3u),
    Triangle(4u),
    Ring(5u),
    Play(6u),
    Pause(7u),
    User(8u),
    Spinner(9u),
    Download(10u),
    Upload(11u),
    Reminder(13u),
    Calendar(14u),
    Cloud(15u),
    Download2(16u),
    Upload2(17u),
    CustomDef108(100u),

    CustomDef109(101u),

    CustomDef110(102u),

    CustomDef111(103u),

    CustomDef113(105u),

    CustomDef195(163u),

    CustomDef196(164u),

    CustomDef198(166u),

    CustomDef200(168u),

    CustomDef201(169u),

    CustomDef203(171u),

    CustomDef205(173u),

    CustomDef206(174u),

    CustomDef207(175u),

    CustomDef208(176u),

    CustomDef209(177u),

    CustomDef210(178u),

    CustomDef212(180u),

    CustomDef213(181u),

    CustomDef216(184u),

    CustomDef217(185u),

    CustomDef301(205u),

    CustomDef302(206u),

    CustomDef400(144u),

    CustomDef402(146u),

    CustomDef403(147u),

    CustomDef404(148u),

    CustomDefB6(182u),

    CustomDefB7(183u),

    /**
     * CustomDefB8 repeats code 184 from CustomDef216; associateBy keeps the last entry for a key,
     * so the map holds CustomDefB8 for 184.
     */
    CustomDefB8(184u),

    CustomDefA7(167u),

    Error(253u),


    InvalidParameter(254u),


    End(255u);


    companion object : EnumConversions<LcdDisplayCommandIcon>(entries.associateBy { it.value })
}
