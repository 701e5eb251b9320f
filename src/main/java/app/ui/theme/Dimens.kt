/*
 * Builds ScreenDimens from the theme's lensDimens paddings for the onboarding pager and footer.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalbebex.miriza.ui.theme.lensDimens

/** The onboarding pager's and footer's spacings, on the theme's paddings. */
class ScreenDimens(
    val pagerSpacing: Dp,
    val footerTopSpacing: Dp,
    val footerTopSpacingTall: Dp,
    val footerBottomSpacing: Dp,
    val footerBottomSpacingTall: Dp,
    val buttonSpacing: Dp
)

@Composable
fun dimens(): ScreenDimens = lensDimens.let {
    /**
     * The arguments are positional, so their order sets the values: 24, 32, 46, 36, 60 and 12, in
     * constructor order.
     */
    ScreenDimens(it.padding24, it.padding32, it.padding46, it.padding36, it.padding60, it.padding12)
}
