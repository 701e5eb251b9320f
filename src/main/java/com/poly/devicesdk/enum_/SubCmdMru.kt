/*
 * Twelve sub-command codes, 0 through 11 with none repeated, listed alphabetically rather than by
 * code.
 */
package com.poly.devicesdk.enum_

public enum class SubCmdMru(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    AIBUILD_UPDATE_LABEL(6.toUShort()),
    CALLDATE_MANAGEMENT(0.toUShort()),
    CALLDATE_MANAGEMENT_MUC(8.toUShort()),
    CHECK_WITH_CA(7.toUShort()),
    ENALBE_ANC_TEST_MODE(10.toUShort()),
    GET_CALLDATE(2.toUShort()),
    OTA(9.toUShort()),
    PTSCALLDATE_MANAGEMENT(1.toUShort()),
    PTS_ENABLE_ANC_TEST_MODE(11.toUShort()),
    PTS_TOOL_CONTROL(5.toUShort()),
    RDC_MESSAGE(3.toUShort()),
    SCA(4.toUShort()),
    ;

    /**
     * associateBy keeps the last entry for a repeated key, so giving a new entry an existing code
     * would hide the earlier entry from lookups.
     */
    public companion object : EnumConversions<SubCmdMru>(entries.associateBy {
        it.value
    })
}
