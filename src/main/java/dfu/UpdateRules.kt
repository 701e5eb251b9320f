/*
 * Describes a firmware update offered for a product: its version data, URL, display text,
 * languages, platform mode and component files.
 */
package dfu

import app.devicetype.UpdateFirmwareData
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import kotlin.String

data class UpdateRules(
    val csrVersion: String?,
    val id: String?,
    val productId: String,
    val firmwareVersion: UpdateFirmwareData?,
    val updateId: String?,
    val url: String,
    val fileType: String?,
    val releaseDate: String?,
    val displayName: String?,
    val displayNote: String?,
    val updateComponents: List<UpdateComponent>,
    val availableLanguages: ArrayList<String>,
    val platform: OtaDfuMode?,
) {

    /**
     * Gives the first component whose type is setid in any case, or null if there is none. A null
     * type never matches.
     */
    fun findSetIdComponent(): UpdateComponent? {
        return updateComponents.find { "setid".equals(it.type, ignoreCase = true) }
    }

}
