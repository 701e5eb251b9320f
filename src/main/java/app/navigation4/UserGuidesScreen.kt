/*
 * Declares the "userGuides" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object UserGuidesScreen : ScreenDestination("userGuides", null, R.string.main_menu_user_guides, R.drawable.ic_user_guides, 18)
