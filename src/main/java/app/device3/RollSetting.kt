/*
 * Pairs a nullable string value with a nullable lock flag.
 */
package app.device3

data class RollSetting(val value: String?, val locked: Boolean?)
