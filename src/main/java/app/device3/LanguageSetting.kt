/*
 * Pairs a nullable string value with a nullable lock flag.
 */
package app.device3

data class LanguageSetting(val value: String?, val locked: Boolean?)
