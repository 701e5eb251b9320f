package app.compat

import android.app.Activity
import android.os.Build

object PlatformCompat {

    /**
     * From Android 12, other apps' overlay windows are hidden while this activity is shown, so they
     * cannot cover it; older versions have no such switch.
     */
    fun hideOverlayWindows(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.window.setHideOverlayWindows(true)
        }
    }
}
