package app.device3

/**
 * The release notes in the language asked for; the list may be null.
 */
data class ProductSoftware(
    val releaseNotes: List<ReleaseNote>?,
) {
    override fun toString() = "AvailableProductSoftware(releaseNotes=$releaseNotes)"
}
