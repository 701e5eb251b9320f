/*
 * Holds the swipe tutorial's current step and running flag; getNextStep advances by ordinal and
 * wraps from the last step to the first.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

data class SwipeState(
    var step: SwipeStep,
    var isRunning: Boolean
) {
    fun getNextStep(): SwipeStep {
        val index = if (step.ordinal < (SwipeStep.values().size - 1)) {
            step.ordinal + 1
        } else {
            0
        }
        return SwipeStep.values()[index]
    }
}
