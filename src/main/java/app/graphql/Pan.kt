/*
 * Pairs a nullable value and locked flag; it keeps the default data-class toString, so it prints
 * as Pan.
 */
package app.graphql

data class Pan(val value: String?, val locked: Boolean?)
