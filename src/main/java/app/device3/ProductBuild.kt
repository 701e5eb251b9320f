/*
 * Describes one product build: its category, build, version, download URLs and optional rules.
 */
package app.device3

import app.graphql.Rules2

data class ProductBuild (
    val id : String,
    val category: String,
    val build: String,
    val version: String,
    val url: String,
    val archiveUrl: String?,
    val rules: Rules2?
)
