/*
 * Pairs a nullable language value with a nullable locked flag.
 */
package app.device.model

data class LanguageSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Language(value=$value, locked=$locked)"
}
