package dfu

/**
 * Where a DFU process stands; a finished status (completed, failed or an error) ends the process.
 */
sealed class DfuStatus(val finished: Boolean) {
    object Idle : DfuStatus(false)
    object Starting : DfuStatus(false)
    object Updating : DfuStatus(false)
    object Installing : DfuStatus(false)
    object Completed : DfuStatus(true)
    object Failed : DfuStatus(true)
}
