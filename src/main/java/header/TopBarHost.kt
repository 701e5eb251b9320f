/*
 * Draws only the end icon of a TopBarIcons model as a button below the status bar. The button
 * takes its click action, talkback text and painter from the model's endIcon. Its tint follows the
 * theme's light flag.
 */
package header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.iconDark
import com.jalbebex.miriza.ui.theme.iconLight
import topbar.TopBarIcons
import topbar.TopBarModel

/**
 * Draws the launcher's top bar over its content: nothing for EmptyTopBar, the end button for
 * TopBarIcons.
 */
@Composable
fun TopBarHost(model: TopBarModel) {
    // Any other model returns before anything is composed, so the bar takes no space.
    if (model !is TopBarIcons) return
    val endIcon = model.endIcon
    // The statusBarsPadding keeps the button out from under the status bar, and TopEnd aligns it
    // to the end edge of the full-width box.
    Box(Modifier.fillMaxWidth().statusBarsPadding(), contentAlignment = Alignment.TopEnd) {
        IconButton(onClick = endIcon.action) {
            Icon(
                painter = painterResource(endIcon.icon),
                contentDescription = endIcon.talkbackDescription?.let { stringResource(it) },
                tint = if (LensAndroidTheme.isLight) iconLight else iconDark
            )
        }
    }
}
