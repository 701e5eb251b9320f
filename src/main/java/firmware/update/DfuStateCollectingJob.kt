/*
 * Suspends while passing each value of the tracker's DFU state flow to a mode-1 collector.
 */
package firmware.update

suspend fun collectDfuState(tracker: DfuUpdateTracker) {
    tracker.dfuManager.state.collect(DfuStateCollector(tracker, 1))
}
