/*
 * Holds nullable untyped aliases, a DfuSupport value, and user-guide and quick-start URLs, printed
 * as Metadata.
 */
package app.device3

import com.jalbebex.miriza.dev.type.DfuSupport

data class ProductMetadata2 (
		val aliases: List<*>?,
		val dfuSupport: DfuSupport?,
		val userGuideUrl: String?,
		val quickStartUrl: String?
) {
	override fun toString() : String =
		"Metadata(aliases=$aliases, dfuSupport=$dfuSupport, userGuideUrl=$userGuideUrl, quickStartUrl=$quickStartUrl)"
}
