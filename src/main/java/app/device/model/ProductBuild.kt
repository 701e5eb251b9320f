/*
 * One product build: version, download URL, optional archive URL and rules.
 */
package app.device.model

data class ProductBuild(
    val id: String,
    val category: String,
    val build: String,
    val version: String,
    val url: String,
    val archiveUrl: String?,
    val rules: Rules2?,
)
