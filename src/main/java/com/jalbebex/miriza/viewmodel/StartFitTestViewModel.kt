/*
 * Runs a fit test and exposes its progress as Compose state that moves from Start to Success, Bad,
 * Failed or Cancelled. start resets the state, subscribes to the manager's result stream and then
 * asks the manager to run the test for the given id. Both subscriptions share one
 * CompositeDisposable, which stop and onCleared clear.
 */
package com.jalbebex.miriza.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.IFitTestManager
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.ui.screens.fittest.BadType
import com.jalbebex.miriza.ui.screens.fittest.FitTestStage
import com.jalbebex.miriza.ui.screens.fittest.FitTestState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StartFitTestViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val loggerManager: LoggerManager,
    private val manager: IFitTestManager
) : ViewModel() {

    val state = mutableStateOf(FitTestState(FitTestStage.Start))

    private val fitTestDisposable = CompositeDisposable()

    fun start(uniqueId: String) {
        state.value = FitTestState(FitTestStage.Start)
        // Both results 0 gives Success, and a 1 on one or both sides with 0 or 1 on the other
        // gives Bad for that side. A 2 on either side gives Failed, so left 1 with right 2 passes
        // the first four checks and ends as Failed. Other pairs, such as 3 and 0, leave the state
        // unchanged.
        fitTestDisposable.add(manager.fitTestListener.subscribe({ result ->
            if (result.leftResult == 0 && result.rightResult == 0) {
                state.value = FitTestState(FitTestStage.Success)
            } else if (result.leftResult == 1 && result.rightResult == 0) {
                state.value = FitTestState(FitTestStage.Bad(BadType.LEFT))
            } else if (result.leftResult == 0 && result.rightResult == 1) {
                state.value = FitTestState(FitTestStage.Bad(BadType.RIGHT))
            } else if (result.leftResult == 1 && result.rightResult == 1) {
                state.value = FitTestState(FitTestStage.Bad(BadType.BOTH))
            } else if (result.leftResult == 2 || result.rightResult == 2) {
                state.value = FitTestState(FitTestStage.Failed)
            }
        }, {
            // Listener errors are printed and the test is marked as failed.
            it.printStackTrace()
            state.value = FitTestState(FitTestStage.Failed)
        }))
        // The success value of startTest is ignored, so the outcome only comes from the listener.
        // Only its error sets Failed.
        fitTestDisposable.add(manager.startTest(uniqueId).subscribe({}, {
            it.printStackTrace()
            state.value = FitTestState(FitTestStage.Failed)
        }))
    }

    fun stop() {
        // clear disposes the subscriptions but leaves the container usable, so start can subscribe
        // again afterwards.
        fitTestDisposable.clear()
        state.value = FitTestState(FitTestStage.Cancelled)
    }

    override fun onCleared() {
        fitTestDisposable.clear()
        super.onCleared()
    }
}
