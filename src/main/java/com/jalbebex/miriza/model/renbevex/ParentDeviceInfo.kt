/*
 * Describes a parent device by pid, with links, names, firmware, update details and product info,
 * most of them optional or empty by default.
 */
package com.jalbebex.miriza.model.renbevex

import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.FirmwareVersion

data class ParentDeviceInfo(
    val pid: Int,
    val imageUrl: String? = null,
    val userGuideUrl: String = "",
    val vendor: String = "",
    val serverDisplayName: String = "",
    val firmware: FirmwareVersion? = null,
    val updateAvailable: Boolean = false,
    val updateVersion: String = "",
    val releaseNotes: String = "",
    val productInfo: ProductInfo? = null
) {
    /**
     * Lowercase hex without padding, for example pid 4660 gives 1234.
     */
    val hexPidVersion: String
        get() = Integer.toHexString(this.pid)
}
