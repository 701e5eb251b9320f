/*
 * Holds a nullable rules release date and an untyped document, printed as Rules.
 */
package app.graphql

data class Rules2(
    val releaseDate: String?,
    val document: Any?
) {
    override fun toString(): String = "Rules(releaseDate=$releaseDate, document=$document)"
}
