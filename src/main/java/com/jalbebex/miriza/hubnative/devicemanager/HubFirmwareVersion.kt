package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.SetID as HubSetID

@Generated
data class HubFirmwareVersion(
  val release: String? = null,
  val extended: String? = null,
  val language: String? = null,
  val setID: HubSetID? = null) {

  override fun toString(): String {
    return if (setID != null && setID.exists())
      "${setID.major}.${setID.minor}.${setID.revision}.${setID.build}" else
      "$release.$language"
  }
}
