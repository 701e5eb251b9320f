/*
 * Works like NavContentLambda but holds only a TopBarController. invoke ignores the entry and the
 * int and shows the screen chosen by the kind fixed at construction, passing the handler to each.
 */
package app.permission

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import app.support4.AppUtils
import app.cloud.Utils
import app.login.ScreenHelpers
import app.custombutton.CustomButtonKt
import app.quickguide.compose.QuickGuideComposables
import app.dfu2.DfuPages
import app.equalizer.EqualizerScreens
import app.ui.guide.QuickStartGuideScreen
import app.nav.TopBarController
import app.settings3.SettingsScreenKt
import app.settings3.ThemeScreenKt
import app.devices.SupportedDevicesHelpers

import com.google.android.gms.internal.measurement.z3_2

import z8.c_2

// kotlin.jvm.functions.Function3
class ScreenContentLambda(
    private val handler: TopBarController,
    private val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The content is fixed per instance, so a separate instance is needed for each kind that is
     * registered.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, integer: Int) {
        // Kinds 0 to 11 map to distinct calls. Any other value, negatives included, falls through
        // to quickGuideScreen.
        when (kind) {
            0 -> QuickStartGuideScreen.GuideScreen(handler, null)
            1 -> AppUtils.ContinueScreen(handler, null)
            2 -> EqualizerScreens.EqualizerScreen(handler, null)
            3 -> CustomButtonKt.CustomButtonScreen(handler, null)
            4 -> z3_2.a(null, handler)
            5 -> Utils.QuickSettingsScreen(null, handler)
            6 -> SettingsScreenKt.SettingsScreen(handler, null)
            7 -> SupportedDevicesHelpers.supportedDevicesScreen(handler, null)
            8 -> ThemeScreenKt.themeSettings(handler, null)
            9 -> c_2.c(handler, null)
            10 -> ScreenHelpers.ContentScreen(handler)
            11 -> DfuPages.showDfuScreen(handler, null)
            else -> QuickGuideComposables.quickGuideScreen(handler, null)
        }
    }
}
