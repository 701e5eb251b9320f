package window

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * Lets MainActivity's content draw edge to edge, behind the system bars (as the v1 screens'
 * setLensContent does).
 */
fun configureWindow(activity: ComponentActivity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
