/*
 * Holds an optional pan value and an optional locked flag; toString labels it Pan.
 */
package app.device3

data class PanSetting(
        /**
         * pan
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Pan(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
