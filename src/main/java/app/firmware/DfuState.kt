package app.firmware

/**
 * The fit test's state, despite the name: idle, in progress, aborted, or a result
 * ([InProgressState], [FitTestResult]); FitTestCollector turns it into the screen's stage.
 */
abstract class DfuState

object Idle : DfuState()

object Aborted : DfuState()
