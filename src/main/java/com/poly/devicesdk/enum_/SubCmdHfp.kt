/*
 * Codes 0 to 3 cover SCO open and close and call answer and reject; the companion indexes them by
 * Int value for conversion.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdHfp(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    ANSWER_PHONE_CALL(2.toUShort()),
    REJECT_PHONE_CALL(1.toUShort()),
    SCO_CLOSE(0.toUShort()),
    SCO_OPEN(3.toUShort()),
    ;

    public companion object : EnumConversions<SubCmdHfp>(entries.associateBy {
        it.value
    })
}
