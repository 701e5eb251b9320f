package app.fittest

import androidx.annotation.StringRes

/**
 * The same values are passed to FitTestState; messageRes is overridden here.
 */
internal data class Fail(
    val leftEarbud: BudResultState,
    val rightEarbud: BudResultState,
    @StringRes override val messageRes: Int,
) : FitTestState(leftEarbud, rightEarbud, messageRes)
