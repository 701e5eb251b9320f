/*
 * Holds one earbud's fit result icon and optional message text resource.
 */
package app.fittest

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BudResultState(@DrawableRes val icon: Int, @StringRes val textResId: Int?)
