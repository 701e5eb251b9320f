/*
 * Declares the "healthWellness" menu route with title and icon, and last argument 2.
 */
package app.navigation4

import com.jalbebex.miriza.R

object HealthWellnessScreen : ScreenDestination("healthWellness", null, R.string.main_menu_health_and_wellness, R.drawable.ic_icon_health_and_wellness, 2)
