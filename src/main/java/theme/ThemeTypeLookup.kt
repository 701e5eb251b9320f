/*
 * Finds the ThemeType with a matching stringType, and throws NullPointerException if none matches.
 */
package theme

import com.jalbebex.miriza.ui.theme.ThemeType

object ThemeTypeLookup {
    fun fromStringType(stringType: String) = ThemeType.values().firstOrNull { it.stringType == stringType }!!
}
