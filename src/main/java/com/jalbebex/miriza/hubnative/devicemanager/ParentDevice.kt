package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.model.ParentDeviceInfo

@Generated
data class ParentDevice(
    val pid: Int,
    var image: String = "",
    var userGuideUrl: String = "",
    var vendor: String = "",
    var serverDisplayName: String = "",
    var updateAvailable: Boolean = false
) {

  companion object {

    fun createFromParentDeviceInfo(parentDeviceInfo: ParentDeviceInfo): ParentDevice {
      return ParentDevice(
          parentDeviceInfo.pid, parentDeviceInfo.imageUrl, parentDeviceInfo.userGuideUrl,
          parentDeviceInfo.vendor, parentDeviceInfo.serverDisplayName, parentDeviceInfo.updateAvailable)
    }
  }
}
