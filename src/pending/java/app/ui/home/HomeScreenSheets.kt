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
    // These arguments are positional, so their order must match the parameter order of
    // showBottomSheetCard.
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

/**
 * skipPartiallyExpanded opens the sheet fully. With sheet gestures off and no drag handle, it
 * cannot be dragged closed, so it closes only through onDismissRequest or the content's own
 * onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(
    selectedIndex: Int,
    settings: List<*>,
    onSettingClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        sheetGesturesEnabled = false,
        shape = RoundedCornerShape(
            topStart = SupportTheme.currentDimensions.sheetCornerRadius,
            topEnd = SupportTheme.currentDimensions.sheetCornerRadius,
        ),
        containerColor = SupportTheme.surfaceColor,
        dragHandle = null,
    ) {
        // onDismiss is passed down so the content can close the sheet itself, for example after a
        // setting is chosen.
        ModalSheetContent(
            selectedIndex = selectedIndex,
            settings = settings,
            onSettingClick = onSettingClick,
            onDismiss = onDismiss,
        )
    }
}
