/*
 * Wraps the GraphQL ASC/DESC sort order as Kotlin constants, with UNKNOWN__ for anything else the
 * server sends.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

enum class PaginationSortingDirection(val rawValue: String) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PaginationSortingDirection",
      values = listOf(
        "ASC",
        "DESC"
      )
    )

    /**
     * Matching is case-sensitive, so "DESC" gives DESC and "desc" gives UNKNOWN__, and a lookup
     * never throws.
     */
    fun safeValueOf(rawValue: String): PaginationSortingDirection {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<PaginationSortingDirection> = arrayOf(
      ASC,
      DESC,
    )
  }
}
