/*
 * Holds the language setting's value and lock flag, printed with the label Language.
 */
package app.graphql

data class LanguageSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Language(value=$value, locked=$locked)"
}
