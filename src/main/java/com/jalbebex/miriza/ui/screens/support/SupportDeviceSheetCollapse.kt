/*
 * Collapses the bottom sheet whenever it is invoked as a no-argument function.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SupportDeviceSheetCollapse(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : () -> Unit {
    override fun invoke() {
        // collapse suspends until the sheet animation ends, so it runs in a launched coroutine and
        // invoke returns at once.
        scope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
