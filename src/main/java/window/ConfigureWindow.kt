package window

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * Lets MainActivity's content draw edge to edge, behind the system bars (as the v1 screens'
 * setLensContent does), when the window has no action bar; under one, the content stays below it.
 */
fun configureWindow(activity: ComponentActivity) {
    if (activity.actionBar == null) WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
