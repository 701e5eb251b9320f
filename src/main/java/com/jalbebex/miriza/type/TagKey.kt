/*
 * Mirrors the GraphQL TagKey enum, mapping raw strings to constants and back, with UNKNOWN__ as
 * the fallback.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

enum class TagKey(val rawValue: String) {
  COLOR("COLOR"),
  FORM_FACTOR("FORM_FACTOR"),
  DONGLE_TYPE("DONGLE_TYPE"),
  PRIORITY("PRIORITY"),
  ORIENTATION("ORIENTATION"),
  LID_STATE("LID_STATE"),
  USE_FOR_USER_GUIDE("USE_FOR_USER_GUIDE"),
  EAR_CUSHION_TYPE("EAR_CUSHION_TYPE"),
  SETTINGS("SETTINGS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists the nine known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("TagKey", listOf("COLOR", "FORM_FACTOR", "DONGLE_TYPE", "PRIORITY",
        "ORIENTATION", "LID_STATE", "USE_FOR_USER_GUIDE", "EAR_CUSHION_TYPE", "SETTINGS"))

    /**
     * Matches on rawValue, so "COLOR" gives COLOR and an unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TagKey = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<TagKey> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
