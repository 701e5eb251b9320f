/*
 * Fills a route's top bar with one navigation button chosen by index, and is applied as a function
 * taking a RouteTopBarBinding. Indexes 0 and 1 add an animated left button that uses the
 * drawer-to-back Lottie. Every other index adds the close icon on the right, together with its
 * talkback text. Each button fires a NavCallback built from viewModel and an action number fixed
 * for that index.
 */
package app.feedback

import app.nav.IconType
import app.nav.RouteTopBarBinding
import app.routing.NavCallback
import androidx.navigation.NavController
import app.ui.actions.AnimatedButton
import app.ui.actions.IconButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarIcon
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie

/**
 * index selects the branch in invoke, and any value above 6 or below 0 falls to the else branch.
 */
private class TopBarModifier(val viewModel: NavController, val index: Int) : (RouteTopBarBinding) -> Unit {
    override fun invoke(binding: RouteTopBarBinding) {
        when (index) {
            // The two left-side branches, 0 and 1, differ only in the action number passed to
            // NavCallback: 2 and 4.
            0 -> {
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                val action = NavCallback(viewModel, 2)
                val button = AnimatedButton(lottie, action)
                binding.addElement(IconType(leftElement = button));
            }
            1 -> {
                val lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE
                val action = NavCallback(viewModel, 4)
                val button = AnimatedButton(lottie, action)
                binding.addElement(IconType(leftElement = button));
            }
            // Branches 2 to 6 and the else branch build the same close button. They differ only in
            // the action number: 5, 7, 9, 20, 19, and 18 for else.
            2 -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 5)
                // The icon resource and its talkback description come from the same TopBarIcon
                // entry, so the accessibility text always matches the icon shown.
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
            3 -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 7)
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
            4 -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 9)
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
            5 -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 20)
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
            6 -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 19)
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
            else -> {
                val icon = TopBarIcon.CLOSE_ICON
                val action = NavCallback(viewModel, 18)
                val iconRes = icon.icon
                val talkback = icon.talkbackDescription
                val iconButton = IconButton(iconRes, talkback, action)
                binding.addElement(IconType(rightElement = iconButton))
            }
        }
    }
}
