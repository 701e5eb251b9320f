/*
 * Implements Function1 so an instance can be handed over as the top bar update, as the lens screen
 * does. Each call builds a back button and puts at most one route into the binding.
 */
package app.ui.home

import app.ui.actions.AnimatedButton
import app.ui.actions.IconButton
import app.nav.IconType
import app.nav.RouteTopBarBinding
import app.nav.SimpleTitle
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie

/**
 * Fills the top bar: always a back button; when [hasTopBar] is set, the [title] and,
 * if [hasInfo] allows it, an info button.
 */
class TopBarModifier(
    private val hasTopBar: Boolean,
    private val hasInfo: Boolean,
    private val title: String?,
    private val hideInfo: Boolean,
    private val showSettings: Boolean,
    private val onBackPressed: () -> Unit,
    private val onInfoPressed: (Boolean, Boolean) -> Unit,
) : Function1<RouteTopBarBinding, Unit> {
    override fun invoke(binding: RouteTopBarBinding) {
        val backIcon = AnimatedButton(
            TopBarLottie.BACK_TO_DRAWER_LOTTIE,
            onBackPressed,
        )
        if (hasTopBar) {
            var icon: IconButton? = null
            if (hasInfo) {
                // The info icon appears when hasInfo holds and either hideInfo is false or
                // showSettings is true; hideInfo true with showSettings false gives none. Its
                // action carries both flags with onInfoPressed.
                if (!hideInfo || showSettings) {
                    icon = IconButton(
                        R.drawable.info_icon,
                        R.string.talkback_device_support_info_button,
                        FlaggedInvokeAction(
                            onInfoPressed,
                            hideInfo,
                            showSettings,
                        ),
                    )
                }
            }
            // With hasTopBar set but no title, no route is put.
            if (title != null) {
                binding.putRoute(
                    IconType(
                        SimpleTitle(title),
                        true,
                        backIcon,
                        icon,
                    ),
                )
            }
        } else {
            // Without a top bar, the route holds only the back button as its left element.
            binding.putRoute(
                IconType(
                    leftElement = backIcon,
                ),
            )
        }
    }
}
