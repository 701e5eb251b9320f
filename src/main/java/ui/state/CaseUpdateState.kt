/*
 * Bundles a device uuid with its bottom sheet card state and an optional image url.
 */
package ui.state

import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState

data class CaseUpdateState (
    val uuid: String,
    val bottomSheetCardState: BottomSheetCardState,
    val imageUrl: String?
)
