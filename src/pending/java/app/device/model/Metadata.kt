/*
 * Holds optional aliases, DFU support, and user guide and quick start URLs.
 */
package app.device.model

import com.jalbebex.miriza.prod.type.DfuSupport

data class Metadata(
    val aliases: List<*>?,
    val dfuSupport: DfuSupport?,
    val userGuideUrl: String?,
    val quickStartUrl: String?
)
