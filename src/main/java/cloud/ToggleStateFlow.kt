/*
 * Suspend helpers that pair network data, pass a fit-test result to the held navigation
 * controller, and decide whether to route to the update screen.
 */
package cloud

import app.navigation4.SoftwareUpdateScreen
import app.navigation4.applyFitTestResult
import com.jalbebex.miriza.receiver.NetworkInfo
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class ToggleStateFlow {

    suspend fun networkToggle(networkInfo: NetworkInfo, networkAvailable: Boolean): Pair<NetworkInfo, Boolean> {
        return networkInfo to networkAvailable
    }

    suspend fun navigationToggle(
        navController: MutableState<NavHostController>,
        fitTestFailed: Boolean
    ) {
        navController.value.applyFitTestResult(fitTestFailed)
    }

    suspend fun routeToggle(softwareUpdateAvailable: Boolean, route: String?): Boolean {
        // A null route never equals the update route, so an available update with no current route
        // yields true.
        return (softwareUpdateAvailable && route != SoftwareUpdateScreen.route)
    }

}
