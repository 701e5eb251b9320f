/*
 * Maps the DfuSupport GraphQL enum to Kotlin constants, with UNKNOWN__ catching any server value
 * outside the three known ones.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

enum class DfuSupport(val rawValue: String) {
  None("None"),
  MANUAL("MANUAL"),
  AUTOMATIC("AUTOMATIC"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "DfuSupport",
      values = listOf(
        "None",
        "MANUAL",
        "AUTOMATIC"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "MANUAL" gives MANUAL and "manual" gives UNKNOWN__;
     * "None" is a literal string, not null.
     */
    fun safeValueOf(rawValue: String): DfuSupport {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<DfuSupport> = arrayOf(
      None,
      MANUAL,
      AUTOMATIC,
    )
  }
}
