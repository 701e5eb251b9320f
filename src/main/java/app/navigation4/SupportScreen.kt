/*
 * Declares the "polySupport" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object SupportScreen : ScreenDestination("polySupport", null, R.string.main_menu_hp_support, R.drawable.ic_icon_poly_support, 18)
