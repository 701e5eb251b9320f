/*
 * Renders a confirmation card: an optional bold title, a centred description, and a row holding a
 * cancel button and a confirm button. Cancelling calls onCancel if one is given, and otherwise
 * pops navController's back stack. Confirming only calls onPositiveButtonClicked. Two previews
 * show the same dialog under the light and dark themes.
 */
package com.jalbebex.miriza.ui.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * Button labels are string resource ids, resolved through stringResource when the dialog is
 * composed; they default to the no and yes strings. The title and description arrive as ready-made
 * strings.
 */
@Composable
fun ConfirmationDialog(
    title: String? = null,
    @StringRes cancelId: Int = R.string.no,
    @StringRes confirmId: Int = R.string.yes,
    addBorderForNonPrimary: Boolean = false,
    description: String,
    navController: NavController,
    onCancel: (() -> Unit)? = null,
    onPositiveButtonClicked: () -> Unit
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = shapes.medium,
        color = chooseDialogBackground()
    ) {
        Column {
            Column(
                modifier = Modifier
                    .padding(horizontal = lensDimens.padding40, vertical = lensDimens.padding24),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When title is null, both the bold text and its 24 spacer are skipped, so the
                // description sits right under the column's top padding.
                title?.let {
                    LensTextField(text = title, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(lensDimens.padding24))
                }
                LensTextField(text = description, textAlign = TextAlign.Center)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = lensDimens.padding20,
                        end = lensDimens.padding20,
                        bottom = lensDimens.padding16
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cancel button alone gets the dialog background and the optional border; the
                // confirm button passes neither, so it keeps ActionButton's own defaults.
                ActionButton(
                    text = stringResource(id = cancelId),
                    onClick = {
                        if (onCancel != null) {
                            // A supplied onCancel replaces the default entirely, and the back
                            // stack is not popped in that case.
                            onCancel()
                        } else {
                            // navController is only read on this path, when onCancel is null.
                            navController.popBackStack()
                        }
                    },
                    addBorderForNonPrimary = addBorderForNonPrimary,
                    background = chooseDialogBackground()
                )

                // Nothing here dismisses the dialog or navigates after confirming; that is left to
                // onPositiveButtonClicked.
                ActionButton(
                    text = stringResource(id = confirmId),
                    onClick = onPositiveButtonClicked
                )
            }
        }
    }
}

/**
 * The trailing empty lambda is onPositiveButtonClicked, and the default yes and no labels are
 * shown.
 */
@Preview
@Composable
fun ConfirmationDialogPreview() {
    LensAndroidTheme(darkTheme = false) {
        ConfirmationDialog(title = "Title", description = "Description", navController = rememberNavController()) {

        }
    }
}

/**
 * Same content as the light preview, under LensAndroidTheme with darkTheme set to true.
 */
@Preview
@Composable
fun ConfirmationDialogDarkPreview() {
    LensAndroidTheme(darkTheme=true) {
        ConfirmationDialog(title = "Title", description = "Description", navController = rememberNavController()) {

        }
    }
}
