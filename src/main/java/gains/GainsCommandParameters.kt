/*
 * Holds a commit flag together with a list of gains of any element type.
 */
package gains

internal data class GainsCommandParameters(val commit: Boolean, val gains: List<*>)
