/*
 * Holds an optional release date and untyped document; toString labels it Rules.
 */
package app.device.model

data class Rules2(val releaseDate: String?, val document: Any?) {
    override fun toString(): String = "Rules(releaseDate=$releaseDate, document=$document)"
}
