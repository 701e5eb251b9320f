package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.SetID as HubSetID

@Generated
data class HubUpdateDeviceData(
    var isFirmwareUpdateAvailable: Boolean,
    var releaseNotes: String? = null,
    val firmware: String? = null,
    val language: String? = null,
    val supportedLanguages: List<String> = listOf(),
    val setID: HubSetID? = null) {

  override fun toString(): String {
    return if (setID != null && setID.exists())
      "${setID.major}.${setID.minor}.${setID.revision}.${setID.build}" else
      "$firmware.$language"
  }
}
