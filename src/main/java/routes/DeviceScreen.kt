package routes

import com.jalbebex.miriza.ui.screens.navigation.Screen

/**
 * A headset's own screen in the main graph: its software update page, where an update
 * notification leads. MainActivity leaves it open when a notification intent arrives.
 */
object DeviceScreen {
    val route = Screen.SoftwareUpdate.routeWithParams
}
