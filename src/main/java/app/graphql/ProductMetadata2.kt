/*
 * Bundles product metadata: an untyped aliases list, a DfuSupport value, and user-guide and
 * quick-start URLs, printed as Metadata.
 */
package app.graphql

import com.jalbebex.miriza.stage.type.DfuSupport

data class ProductMetadata2(
  val aliases: List<*>?,
  val dfuSupport: DfuSupport?,
  val userGuideUrl: String?,
  val quickStartUrl: String?,
) {
  override fun toString(): String =
      "Metadata(aliases=$aliases, dfuSupport=$dfuSupport, userGuideUrl=$userGuideUrl, quickStartUrl=$quickStartUrl)"
}
