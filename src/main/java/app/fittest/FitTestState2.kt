/*
 * Screen state: current stage plus drawing state for each earbud.
 */
package app.fittest

data class FitTestState2(
    val stage: ConfigValue,
    val noneOfEarbudsConnected: Boolean,
    val leftEarbudState: EarbudState,
    val rightEarbudState: EarbudState,
)
