/*
 * Draws a rounded action button in one of two styles chosen by isPrimary. The primary style fills
 * with the theme's button background and uses white text. The secondary style uses the plain
 * background, a thin outline and the theme text color. The two previews show the default primary
 * style under light and dark themes.
 */
package com.jalbebex.miriza.ui.composeUI

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseBackground
import com.jalbebex.miriza.ui.theme.chooseBlackActionButtonBackground
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.getLensDimens
import com.jalbebex.miriza.ui.theme.getLensTextSize

private val THIN_BORDER = 1.dp

@Composable

fun BlackActionButton(
    modifier: Modifier = Modifier,
    text: String,
    isPrimary: Boolean = true,
    onClick: () -> Unit,
) {
    val backgroundColor = when (isPrimary) {
        true ->  chooseBlackActionButtonBackground()
        false ->  chooseBackground()
    }

    // Only the secondary style gets an outline; null leaves the primary button borderless.
    val border = when (isPrimary) {
        true -> null
        false -> BorderStroke(THIN_BORDER, chooseTextColor())
    }

    val textColor = when (isPrimary) {
        true ->  Color.White
        false ->  chooseTextColor()
    }

    // RoundedCornerShape(50) takes a percent, so corners round to half the height and the ends
    // become semicircles; widthIn sets only a minimum, so longer labels widen the button.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .widthIn(min = getLensDimens().buttonWidth),
        shape = RoundedCornerShape(50),
        border = border,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor
        )
    ) {
        // The label repeats textColor so its color matches the button's content color.
        Text(
            text = text,
            color = textColor,
            fontSize = getLensTextSize().smallText.fontSize,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )
    }
}

@Preview()
@Composable
fun BlackActionButtonPreview() {
    LensAndroidTheme(darkTheme = false) {
        // The trailing empty lambda fills onClick, since the preview needs no click action.
        BlackActionButton(text = "Lorum") {

        }
    }
}

@Preview()
@Composable
fun BlackActionButtonDarkPreview() {
    LensAndroidTheme(darkTheme = true) {
        BlackActionButton(text = "Lorum") {

        }
    }
}
