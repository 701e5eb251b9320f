/*
 * Averaging periods are listed alphabetically by name, and NO_TWA is 0. From SECONDS_30 upward,
 * each code equals the named period in seconds divided by two, so HOURS_1_0 is 3600 / 2 = 1800.
 */
package com.poly.devicesdk.enum_

public enum class TimeWeightedAveragePeriodCommandTwa(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    HOURS_1_0(1800.toUShort()),
    HOURS_10_0(18000.toUShort()),
    HOURS_11_0(19800.toUShort()),
    HOURS_12_0(21600.toUShort()),
    HOURS_13_0(23400.toUShort()),
    HOURS_14_0(25200.toUShort()),
    HOURS_15_0(27000.toUShort()),
    HOURS_16_0(28800.toUShort()),
    HOURS_17_0(30600.toUShort()),
    HOURS_18_0(32400.toUShort()),
    HOURS_19_0(34200.toUShort()),
    HOURS_2_0(3600.toUShort()),
    HOURS_20_0(36000.toUShort()),
    HOURS_21_0(37800.toUShort()),
    HOURS_22_0(39600.toUShort()),
    HOURS_23_0(41400.toUShort()),
    /**
     * 43200 is the largest code and fits in a UShort, but Int.toUShort keeps only the low 16 bits,
     * so any code above 65535 would wrap.
     */
    HOURS_24_0(43200.toUShort()),
    HOURS_3_0(5400.toUShort()),
    HOURS_4_0(7200.toUShort()),
    HOURS_5_0(9000.toUShort()),
    HOURS_6_0(10800.toUShort()),
    HOURS_7_0(12600.toUShort()),
    HOURS_8_0(14400.toUShort()),
    HOURS_9_0(16200.toUShort()),
    HOUR_0_5(900.toUShort()),
    MINUTES_15(450.toUShort()),
    MINUTES_3(90.toUShort()),
    NO_TWA(0.toUShort()),
    /**
     * The five shortest periods use the sequential codes 1 to 5 instead of the halved-seconds
     * scale.
     */
    SECONDS_0_5(1.toUShort()),
    SECONDS_1_0(2.toUShort()),
    SECONDS_10(5.toUShort()),
    SECONDS_2_0(3.toUShort()),
    SECONDS_30(15.toUShort()),
    SECONDS_5_0(4.toUShort()),
    SECONDS_60(30.toUShort()),
    ;

    public companion object : EnumConversions<TimeWeightedAveragePeriodCommandTwa>(entries.associateBy {
        it.value
    })
}
