/*
 * Converts the four GraphQL paging directions to Kotlin constants. Any string it does not
 * recognise falls back to UNKNOWN__ instead of throwing.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

enum class PaginationPagingDirection(val rawValue: String) {
  NEXT_PAGE("NEXT_PAGE"),
  PREVIOUS_PAGE("PREVIOUS_PAGE"),
  FIRST_PAGE("FIRST_PAGE"),
  LAST_PAGE("LAST_PAGE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PaginationPagingDirection",
      values = listOf(
        "NEXT_PAGE",
        "PREVIOUS_PAGE",
        "FIRST_PAGE",
        "LAST_PAGE"
      )
    )

    /**
     * Scans values() in order for an exact match, so "LAST_PAGE" gives LAST_PAGE, while
     * "last_page" or a value the server adds later gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaginationPagingDirection {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so it holds the same four names as the schema list in type.
     */
    fun knownValues(): Array<PaginationPagingDirection> = arrayOf(
      NEXT_PAGE,
      PREVIOUS_PAGE,
      FIRST_PAGE,
      LAST_PAGE,
    )
  }
}
