package updates

import dfu.UpdateRules

/**
 * Update rules are valid when the archive names its release, id and CSR version, and every
 * component names its type; a SetID component needs a version, any other also its URL and CRC.
 */
object UpdateRulesValidator {

    fun isValid(updateRules: UpdateRules): Boolean {
        if (updateRules.releaseDate == null || updateRules.id == null || updateRules.csrVersion == null) {
            return false
        }
        return updateRules.updateComponents.all {
            val type = it.type ?: return@all false
            if ("setid".equals(type, ignoreCase = true)) {
                it.version != null
            } else {
                it.version != null && it.url != null && it.csrReverseCrc32 != null
            }
        }
    }
}
