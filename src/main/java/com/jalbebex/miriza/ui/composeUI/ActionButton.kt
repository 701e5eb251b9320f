/*
 * Draws the app's themed button: it turns a few flags into fill, label color, border, elevation,
 * shape and size, then hands them to a Material Button holding a bold centered label. Each
 * property is settled by its own when/if, checked in a fixed order, so an explicit background
 * overrides the disabled and style flags for the fill. The previews show a bordered non-primary
 * button in the light and dark themes.
 */
package com.jalbebex.miriza.ui.composeUI

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseActionButtonBackground
import com.jalbebex.miriza.ui.theme.chooseActionButtonTextColor
import com.jalbebex.miriza.ui.theme.chooseBackground
import com.jalbebex.miriza.ui.theme.chooseDialogTextColor
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensFonts
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.shapes
import com.jalbebex.miriza.ui.theme.textDark

private const val DISABLED_ALPHA = 0.4f
private val NO_ELEVATION = 0.dp
private val CUSTOM_ELEVATION = 8.dp
private val THIN_BORDER = 1.dp

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    isPrimary: Boolean = true,
    isGray: Boolean = false,
    addBorderForNonPrimary: Boolean = true,
    background: Color = Color.Unspecified,
    onClick: () -> Unit
) {

    // Checked top to bottom: an explicit background wins even when disabled; otherwise a disabled
    // button, gray or not, takes the primary fill at 40% alpha, so isGray only picks the gray fill
    // while enabled.
    val backgroundColor = when {
        background != Color.Unspecified -> background
        !isEnabled -> chooseActionButtonBackground(ActionButtonType.PRIMARY).copy(alpha = DISABLED_ALPHA)
        isGray -> chooseActionButtonBackground(ActionButtonType.GRAY)
        isPrimary -> chooseActionButtonBackground(ActionButtonType.PRIMARY)
        else -> chooseBackground()
    }

    // Only a non-primary, non-gray button with the flag left on gets a 1.dp outline in the text
    // color; the previews' isPrimary=false case lands here, over chooseBackground().
    val backgroundStroke = if (!isPrimary && addBorderForNonPrimary && !isGray) {
        BorderStroke(THIN_BORDER, chooseTextColor())
    } else null

    // Being disabled never changes this color, and because Text receives it directly, the label
    // keeps it on a disabled button.
    val contentColor = when {
        background != Color.Unspecified -> if (isPrimary) textDark else chooseDialogTextColor()
        isGray -> chooseTextColor()
        isPrimary -> chooseActionButtonTextColor()
        else -> chooseTextColor()
    }

    val buttonElevation = when {
        // The arguments are default, pressed, disabled and hovered elevation, so a borderless
        // non-primary button sits flat and lifts 8.dp only while pressed. This branch comes first,
        // so a gray button with isPrimary=false and no border also lifts on press.
        !isPrimary && !addBorderForNonPrimary -> ButtonDefaults.elevation(NO_ELEVATION, CUSTOM_ELEVATION, NO_ELEVATION, NO_ELEVATION)
        isGray -> ButtonDefaults.elevation(NO_ELEVATION, NO_ELEVATION, NO_ELEVATION, NO_ELEVATION)
        else -> ButtonDefaults.elevation()
    }

    // The 50 is a percentage of the size, which gives fully rounded ends.
    val buttonShape = if (isGray) shapes.medium else RoundedCornerShape(50)

    val buttonColors = ButtonDefaults.textButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )

    // A gray button fills the width, inset by padding32 on each side, at a fixed padding48 height;
    // other styles only set minimums, so longer text widens the button.
    val buttonModifier = if (isGray) {
        modifier
            .fillMaxWidth()
            .padding(horizontal = lensDimens.padding32)
            .height(lensDimens.padding48)
    } else {
        modifier.sizeIn(
            minWidth = lensDimens.buttonWidth,
            minHeight = lensDimens.buttonHeight
        )
    }

    Button(
        onClick = { onClick() },
        modifier = buttonModifier,
        enabled = isEnabled,
        elevation = buttonElevation,
        shape = buttonShape,
        border = backgroundStroke,
        colors = buttonColors
    ) {
        Text(
            text = text,
            color = contentColor,
            fontSize = lensTextSize.smallRegularText.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = lensFonts,
            textAlign = TextAlign.Center
        )
    }
}

@PreviewLensLight
@Composable
fun ActionButtonPreview() {
    LensAndroidTheme(darkTheme = false) {
        ActionButton(
            text = "Button text",
            isPrimary = false,
        ) { }
    }
}

@PreviewLensDark
@Composable
fun ActionButtonDarkPreview() {
    LensAndroidTheme(darkTheme = true) {
        ActionButton(
            text = "Button text",
            isPrimary = false,
        ) { }
    }
}
