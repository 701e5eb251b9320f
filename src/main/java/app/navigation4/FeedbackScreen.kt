/*
 * Declares the "feedback" menu route with its title, icon and last argument 18.
 */
package app.navigation4

import com.jalbebex.miriza.R

object FeedbackScreen : ScreenDestination("feedback", null, R.string.main_menu_feedback, R.drawable.ic_feedback, 18)
