/*
 * Collapses the bottom sheet in a launched coroutine when invoked, with the same body as the
 * device sheet collapse action.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SupportSheetCollapse(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // invoke returns before the collapse animation ends, and a cancelled scope stops the
        // collapse.
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
