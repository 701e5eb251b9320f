/*
 * Converts a product's cloud software description into UpdateRules. Each entry of the build's
 * "components" rule becomes an UpdateComponent, and the ids of language entries are gathered as
 * text. The mode is chosen by whether a "setid" rule is present. In neo mode the set id entry is
 * moved to the end without a URL and its version is parsed as a SetID. Otherwise the Bluetooth
 * version and the chosen language's version are read, and a failure in either path is logged and
 * returned as a failed Result. updateLanguageSetting narrows a device setting's possible values to
 * the modes a headset reports.
 */
package app.ota

import app.devicetype.UpdateFirmwareData
import com.jalbebex.miriza.cloud.data.AvailableProductSoftware
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.PolyValue
import dfu.UpdateComponent
import dfu.UpdateRules
import firmware.SetID
import logging.LogDispatcher

// Both construction kinds keep only the logger.
class UpdateMapper(val lensLogger: LogDispatcher, @Suppress("UNUSED_PARAMETER") kind: Int) {

  // Returns UpdateRules on success, or the failure when the firmware data can't be resolved
  fun toUpdateInfo(languageId: Int?, availableProductSoftware: AvailableProductSoftware): Result<UpdateRules> {
    val mutableListOf: MutableList<UpdateComponent> = mutableListOf()
    val strings = arrayListOf<String>()
    val rules = availableProductSoftware.productBuild.rules

    // Any non-null value under "setid" selects neo; a missing key or a null value selects
    // morpheus.
    val dfuMode = if (rules["setid"] != null) {
      OtaDfuMode.neo
    } else {
      OtaDfuMode.morpheus
    }

    // An absent entry gives an empty list, so no components are built and the firmware data stays
    // null. Any other value must be an ArrayList, or the cast throws.
    val components = if (rules["components"] != null) {
      rules["components"] as ArrayList<*>
    } else {
      ArrayList<Any>()
    }
    components.forEach {

      // Each element must be a LinkedHashMap, or the cast throws ClassCastException, which nothing
      // here catches.
      val component = it as LinkedHashMap<*, *>
      // A missing languageId becomes 0. "0x0409" loses its prefix and parses as hexadecimal 1033;
      // without the prefix the text is decimal. Non-numeric text throws NumberFormatException,
      // which nothing here catches.
      val fileName = component["filename"] as String?
      val parsedLanguageId = (component["languageId"] as String?)?.let { if (it.startsWith("0x")) it.removePrefix("0x").toInt(16) else it.toInt() } ?: 0
      // Each component's URL joins the build URL and the file name with a slash, so a base
      // ".../fw" with "a.bin" gives ".../fw/a.bin". The version and CSR CRC lose their "0x"
      // prefix.
      val type = component["type"] as String?

      mutableListOf.add(UpdateComponent(type,
          component["pid"] as String?,
          component["description"] as String?,
          parsedLanguageId,
          fileName,
          (component["version"] as String?)?.removePrefix("0x"),
          (component["CSRReverseCrc32"] as String?)?.removePrefix("0x"),
          "${availableProductSoftware.productBuild.url}/$fileName",
          component["DFUFileType"] as String?,
          null,
          component["crc32"] as? String,
          component["maxDuration"] as? Int,
          component["transport"] as? String))

      // The type is compared ignoring case, and the parsed id is added as decimal text, so a
      // parsed 1033 adds "1033".
      if ("lang".equals(type, true)) {
        strings.add(parsedLanguageId.toString())
      }
    }

    // This stays null when no components exist, and UpdateRules then receives null firmware data.
    var firmwareUpdateData: UpdateFirmwareData? = null
    if (mutableListOf.isNotEmpty()) {
      if (OtaDfuMode.neo == dfuMode) {
        try {
          // With no "setid" component, indexOfFirst gives -1, and removeAt(-1) throws
          // IndexOutOfBoundsException, which is caught below.
          val setIdUpdate = mutableListOf.removeAt(
              mutableListOf.indexOfFirst {
                "setid".equals(it.type,
                    true)
              })
          // The set id component goes back at the end of the list with its URL cleared.
          mutableListOf.add(setIdUpdate.copy(url = null))
          // A null result from SetID.parse becomes an IllegalArgumentException, which is logged
          // and returned like a missing component.
          firmwareUpdateData = UpdateFirmwareData(setId = SetID.parse(setIdUpdate.version)
              ?: throw IllegalArgumentException(
                  "SetID is required for Neo update, but wasn't found"))
        } catch (exception: IndexOutOfBoundsException) {
          lensLogger.logError(LogScope.USER_SCOPE, LogType.DFU, null, exception)
          return Result.failure(exception)
        } catch (exception: IllegalArgumentException) {
          lensLogger.logError(LogScope.USER_SCOPE, LogType.DFU, null, exception)
          return Result.failure(exception)
        }
      } else {
        try {
          // A null languageId fails before any lookup, since the language component is matched
          // against it.
          languageId
              ?: throw IllegalArgumentException(
                  "Language id is required for Morpheus update, but received null")
          // A missing "bt" component or version hits !! and throws NullPointerException, which is
          // caught below. After the prefix is dropped, the version is read as decimal, so "12"
          // gives 12. A non-numeric value throws NumberFormatException, a kind of
          // IllegalArgumentException, so it is caught too.
          val bluetoothVersion = mutableListOf.firstOrNull {
            it.type.equals("bt",
                true)
          }!!.version!!.removePrefix("0x").toInt()
          // This needs a "lang" component whose id equals languageId, and its version is read as
          // hexadecimal, so "12" gives 18.
          val languageVersion = mutableListOf.firstOrNull {
            "lang".equals(it.type, true) && it.languageID == languageId
          }!!.version!!.toInt(16)
          firmwareUpdateData = UpdateFirmwareData(bluetoothVersion, languageVersion)
        } catch (exception: NullPointerException) {
          lensLogger.logError(LogScope.USER_SCOPE, LogType.DFU, null, exception)
          return Result.failure(exception)
        } catch (exception: IllegalArgumentException) {
          lensLogger.logError(LogScope.USER_SCOPE, LogType.DFU, null, exception)
          return Result.failure(exception)
        }
      }
    }

    // Every "-unencrypted" in the category is removed, so "fw-unencrypted" becomes "fw". The
    // publish date is passed as text.
    return Result.success(UpdateRules(
        (rules["CSRVersion"] as String?)?.removePrefix("0x"),
        availableProductSoftware.id,
        availableProductSoftware.productBuild.category.replace("-unencrypted", ""),
        firmwareUpdateData,
        availableProductSoftware.productBuild.id,
        availableProductSoftware.productBuild.archiveUrl,
        null,
        availableProductSoftware.publishDate.toString(),
        null,
        null,
        mutableListOf,
        strings,
        dfuMode))
  }

  /**
   * Returns a copy whose set, getResponse and event parts all share the filtered list; a part that
   * is null stays null.
   */
  fun updateLanguageSetting(setting: DeviceSetting, definedValues: List<*>, supportedModes: Map<*, *>): DeviceSetting {
    // The headset's modes in its order; a mode the table does not hold is dropped.
    val languageValues: List<PolyValue> = definedValues.mapNotNull { supportedModes[it] as PolyValue? }
    // Only the mode names are logged.
    lensLogger.logMessage(LogType.SETTINGS,
        LogScope.USER_SCOPE,
        "Updating possible values of ${setting.globalSettingId} setting to supported modes: "
            + languageValues.map { it.name })

    return setting.copy(set = setting.set?.copy(possibleValues = languageValues),
        getResponse = setting.getResponse?.copy(possibleValues =
        languageValues),
        event = setting.event?.copy(possibleValues = languageValues))
  }
}
