package app.ui.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.coroutines.ContentLambda
import androidx.compose.runtime.MutableState as k1_2
import com.google.android.gms.internal.measurement.e5_2
import com.jalbebex.miriza.ui.LauncherActivity
import e0.u_2
import r9.a

class SplashContent(
    val navController: NavHostController,
    val activity: LauncherActivity,
    val callback: a?,
    val contentBuilder: k1_2
)  {
    @Composable
    operator fun invoke(padding: u_2) {
        // Keyed on all three inputs, so recomposition reuses the same graph builder until one of
        // them changes.
        val callback = remember(navController, activity, callback) {
            SplashPermissionHandler(
                navController,
                activity,
                callback
            )
        }

        e5_2.b(
            navController = navController,
            startDestination = "splash",
            builder = callback
        )
        // Has no keys, so the lambda is built once and later contentBuilder values are ignored.
        val topBarContent = remember { ContentLambda(contentBuilder, 9) }
        activity.renderTopBar(topBarContent, navController)
    }

}
