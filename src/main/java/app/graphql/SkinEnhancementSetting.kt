/*
 * Setting value with a lock flag, printed under the name Skin_enhancement.
 */
package app.graphql

data class SkinEnhancementSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Skin_enhancement(value=$value, locked=$locked)"
}
