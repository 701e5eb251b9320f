/*
 * Holds one product build's identifying strings and URL, plus an optional archive URL and optional
 * rules.
 */
package app.graphql

/**
 * Data class containing product build details
 */
data class ProductBuild(
    val id: String,
    val category: String,
    val build: String,
    val version: String,
    val url: String,
    val archiveUrl: String?,
    val rules: Rules2?,
) {
    /**
     * A null archiveUrl or rules prints as null, and rules is shown through its own toString.
     */
    override fun toString() = "ProductBuild(" +
        "id=$id, " +
        "category=$category, " +
        "build=$build, " +
        "version=$version, " +
        "url=$url, " +
        "archiveUrl=$archiveUrl, " +
        "rules=$rules" +
        ")"
}
