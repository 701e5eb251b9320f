package routes

import app.navigation4.SoftwareUpdateScreen

/**
 * A headset's own screen in the main graph: its software update page, where an update
 * notification leads. MainActivity leaves it open when a notification intent arrives.
 */
object DeviceScreen {
    val route = SoftwareUpdateScreen.buildRoute()
}
