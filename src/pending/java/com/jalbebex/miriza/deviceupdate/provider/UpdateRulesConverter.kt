/*
 * Builds an UpdateRules record from one cloud software entry. It copies the build metadata, reads
 * the untyped rules map to choose the platform and convert each component, and then derives the
 * firmware versions from the converted components. A "setid" rule selects the neo path, which
 * takes its version from the set-ID component. Otherwise the firmware component and the language
 * component matching the requested language supply the versions. Components keep their list order,
 * and each language component also adds its ID to the available languages.
 */
package com.jalbebex.miriza.deviceupdate.provider

import com.jalbebex.miriza.cloud.data.AvailableProductSoftwareData
import com.jalbebex.miriza.nornelin.SetID
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent
import com.jalbebex.miriza.deviceupdate.model.UpdateRules
import com.jalbebex.miriza.model.UpdateFirmwareData
import com.jalbebex.miriza.productinfo.OtaDfuMode

/**
 * Object that builds an UpdateRules instance from the cloud software data.
 */
object UpdateRulesConverter {

    /**
     * Converts the given AvailableProductSoftwareData to the corresponding UpdateRules
     * instance
     *
     * @param languageId language whose component version is used on non-neo platforms.
     * @param availableProductSoftwareData for which we are creating an UpdateRules
     * instance.
     *
     * @return the UpdateRules instance corresponding to the AvailableProductSoftwareData
     */
    fun createUpdateRules(languageId: Int, availableProductSoftwareData: AvailableProductSoftwareData): UpdateRules {
        val updateInfo = UpdateRules()

        updateInfo.setID(availableProductSoftwareData.id)
        updateInfo.releaseDate = availableProductSoftwareData.publishDate.toString()
        updateInfo.releaseNotesURL = availableProductSoftwareData.productBuild.releaseNotes
        updateInfo.productId = availableProductSoftwareData.productBuild.category
        updateInfo.setURL(availableProductSoftwareData.productBuild.archiveUrl)
        updateInfo.updateId = availableProductSoftwareData.productBuild.id
        updateInfo.displayName = null
        updateInfo.diplayNote = null
        updateInfo.fileType = null

        val updateComponentList = mutableListOf<UpdateComponent>()
        val availableLanguages = arrayListOf<String>()

        // The rules arrive as an untyped map, so a value of an unexpected type makes the casts
        // below throw ClassCastException.
        val rules = availableProductSoftwareData.productBuild.rules as Map<*, *>
        // Only the presence of a "setid" key is checked, not its value; without it the platform is
        // morpheus.
        updateInfo.platform = if (rules["setid"] != null) OtaDfuMode.neo else OtaDfuMode.morpheus
        updateInfo.csrVersion = (rules["CSRVersion"] as String?)?.removePrefix("0x")
        // A missing "components" entry yields an empty list, so the version block below is skipped
        // and firmwareVersion is not assigned.
        val components: ArrayList<*> = if (rules["components"] != null) rules["components"] as ArrayList<*> else arrayListOf<Any>()
        components.forEach { c ->
            val component = c as LinkedHashMap<*, *>
            val updateComponent = UpdateComponent()
            updateComponent.apply {
                // A missing languageId becomes 0; "0x10" parses as hexadecimal 16 once the prefix is
                // dropped, "10" without it as decimal 10.
                this.languageID = (component["languageId"] as String?)?.let { if (it.startsWith("0x")) it.removePrefix("0x").toInt(16) else it.toInt() } ?: 0
                setCsrReverseCrc32((component["CSRReverseCrc32"] as String?)?.removePrefix("0x"))
                this.description = component["description"] as String?
                setDFUFileType(component["DFUFileType"] as String?)
                setPid(component["pid"] as String?)
                this.fileName = component["filename"] as String?
                this.type = component["type"] as String?
                setUrl(availableProductSoftwareData.productBuild.url + "/" + fileName)
                this.version = (component["version"] as String?)?.removePrefix("0x")
            }
            updateComponentList.add(updateComponent)

            if(updateComponent.isLanguageComponent()){
                availableLanguages.add(updateComponent.languageID.toString())
            }
        }
        updateInfo.availableLanguages = availableLanguages
        updateInfo.updateComponents = updateComponentList

        val updateComponents = updateInfo.updateComponents
        if (updateComponents.isNotEmpty()) {
            val versions = if (updateInfo.platform == OtaDfuMode.neo) {
                UpdateFirmwareData().apply {
                    // On neo a set-ID component must exist or the !! throws; its URL is cleared
                    // and its version becomes the SetID.
                    val setIdComponent = updateInfo.updateComponents.find { it.isSetIDComponent() }!!
                    setIdComponent.setUrl(null)
                    setID = SetID(setIdComponent.version)
                }
            }
            else {
                val firmwareComponent = updateInfo.updateComponents.find { it.isFirmwareComponent() }!!
                // The firmware version is read as decimal after dropping "0x", so "0x12" gives 12,
                // while the language version below is read as hexadecimal, so "12" gives 18.
                val firmwareVersion = firmwareComponent.version.removePrefix("0x").toInt()
                // If no language component has the requested languageId, the find returns null and
                // the !! on the next line throws NullPointerException.
                val languageComponent = updateInfo.updateComponents.find { it.isLanguageComponent() && it.languageID == languageId }
                val languageVersion = languageComponent!!.version.toInt(16)
                UpdateFirmwareData(firmwareVersion, languageVersion)
            }

            updateInfo.firmwareVersion = versions
        }

        return updateInfo
    }
}
