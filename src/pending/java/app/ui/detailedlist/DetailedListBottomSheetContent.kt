/*
 * Composes two full-width animated sections in a bottom sheet, and at most one is visible because
 * each is tied to a different cardState value. The details section gets the device, the expansion
 * flag, both content lambdas and both click handlers, while the list section gets the footer, the
 * items and the list visibility flag.
 */
package app.ui.detailedlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.BottomSheetScope
import app.ui.common.UiHelpers
import com.jalbebex.miriza.ui.anim.AnimationSpeed
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import headset.findmydevice.FmdDevice

/**
 * Detailed list bottom sheet content: shows the details card or the list card depending on [cardState]
 */
class DetailedListBottomSheetContent(
    private val cardState: DetailedListCardState,
    private val device: FmdDevice,
    private val isExpanded: Boolean,
    private val detailsContent: (Any?) -> Unit,
    private val listContent: (Any?) -> Unit,
    private val onDetailsClick: () -> Unit,
    private val onListClick: () -> Unit,
    private val isListVisible: Boolean,
    private val items: List<Any?>,
    private val footerContent: (Any?) -> Unit,
) {
    /**
     * As a member extension, it needs both this object and a BottomSheetScope as receivers, for
     * example with(content) { scope() }.
     */
    @Composable
    operator fun BottomSheetScope.invoke() {
        UiHelpers.animateVisibilityWithSpeed(
            visible = cardState == DetailedListCardState.DETAILS,
            animationSpeed = AnimationSpeed.FAST,
            modifier = Modifier.fillMaxWidth(1.0f),
            content = DetailsContent(device, isExpanded, detailsContent, listContent, onDetailsClick, onListClick),
        )
        // If cardState is neither DETAILS nor LIST, neither section shows, and the list uses
        // MEDIUM speed where the details use FAST.
        UiHelpers.animateVisibilityWithSpeed(
            visible = cardState == DetailedListCardState.LIST,
            animationSpeed = AnimationSpeed.MEDIUM,
            modifier = Modifier.fillMaxWidth(1.0f),
            content = ListContent(footerContent, items, isListVisible),
        )
    }
}
