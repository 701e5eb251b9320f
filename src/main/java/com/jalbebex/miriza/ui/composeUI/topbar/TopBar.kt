package com.jalbebex.miriza.ui.composeUI.topbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A screen's top bar: the [leadingIcon]'s button running [onClick] at its start, then [center]
 * (the title). NO_ICON and NO_TOP_BAR show no button.
 */
@Composable
fun TopBar(
    center: @Composable () -> Unit = {},
    onClick: () -> Unit,
    leadingIcon: TopBarType,
    background: Color = MaterialTheme.colors.background,
) {
    // The animated icons' screen reader labels: the drawer icon's, or the back arrow's.
    val label = stringResource(
        if (leadingIcon == TopBarType.WITH_DRAWER_ICON) TopBarLottie.BACK_TO_DRAWER_LOTTIE.talkbackDescription
        else TopBarLottie.DRAWER_TO_BACK_LOTTIE.talkbackDescription
    )
    TopAppBar(
        title = center,
        navigationIcon = if (leadingIcon == TopBarType.NO_ICON || leadingIcon == TopBarType.NO_TOP_BAR) null else {
            {
                TopBarButton(
                    // The close icon labels itself.
                    modifier = if (leadingIcon == TopBarType.WITH_CLOSE_ICON) Modifier else Modifier.semantics { contentDescription = label },
                    action = onClick,
                    topBarType = leadingIcon
                )
            }
        },
        backgroundColor = background,
        elevation = 0.dp,
    )
}
