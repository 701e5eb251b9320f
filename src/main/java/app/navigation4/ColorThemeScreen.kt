/*
 * Declares the "colorTheme" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object ColorThemeScreen : ScreenDestination("colorTheme", null, R.string.main_menu_color_theme, R.drawable.ic_icon_color_theme, 18)
