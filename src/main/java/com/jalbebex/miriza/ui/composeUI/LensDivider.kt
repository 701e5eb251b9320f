/*
 * Draws a 0.5.dp Material divider in the theme's divider color, taking only a caller modifier for
 * placement and size.
 */
package com.jalbebex.miriza.ui.composeUI

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.theme.dividerColor

@Composable
fun LensDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = dividerColor,
        thickness = 0.5.dp
    )
}
