/*
 * Pairs a nullable Boolean value with a nullable lock flag.
 */
package app.device3

data class IsOnlineSetting(val value: Boolean?, val locked: Boolean?)
