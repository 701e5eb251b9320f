package com.jalbebex.miriza.model

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import com.jalbebex.miriza.productinfo.ProductInfo

@Generated
data class ParentDeviceInfo(
    val pid: Int,
    var imageUrl: String = "",
    var userGuideUrl: String = "",
    var vendor: String = "",
    var serverDisplayName: String = "",
    var firmware: FirmwareVersion? = null,
    var updateAvailable: Boolean = false,
    var updateVersion: String = "",
    var productInfo: ProductInfo? = null
) {
    fun getHexPidVersion(): String = Integer.toHexString(pid)
}
