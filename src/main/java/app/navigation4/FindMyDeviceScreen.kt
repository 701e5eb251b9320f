/*
 * Declares the "findMyDevice" menu route, which takes genesArgs, with last argument 16.
 */
package app.navigation4

import com.jalbebex.miriza.R

object FindMyDeviceScreen : ScreenDestination("findMyDevice", genesArgs, R.string.main_menu_find_my_device, R.drawable.ic_icon_find_my_device, 16)
