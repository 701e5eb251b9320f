/*
 * Pairs a device's name, image drawable and PIDVersion with its list of guide pages.
 */
package app.onboarding2

import androidx.annotation.DrawableRes
import com.jalbebex.miriza.nornelin.PIDVersion

data class DeviceQuickStartGuide(
    val deviceName: String,
    @DrawableRes val deviceImageResId: Int,
    val pid: PIDVersion,
    val pages: List<GuideItem>,
)
