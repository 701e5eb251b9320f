package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

/**
 * Software version sort options.
 */
enum class SoftwareVersionSortMethod(
  val rawValue: String
) {
  /**
   * Each rawValue must match the schema spelling exactly, since lookup compares by it.
   */
  version("version"),
  publishDate("publishDate"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf maps any other string, including case variants, to UNKNOWN__ instead of throwing;
   * UNKNOWN__ is kept out of type values and knownValues.
   */
  companion object {
    /**
     * The type corresponding to the 'SoftwareVersionSortMethod' GraphQL type
     */
    val type: EnumType = EnumType(
      name = "SoftwareVersionSortMethod",
      values = listOf(
      "version",
      "publishDate"
      )
    )

    /**
     * Safely converts an instance of `rawValue` into a [SoftwareVersionSortMethod]
     */
    fun safeValueOf(rawValue: String): SoftwareVersionSortMethod =
        SoftwareVersionSortMethod.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns an array of the known constants, without [UNKNOWN__]
     */
    fun knownValues(): Array<SoftwareVersionSortMethod> = arrayOf(
        version,
        publishDate
    )
  }
}
