/*
 * Numbers log levels 0 to 9, CRITICAL through DETAIL; from(n) maps a number back and gives null
 * outside that range.
 */
package com.poly.devicesdk

enum class LogLevel(val value: Int) {
    CRITICAL(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    VERBOSE(4),
    CONFIGURATION(5),
    CONNECTIVITY(6),
    PROGRESS(7),
    EVENTS(8),
    DETAIL(9);

    companion object: EnumFinder<Int, LogLevel>(valueMap = entries.associateBy { it.value })
}
