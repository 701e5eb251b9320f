/*
 * Declares the "general" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object GeneralScreen : ScreenDestination("general", null, R.string.main_menu_general, R.drawable.ic_icon_general, 18)
