/*
 * Shows the equalizer configuration picker as a dialog pinned near the top of the screen.
 * EqualizerChoiceDialog finds the window that hosts it, moves that window, and passes its
 * arguments unchanged to ChoiceSurface. ChoiceListContent lays out a close icon and one row per
 * choice, and marks a row as selected when it equals selectedChoice. Selections and dismissals go
 * straight up through the caller's callbacks.
 */
package app.equalizer

import android.view.Gravity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogWindowProvider
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice
import components.ThemedIcon
import theme.currentDimensions

@Composable
internal fun EqualizerChoiceDialog(
    selectedChoice: EqualizerConfigurationChoice,
    choices: List<EqualizerConfigurationChoice>,
    onChoiceSelected: (EqualizerConfigurationChoice) -> Unit,
    onDismiss: () -> Unit
) {
    val view = LocalView.current
    // If the view's parent is not a DialogWindowProvider, the safe cast yields null and the window
    // adjustment below is skipped.
    val dialog = view.parent as? DialogWindowProvider

    dialog?.window?.let { window ->
        // Align the dialog at the top of the screen
        window.setGravity(Gravity.TOP)
        // Assigning attributes back, rather than only changing the object, hands the new offset to
        // the window.
        window.attributes = window.attributes.apply {
            // toPx scales the dimension by the current density, and toInt truncates it; for
            // example, 16 dp at density 2.5 gives a downward offset of 40 px from the top. This
            // runs again on every recomposition.
            y = with(LocalDensity.current) { currentDimensions.dialogTopOffset.toPx() }.toInt()
        }
    }
    ChoiceSurface(
        selectedChoice = selectedChoice,
        choices = choices,
        onChoiceSelected = onChoiceSelected,
        onDismiss = onDismiss
    )
}

// Close icon at the end, followed by one entry per configuration choice.
@Composable
internal fun ChoiceListContent(
    selectedChoice: EqualizerConfigurationChoice,
    choices: List<EqualizerConfigurationChoice>,
    onChoiceSelected: (EqualizerConfigurationChoice) -> Unit,
    onDismiss: () -> Unit
) {
    Column(modifier = Modifier.padding(currentDimensions.contentPadding)) {
        ThemedIcon(
            R.drawable.ic_close,
            Modifier
                .size(currentDimensions.iconSize)
                .align(Alignment.End)
                .clickable(onClick = onDismiss)
        )
        // Each lambda captures its own choice. A row is marked selected by equality, so every
        // entry equal to selectedChoice shows as selected.
        choices.forEach { choice ->
            ConfigurationChoiceItem(
                stringResource(choice.nameResId),
                selectedChoice == choice,
                { onChoiceSelected(choice) }
            )
        }
    }
}
