/*
 * Turns firmware fit-test progress into the screen's stage, and reports completed tests to
 * analytics. The first overload reads the current hub device from collect.deviceState. It maps
 * each DfuState onto the stage inside mutableUiState: in-progress and idle states show progress,
 * an abort shows cancellation, and a result becomes Success or a per-earbud Fail. The second
 * overload reacts to emitted UI states. It logs a completion event when the stage is Success and a
 * hub device is present.
 */
package app.fittest

import app.firmware.Aborted
import app.firmware.DfuState
import app.firmware.FitTestResult
import app.firmware.Idle
import app.firmware.InProgressState
import helpers.isComponentConnected
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import kotlinx.coroutines.flow.update

internal suspend fun collect(collect: FitTestViewModel, state: DfuState) {
    val hubDevice = collect.deviceState.value
    // Both flags are null when there is no hub device; they are later compared with true, so null
    // counts as disconnected.
    val left = hubDevice?.isComponentConnected(ComponentType.LEFT_BUD)
    val right = hubDevice?.isComponentConnected(ComponentType.RIGHT_BUD)

    collect.pidRepository.apply {
        // MutableStateFlow.update retries this lambda if another writer changed the state
        // meanwhile, so the mapping below must only compute a value.
        collect.mutableUiState.update {
            val stage = when (state) {
                is InProgressState, is Idle -> InProgress.IN_PROGRESS
                is Aborted -> Cancelled.CANCELLED
                is FitTestResult -> {
                    val leftPassed = isFitTestPassed(fitTestResult = state.leftResult)
                    val rightPassed = isFitTestPassed(fitTestResult = state.rightResult)
                    // Success needs both buds to pass; a single failure yields a Fail that still
                    // shows the passing bud as green with good text.
                    val messageId = when {
                        leftPassed && rightPassed -> {
                            Success.SUCCESS
                        }
                        else -> {
                            val leftConnected = left == true
                            val rightConnected = right == true

                            Fail(
                                leftEarbud = BudResultState(
                                    icon = when {
                                        leftPassed -> R.drawable.ic_l_green
                                        else -> R.drawable.ic_l_yellow
                                    },
                                    textResId = when {
                                        leftPassed -> R.string.fit_test_good
                                        else -> R.string.fit_test_fail
                                    },
                                ),
                                rightEarbud = BudResultState(
                                    icon = when {
                                        rightPassed -> R.drawable.ic_r_green
                                        else -> R.drawable.ic_r_yellow
                                    },
                                    textResId = when {
                                        rightPassed -> R.string.fit_test_good
                                        else -> R.string.fit_test_fail
                                    },
                                ),
                                messageRes = when {
                                    // Checked in order. If the left bud is disconnected and the
                                    // right passed, the left-disconnected message is shown. If the
                                    // right bud is disconnected and the left passed, the right
                                    // message is shown. Two connected buds that both failed get
                                    // the generic message. When both are disconnected and the
                                    // right passed, the left message wins.
                                    leftConnected.not() && rightPassed ->
                                        R.string.fit_test_left_earbud_disconnected
                                    rightConnected.not() && leftPassed ->
                                        R.string.fit_test_right_earbud_disconnected
                                    else ->
                                        R.string.fit_test_failed_one_or_both_earbud
                                },
                            )
                        }
                    }
                    messageId
                }
                else -> it.stage
            }
            // Only the stage is replaced; every other field of the current UI state is kept.
            it.copy(stage = stage)
        }
    }
}

internal suspend fun collect(collect: FitTestViewModel, state: FitTestState2) {
    // The branch body runs on every state, but the inner check below still limits logging to a
    // Success stage.
    when (val isResult = (state.stage is Success)) {
        isResult -> {
            // logic for fit test result
            val hubDevice = collect.deviceState.value
            // Without a hub device nothing is logged.
            hubDevice?.let { device ->
                val result = isResult
                // The pid is sent as unsigned hex, e.g. 4660 becomes "1234" and a negative pid
                // gives eight hex digits.
                if (result) {
                    // Fit test result is "Success"
                    collect.analyticsEventLogger.handleFitTestCompletion(
                        pid = Integer.toHexString(device.pid),
                    )
                }
            }
        }
        else -> {}
    }
}
