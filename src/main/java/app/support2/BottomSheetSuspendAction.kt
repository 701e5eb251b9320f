/*
 * Changes scaffoldState's sheet from a coroutine: mode 0 expands it, and any other mode, negatives
 * included, collapses it.
 */
package app.support2

import androidx.compose.material.BottomSheetScaffoldState

class BottomSheetSuspendAction(
    private val scaffoldState: BottomSheetScaffoldState,
    private val mode: Int,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                scaffoldState.bottomSheetState.expand()
            }
            else -> {
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }

}
