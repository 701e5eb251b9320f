/*
 * Supplies the bottom sheet's own content as a composable lambda. invoke hands all twelve stored
 * fields, in declaration order, to BorderStrokeFactory.DeviceSheet, together with the composer and
 * 0. It holds no state of its own, so each FindMyDeviceScreen pass that reaches its scaffold
 * builds a new one from that pass's values.
 */
package headset.findmydevice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import devicesheet.BorderStrokeFactory
import device.model.DeviceLocation

class DeviceSheetContent(
    val position: Int,
    val sheetState: PaddingValues,
    val device: FmdDevice?,
    val locations: List<DeviceLocation>,
    val isExpanded: Boolean,
    val cardState: DetailedListCardState,
    val onDetailsClick: (String?) -> Unit,
    val onLocateClick: (String?) -> Unit,
    val onCallClick: (String?) -> Unit,
    val isLocating: Boolean,
    val onSheetOpen: () -> Unit,
    val onSheetClose: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // DeviceSheet is drawn only when the second argument of the check is true, which holds
        // unless bits 0x11 of changed equal exactly 16. Otherwise the else branch calls U.
        val impl = composer as androidx.compose.runtime.ComposerImpl
        // skips recomposition when nothing changed
        if (impl.R(changed and 1, (changed and 0x11) != 16)) {
            BorderStrokeFactory.DeviceSheet(
                position,
                sheetState,
                device,
                locations,
                isExpanded,
                cardState,
                onDetailsClick,
                onLocateClick,
                onCallClick,
                isLocating,
                onSheetOpen,
                onSheetClose,
                impl,
                0,
            )
        } else {
            impl.U()
        }
    }
}
