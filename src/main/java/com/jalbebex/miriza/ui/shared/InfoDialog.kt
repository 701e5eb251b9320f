/*
 * Draws an information dialog on a rounded surface whose colour comes from chooseDialogBackground.
 * It shows an optional bold title, a description and one confirm button at the bottom. Pressing
 * the button pops the caller's NavController back stack and then runs the caller's dismiss
 * callback. Two previews show the same sample content with the theme flag set to false and to
 * true.
 */
package com.jalbebex.miriza.ui.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseDialogBackground
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.shapes

/**
 * Only description, navController and onDismiss are required. onDismiss comes last, so callers can
 * pass it as a trailing lambda, as the previews do.
 */
@Composable
fun InfoDialog(
    title: String? = null,
    @StringRes confirmId: Int? = null,
    description: String,
    navController: NavController,
    isTextInCenter: Boolean = false,
    onDismiss: () -> Unit,
) {
    Surface(
        color = chooseDialogBackground(),
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = shapes.medium
    ) {
        Column {
            // isTextInCenter only changes where the title and description sit within this padded
            // column. It does not set their text alignment.
            Column(
                modifier = Modifier
                    .padding(horizontal = lensDimens.padding40, vertical = lensDimens.padding24)
                    .fillMaxWidth(),
                horizontalAlignment = if (isTextInCenter) Alignment.CenterHorizontally else Alignment.Start
            ) {
                // When title is null, neither the title nor the spacer below it is drawn, so the
                // description starts right at the top padding.
                title?.let {
                    LensTextField(
                        text = it,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(lensDimens.padding24))
                }
                // The description always gets TextAlign.Center, whatever isTextInCenter says.
                LensTextField(
                    text = description,
                    textAlign = TextAlign.Center
                )
            }
            Box(
                contentAlignment = Alignment.BottomCenter,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = lensDimens.padding20,
                        end = lensDimens.padding20,
                        bottom = lensDimens.padding16,
                    ),
            ) {
                // A null confirmId falls back to the R.string.ok label. Passing a resource id
                // shows that string instead.
                val buttonText =
                    confirmId?.let { stringResource(id = confirmId) } ?: stringResource(id = R.string.ok)
                ActionButton(text = buttonText) {
                    // On each press, popBackStack runs first and onDismiss second. onDismiss still
                    // runs when nothing was popped, because the return value is ignored.
                    navController.popBackStack()
                    onDismiss()
                }
            }
        }
    }
}

@Preview
@Composable
fun InfoDialogPreview() {
    LensAndroidTheme(false) {
        InfoDialog(
            navController = rememberNavController(),
            title = stringResource(R.string.support_jalbebex),
            description = stringResource(R.string.your_feedback_is_important),
        ) {}
    }
}

@Preview
@Composable
fun InfoDialogDarkPreview() {
    LensAndroidTheme(true) {
        InfoDialog(
            navController = rememberNavController(),
            title = stringResource(R.string.support_jalbebex),
            description = stringResource(R.string.your_feedback_is_important),
        ) {}
    }
}
