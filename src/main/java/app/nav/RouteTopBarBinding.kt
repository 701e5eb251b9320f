package app.nav

import kotlinx.coroutines.flow.update

class RouteTopBarBinding(val routeKey: String, val topBarController: TopBarController) {
    fun putRoute(route: AvailableSoftwareAdapter) {
        // update may rerun this lambda under contention, so the copy-and-put must stay side-effect
        // free.
        topBarController.topBarState.update { model ->
            val map = model.toMutableMap()
            map[routeKey] = route
            map
        }
    }
}
