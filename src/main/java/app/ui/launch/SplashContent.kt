/*
 * Draws the launcher's content: a NavHost starting at the "splash" route whose graph comes from a
 * remembered SplashPermissionHandler, followed by the activity's top bar, whose model updates are
 * written into contentBuilder.
 */
package app.ui.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.navigation.compose.NavHost
import com.jalbebex.miriza.ui.LauncherActivity
import androidx.compose.foundation.layout.PaddingValues
import com.google.accompanist.permissions.MultiplePermissionsState
import topbar.TopBarModel

class SplashContent(
    val navController: NavHostController,
    val activity: LauncherActivity,
    val callback: MultiplePermissionsState?,
    val contentBuilder: MutableState<TopBarModel>
)  {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Keyed on all three constructor values, so a new graph builder is made only when one of
        // them changes.
        val callback = remember(navController, activity, callback) {
            SplashPermissionHandler(
                navController,
                activity,
                callback
            )
        }

        NavHost(
            navController = navController,
            startDestination = "splash",
            builder = callback
        )
        // Remembered without keys, so the same setter instance reaches renderTopBar on every
        // recomposition.
        val topBarContent = remember { { model: TopBarModel -> contentBuilder.value = model } }
        activity.renderTopBar(topBarContent, navController)
    }

}
