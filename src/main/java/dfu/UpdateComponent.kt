/*
 * Describes one file of a firmware update: its type, language, version, checksums, URL, set ID and
 * transport, mostly as nullable strings.
 */
package dfu

import firmware.SetID as SetId

data class UpdateComponent(
    val type: String?,
    val pid: String?,
    val description: String?,
    val languageID: Int,
    val fileName: String?,
    val version: String?,
    val csrReverseCrc32: String?,
    val url: String?,
    val dfuFileType: String?,
    val setID: SetId?,
    val crc32: String?,
    val maxDuration: Int?,
    val transport: String?,
)
