package app.support

import app.coroutines.j1_2
import app.coroutines.ActionDispatcher
import app.coroutines.SwitchLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.MutableState as k1_2
import androidx.compose.ui.input.pointer.PointerInputScope as v_2
import androidx.compose.foundation.pager.PagerState as f0_2
import kotlin.jvm.internal.a0_2

class PointerInputHandler(
  private val touchOffsetArg: a0_2,
  private val touchAnchorDownRef: a0_2,
  private val touchPositionOffset: f0_2,
  private val currentDraggedItemXRef: k1_2< *>,
  private val releasePulseTracker: k1_2< *>,
  private val gestureEndRef: k1_2< *>
) : PointerInputEventHandler {

  override suspend fun invoke(pointerInputScope: v_2) {

    // All three handlers get the same offset and dragged-item references, so a change made by one
    // is seen by the others. The trailing integers are passed through unchanged.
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
