package app.fittest

import androidx.annotation.StringRes

/**
 * The same values are passed to FitTestResultStage and overridden here.
 */
internal data class Fail(
    override val leftEarbud: BudResultState,
    override val rightEarbud: BudResultState,
    @StringRes override val messageRes: Int,
) : FitTestResultStage(leftEarbud, rightEarbud, messageRes)
