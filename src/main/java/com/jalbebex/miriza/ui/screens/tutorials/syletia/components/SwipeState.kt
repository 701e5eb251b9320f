package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

internal data class SwipeState(var step: SwipeStep, var isRunning: Boolean) {
    // Steps cycle back to the first one after the last
    fun getNextStep(): SwipeStep = SwipeStep
        .values()
        .let { steps ->
            val currentStep = step.ordinal
            // With four steps, POINT_FROM_TOP_TO_CENTER (ordinal 3) wraps to LINE_WITH_HINT
            // (ordinal 0).
            val nextStep =
                if (currentStep < (steps.size - 1)) currentStep + 1 else 0
            steps[nextStep]
        }
}
