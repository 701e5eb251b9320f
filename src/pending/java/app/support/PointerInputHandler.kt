/*
 * Hands the pointer scope to j1_2.e together with three handler objects built from the same shared
 * references and states. The first two receive touchOffsetArg, touchAnchorDownRef, the pager
 * state, currentDraggedItemXRef and releasePulseTracker. The third receives touchOffsetArg,
 * gestureEndRef and currentDraggedItemXRef. Because all three hold the same objects, a change made
 * through one is seen by the others.
 */
package app.support

import app.coroutines.j1_2
import app.coroutines.ActionDispatcher
import app.coroutines.SwitchLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.a0_2

class PointerInputHandler(
  private val touchOffsetArg: a0_2,
  private val touchAnchorDownRef: a0_2,
  private val touchPositionOffset: PagerState,
  private val currentDraggedItemXRef: MutableState< *>,
  private val releasePulseTracker: MutableState< *>,
  private val gestureEndRef: MutableState< *>
) : PointerInputEventHandler {

  override suspend fun invoke(pointerInputScope: PointerInputScope) {

    // New handler objects are built on each call, but the states they capture are kept by this
    // handler across calls.
    j1_2.e(
      pointerInputScope,
      ActionDispatcher(
        touchOffsetArg,
        touchAnchorDownRef,
        touchPositionOffset,
        currentDraggedItemXRef,
        releasePulseTracker, 2
      ),
      androidx.compose.material.v_2(
        touchOffsetArg,touchAnchorDownRef,
        touchPositionOffset,        currentDraggedItemXRef,releasePulseTracker, 1
      ),
      SwitchLambda(
        touchOffsetArg,gestureEndRef,        currentDraggedItemXRef, 5
      ),
      4
    )
  }
}
