/*
 * Acts as a one-argument callback for the find-my-device view model in one of two modes, picked by
 * kind. Kind 0 sets a route's top bar to a drawer-to-back animated button that runs
 * SuspendTask(viewModel, 27). Any other kind stores the received string as the selected genes id.
 */
package headset.findmydevice

import app.coroutines.SuspendTask
import devicesettings.FindMyDeviceViewModel
import app.nav.IconType
import app.nav.RouteTopBarBinding
import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import kotlinx.coroutines.flow.update

class TopBarHandler(
    val viewModel: FindMyDeviceViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as RouteTopBarBinding).update(
                    IconType(
                        leftElement =
                            AnimatedButton(
                                res = TopBarLottie.DRAWER_TO_BACK_LOTTIE,
                                onClick = SuspendTask(viewModel, 27),
                            ),
                    ),
                )
            }
            else -> {
                val genesId = value as String
                // Ignores the previous id, so the new one replaces whatever was there.
                viewModel.selectedGenesId.update { genesId }
            }
        }
    }
}
