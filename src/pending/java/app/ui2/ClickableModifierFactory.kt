/*
 * Builds a clickable Modifier whose handler is a ThrottledClickAction given durationMillis,
 * onClick and a last-click time starting at 0. That time is kept with remember, so it survives
 * recomposition instead of resetting on every call.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableModifierFactory(
    private val durationMillis: Long,
    private val onClick: () -> Unit
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val lastClickTime = remember { mutableStateOf(0L) }
        val onClickAction = ThrottledClickAction(
            durationMillis, lastClickTime, onClick
        )
        return modifier.clickable(onClick = onClickAction)
    }
}
