/*
 * Lays out scaffold content in two nested Boxes. The outer one pads the top with the theme's top
 * padding and the bottom with the scaffold's bottom inset. The inner one carries the caller's
 * modifier, passed through o1.a.a with e0.g2_2(1) only when fillHeight is set.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.dimens

class ScaffoldContentLambda(
    private val fillHeight: Boolean,
    private val modifier: Modifier,
    private val useExtraPadding: Boolean,
    private val content: @Composable BoxScope.(PaddingValues) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        val adjustedModifier = if (fillHeight) o1.a.a(modifier, e0.g2_2(1)) else modifier
        val totalPadding: Dp = if (useExtraPadding) {
            // If topPadding were 16.dp and extraTopPadding 8.dp, the top inset would be 24.dp with
            // useExtraPadding and 16.dp without.
            dimens().extraTopPadding + dimens().topPadding
        } else dimens().topPadding
        Box(
            modifier = Modifier.padding(
                top = totalPadding,
                bottom = contentPadding.calculateBottomPadding()
            )
        ) {
            Box(modifier = adjustedModifier) {
                // content still receives the full contentPadding, including the bottom part the
                // outer Box has already applied.
                content(contentPadding)
            }
        }
    }
}
