package theme

import com.jalbebex.miriza.data.ui.theme.ThemeType

object ThemeTypeLookup {
    /**
     * Throws NullPointerException when no ThemeType matches; with duplicates, the first match
     * wins.
     */
    fun fromStringType(stringType: String) = ThemeType.values().firstOrNull { it.stringType == stringType }!!
}
