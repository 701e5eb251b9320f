package com.jalbebex.miriza.ui.screens.fittest

/**
 * What StartFitTestScreen shows: the stage the fit test has reached.
 */
data class FitTestState(val stage: FitTestStage = FitTestStage.Start)

sealed class FitTestStage {
    object Start : FitTestStage()
    object Success : FitTestStage()
    object Cancelled : FitTestStage()
    object Failed : FitTestStage()
    data class Bad(val type: BadType) : FitTestStage()
}

// The earbud that doesn't fit.
enum class BadType { LEFT, RIGHT, BOTH }
