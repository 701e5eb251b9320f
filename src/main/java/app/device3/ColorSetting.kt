/*
 * Holds an optional color value and an optional locked flag; toString labels it Color.
 */
package app.device3

data class ColorSetting(
        /**
         * color
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Color(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
