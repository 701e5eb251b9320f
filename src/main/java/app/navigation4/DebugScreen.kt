/*
 * Declares the "debug" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object DebugScreen : ScreenDestination("debug", null, R.string.debug, R.drawable.ic_icon_settings, 18)
