/*
 * Sets a window's navigation bar colour and forwards a transparency flag to a bars controller. The
 * controller is built once at construction, with its p picked by API level. Without a window it is
 * null, and the window?. and barsController?. calls in applyNavigationBarColor then do nothing.
 */
package app.systembars

import android.os.Build
import android.view.View
import android.view.Window
import c4.i1_2
import c4.j1_2
import c4.k1_2
import c4.m1_2
import ma.i_2
import v1.o0_2
import androidx.compose.ui.graphics.Color

class NavigationBarStyler(
    view: View,
    val window: Window?
) {
    /**
     * Branches are checked newest level first: API 35 and up takes m1_2, 30 to 34 take k1_2, 26 to
     * 29 take j1_2, and anything older takes i1_2.
     */
    val barsController: i_2? =
        if (window != null) {
            i_2().apply {
                p = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                        m1_2(window)
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        k1_2(window)
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        j1_2(window)
                    }

                    else -> {
                        i1_2(window)
                    }
                }
            }
        } else {
            null
        }

    fun applyNavigationBarColor(
        color: Long,
        isTransparent: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        val navColor = color

        barsController?.let { (it.p as eq.a).N(isTransparent) }

        // isNavigationBarContrastEnforced exists from API 29, hence the guard, and it is turned on
        // at every call whatever isTransparent is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = true
        }

        // The colour is transformed when the requested appearance is not reported as applied
        @Suppress("DEPRECATION")
        window?.navigationBarColor = navColor.takeIf {
            // Example: isTransparent true with a null controller gives null != true, so the colour
            // is transformed. With isTransparent false, A() is never called.
            isTransparent && barsController?.let { holder -> (holder.p as eq.a).A() } != true
        }?.let {
            o0_2.y(transformColorForLightContent(Color(navColor)).a)
        } ?: o0_2.y(navColor)
    }
}
