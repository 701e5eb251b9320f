/*
 * Connects Compose layout and lifecycle callbacks to MutableState holders owned by the caller.
 * EqualizerLayoutListener stores a measured size and then raises a visibility flag.
 * observeLifecycle keeps a StateLifecycleObserver, given that kind of flag, attached for as long
 * as the disposable effect lives. BoundsListener records bounds relative to the window.
 */
package app.equalizer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.lifecycle.LifecycleOwner
import support.StateLifecycleObserver

internal class EqualizerLayoutListener(
    private val layoutSizeState: MutableState<Float>,
    private val visibleState: MutableState<Boolean>
) : (Float) -> Unit {
    override fun invoke(size: Float) {
        layoutSizeState.value = size
        // The flag is raised only after the size is stored, so anything that reacts to visibility
        // can already read the size.
        visibleState.value = true
    }
}

internal fun DisposableEffectScope.observeLifecycle(
    lifecycleOwnerState: MutableState<LifecycleOwner>,
    visibleState: MutableState<Boolean>
): DisposableEffectResult {
    val lifecycle = lifecycleOwnerState.value.lifecycle
    val observer =
        StateLifecycleObserver(
            visibleState = visibleState
        )
    lifecycle.addObserver(observer)
    // The lifecycle is read once, when the effect starts. Dispose removes the observer from that
    // same lifecycle, even if the state holds a different owner by then.
    return onDispose {
        lifecycle.removeObserver(observer)
    }
}

// Stores the laid-out bounds and, when given, copies them into a second state.
internal class BoundsListener(
    private val sharedBoundsState: MutableState<Rect>?,
    private val boundsState: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        boundsState.value = coordinates.boundsInWindow()
        sharedBoundsState?.value = boundsState.value
    }
}
