/*
 * Lists the theme choices, each paired with a string label.
 */
package com.jalbebex.miriza.ui.theme

enum class ThemeType(val stringType: String) {
  DARK("Dark"),
  LIGHT("Light"),
  PHONE("Phone"),
  NONE("None");

  companion object {
    /**
     * Matches labels exactly, case included; an unknown label makes `!!` throw
     * NullPointerException.
     */
    fun safeValueOf(stringType: String): ThemeType = values().find { it.stringType == stringType }!!
  }
}
