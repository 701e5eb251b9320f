package app.settings3

import androidx.navigation.NavController
import com.google.android.play.core.appupdate.AppUpdateManager

// Adapted function reference: mode 0 completes a downloaded app update,
// any other mode navigates up on the given NavController. The result is dropped.
class NavDeepLinkAction(
    private val receiver: Any,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // A receiver not of the type its mode expects throws ClassCastException here, on
            // invoke rather than at construction.
            0 -> (receiver as AppUpdateManager).completeUpdate()
            else -> (receiver as NavController).navigateUp()
        }
    }
}
