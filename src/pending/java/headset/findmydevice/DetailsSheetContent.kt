/*
 * Supplies the main content behind the bottom sheet as a composable lambda. invoke draws the
 * find-my-device title at full width, then the map. It passes locations, map state, the two flags
 * and both callbacks to MapScreen.MapContent in declaration order. In place of cardState and
 * bottomPadding it passes a bottom padding derived from both. FindMyDeviceScreen builds a new one
 * each time it reaches its scaffold call.
 */
package headset.findmydevice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import device.model.DeviceLocation
import header.FindMyDeviceHeader
import mapmodel.MapState
import mapview.MapScreen

/**
 * Wrapper class for the content shown behind the bottom sheet
 */
class DetailsSheetContent(
    val locations: List<DeviceLocation>,
    val mapState: MapState?,
    val isLoading: Boolean,
    val isConnected: Boolean,
    val cardState: DetailedListCardState,
    val bottomPadding: Int,
    val onLocateClick: (String?) -> Unit,
    val onClose: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing is drawn unless the check below gets true as its second argument. That holds
        // unless bits 0x11 of changed are exactly 16: changed 16 gives false, while 0, 1 or 17
        // give true.
        val impl = composer as androidx.compose.runtime.ComposerImpl
        // skips recomposition when nothing changed
        if (impl.R(changed and 1, (changed and 0x11) != 16)) {
            val modifier = o1.a.d(androidx.compose.ui.Modifier, 1.0f)
            FindMyDeviceHeader.FindMyDeviceTitle(modifier, impl, 6)

            // The map is lifted by half of bottomPadding only while the card shows DETAILS. For
            // example, 300 gives 150, and 301 also gives 150 through integer division. Every other
            // card state gives 0.
            val mapBottomPadding =
                if (cardState == DetailedListCardState.DETAILS) {
                    bottomPadding / 2
                } else {
                    0
                }
            MapScreen.MapContent(
                locations,
                mapState,
                isLoading,
                isConnected,
                mapBottomPadding,
                onLocateClick,
                onClose,
                impl,
                0,
            )
        } else {
            impl.U()
        }
    }
}
