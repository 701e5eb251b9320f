/*
 * Declares the "polySupportNoDevices" menu route, with the same title and icon as SupportScreen.
 */
package app.navigation4

import com.jalbebex.miriza.R

object SupportNoDevicesScreen : ScreenDestination("polySupportNoDevices", null, R.string.main_menu_hp_support, R.drawable.ic_icon_poly_support, 18)
