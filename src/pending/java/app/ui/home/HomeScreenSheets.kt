/*
 * Shows a bottom-sheet card whose only body is the title text, passing the icon, padding, card
 * state and dismiss callback straight through to showBottomSheetCard.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import app.ui.compose.showBottomSheetCard
import app.devicecontent.SupportTheme

@Composable
fun BottomSheetCard(
    modifier: Modifier,
    iconResourceId: Int,
    title: String,
    contentPadding: PaddingValues,
    cardState: BottomSheetCardState,
    hideCCUpdateBottomDialog: () -> Unit,
) {
    // The dark flag is read from SupportTheme on each composition, so the card follows the current
    // theme instead of a caller-supplied value.
    showBottomSheetCard(
        modifier,
        iconResourceId,
        contentPadding,
        cardState,
        SupportTheme.isDark(),
        hideCCUpdateBottomDialog,
    ) {
        Text(text = title)
    }
}
