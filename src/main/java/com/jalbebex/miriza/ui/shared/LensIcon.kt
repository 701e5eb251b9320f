package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.annotation.DrawableRes

import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.disabledColor
import com.jalbebex.miriza.ui.theme.iconDark
import com.jalbebex.miriza.ui.theme.iconLight
import com.jalbebex.miriza.ui.theme.lensDimens

/**
 * Handle creating and sizing icon in the same way for whole app
 *
 * @param iconResource drawable resource of the icon
 * @param modifier modifier applied to the icon
 */
@Composable
fun LensIcon(
    @DrawableRes iconResource: Int,
    modifier: Modifier = Modifier
) {
    val tint = if (LensAndroidTheme.isLight) iconLight
        else iconDark

    // Every icon shares the same content description and the card icon size.
    Icon(
        painterResource(iconResource),
        contentDescription = "Icon",
        modifier = modifier.size(lensDimens.cardIconSize),
        tint = tint
    )
}

/**
 * Handle creating and sizing icon version for Painters
 *
 * @param painter painter of the icon
 * @param enabled handle not enabled option
 */
@Composable
fun LensIcon(
    painter: Painter,
    enabled: Boolean = true
) {
    val tint = when {
        // A disabled icon always gets the disabled colour, whatever the theme, because this branch
        // is checked first.
        !enabled -> disabledColor
        LensAndroidTheme.isLight -> iconLight
        else -> iconDark
    }

    // This variant accepts no modifier, so its size is always the card icon size.
    Icon(
        painter = painter,
        contentDescription = "Icon",
        modifier = Modifier.size(lensDimens.cardIconSize),
        tint = tint
    )
}
