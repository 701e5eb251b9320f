/*
 * Draws the find-my-device screen body as a full-size box holding a bottom-sheet scaffold.
 * DeviceSheetContent is the sheet and DetailsSheetContent is the content behind it. The screen's
 * state and callbacks arrive as constructor fields and are handed on to those two content classes,
 * which are rebuilt on each pass. sheetValue seeds the sheet state, and isSheetOpen decides the
 * sheet's top padding and is also passed to the scaffold.
 */
package headset.findmydevice

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composer
import app.devicecontent.ScaleMultiplier
import app.devicecontent.SupportTheme
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import device.model.DeviceLocation
import mapmodel.MapState
import outline.ComposeOutlines

class FindMyDeviceScreen(
    val sheetValue: BottomSheetValue,
    val isSheetOpen: Boolean,
    val peekHeight: Int,
    val selectedDevice: FmdDevice?,
    val devices: List<DeviceLocation>,
    val isLoading: Boolean,
    val cardState: DetailedListCardState,
    val onDetailsClick: (String?) -> Unit,
    val onLocateClick: (String?) -> Unit,
    val onCallClick: (String?) -> Unit,
    val onSheetOpen: () -> Unit,
    val onSheetClose: () -> Unit,
    val locations: List<DeviceLocation>,
    val mapState: MapState?,
    val hasLocationPermission: Boolean,
    val isBatteryLow: Boolean,
    val onBack: () -> Unit,
) : Function4<ColumnScope, PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var flags = changed
        // When bits 0x30 of changed are clear, flags gains 32 if g returns true for
        // contentPadding, and 16 otherwise.
        if ((flags and 0x30) == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.ComposerImpl).g(contentPadding)) 32 else 16
        }
        // The check's second argument is false only when bit 0x01 of flags is clear and bits 16
        // and 128 are set. For example, changed 128 with g false gives 144, so false; with g true
        // it gives 160, so true.
        val impl = composer as androidx.compose.runtime.ComposerImpl
        // skips recomposition when nothing changed
        if (impl.R(flags and 1, (flags and 0x91) != 144)) {
            // box node holding the scaffold
            val modifier = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
            val measurePolicy = e0.r_2.d(o1.d_2.p, false)
            val keyHash = impl.T.hashCode()
            val localMap = impl.m()
            val materialized = o1.a.c(impl, modifier)
            val constructor = n2.j.b
            impl.e0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.o0()
            }
            c1.b_2.A(impl, n2.j.f, measurePolicy)
            c1.b_2.A(impl, n2.j.e, localMap)
            val setKeyHash = n2.j.g
            // The key hash is written when S is true or when M differs from keyHash, so an
            // unchanged hash skips the call.
            if (impl.S || impl.M() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            c1.b_2.A(impl, n2.j.d, materialized)

            val sheetColor = SupportTheme.secondaryTextColor(impl)
            // This density and sheetValue seed the BottomSheetState that is handed to
            // rememberBottomSheetScaffoldState.
            val density = impl.k(o2.p1_2.h) as l3.c_2
            val bottomSheetState =
                BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
                    BottomSheetState(sheetValue, density, null, null, 12, null),
                    null,
                    impl,
                    0,
                    2,
                )
            val sheetTopPadding: Float
            // An open sheet gets a top padding of 220 times the theme's componentMultiplier, so a
            // multiplier of 1.5 gives 330. A closed sheet gets 0.
            if (isSheetOpen) {
                impl.a0(-710172721)
                sheetTopPadding = 220 * (impl.k(SupportTheme.LocalScaleMultiplier) as ScaleMultiplier).componentMultiplier
                impl.r(false)
            } else {
                impl.a0(-710171998)
                impl.r(false)
                sheetTopPadding = 0.0f
            }
            val sheetElevation = 40f
            // The sheet gets peekHeight as its position and the scaffold's contentPadding as its
            // sheetState. The selected device, the device locations and the click handlers pass
            // straight through.
            val scaffoldPeek =
                k1.d_2.d(
                    255347313,
                    DeviceSheetContent(
                        peekHeight,
                        contentPadding,
                        selectedDevice,
                        devices,
                        isLoading,
                        cardState,
                        onDetailsClick,
                        onLocateClick,
                        onCallClick,
                        isSheetOpen,
                        onSheetOpen,
                        onSheetClose,
                    ),
                    impl,
                )
            // Takes the sheet content, the remembered state, isSheetOpen, the elevation of 40, the
            // theme colour and the top padding. The content behind the sheet uses peekHeight as
            // its bottom padding and onBack as its close action.
            BottomSheetScaffoldKt.BottomSheetScaffold_HnlDQGw(
                scaffoldPeek,
                null,
                bottomSheetState,
                null,
                null,
                null,
                0,
                isSheetOpen,
                null,
                sheetElevation,
                sheetColor,
                0L,
                sheetTopPadding,
                0L,
                0L,
                k1.d_2.d(
                    1254810586,
                    DetailsSheetContent(
                        locations,
                        mapState,
                        hasLocationPermission,
                        isBatteryLow,
                        cardState,
                        peekHeight,
                        onCallClick,
                        onBack,
                    ),
                    impl,
                ),
                impl,
                805306374,
                196608,
                27002,
            )
            impl.r(true)
        } else {
            // Reached when the check fails, so this pass produces no box, sheet or map.
            impl.U()
        }
    }
}
