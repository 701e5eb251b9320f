/*
 * Shows a scrollable dialog with one tappable row for each entry in a setting's possibleValues,
 * and draws the current choice in the primary color. SettingDropdownDialog keeps the selected
 * value in state and wraps the rows in a key on that value. When a row is tapped, the rows are
 * rebuilt and each row works out its highlight again from setting.value. SettingItem writes the
 * chosen value into the shared setting object and reports it upward. It also calls onDialogDismiss
 * with true and the child setting when that child's parentValue matches the choice.
 */
package com.jalbebex.miriza.ui.screens.settings.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.chooseBackground
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.ui.theme.shapes

@Composable
fun SettingDropdownDialog(
    setting: Category.Setting,
    onDialogDismiss: (Boolean, Category.Setting?) -> Unit,
    onSettingChanged: (Category.Setting) -> Unit
) {
    // This is set once from setting.value and changes only through a row's callback.
    val selectedValue = remember { mutableStateOf(setting.value) }
    Surface(shape = shapes.large, color = chooseBackground()) {
        Column(
            modifier = Modifier
                .padding(horizontal = lensDimens.padding40, vertical = lensDimens.padding20)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the selected value changes, this key drops every row's remembered isSelected.
            // Without it, the row chosen earlier would keep its stale highlight.
            key(selectedValue.value) {
                // In each entry, the key is the stored value and the entry's value is an optional
                // display label.
                setting.possibleValues.forEach { pair ->
                    SettingItem(
                        pair.key,
                        pair.value,
                        setting,
                        setting.childSetting,
                        { changed ->
                            selectedValue.value = changed.value
                            // The local state is updated before the change is passed on, so the
                            // rows are recomposed with the new selection.
                            onSettingChanged(changed)
                        },
                        onDialogDismiss
                    )
                }
            }
        }
    }
}

@Composable
fun SettingItem(
    value: String,
    displayValue: String?,
    setting: Category.Setting,
    childSetting: Category.Setting?,
    onSettingChanged: (Category.Setting) -> Unit,
    onDialogDismiss: (Boolean, Category.Setting?) -> Unit
) {
    // This is worked out only when the row first enters composition; the parent's key resets it.
    val isSelected = remember { mutableStateOf(setting.value == value) }
    Box(
        modifier = Modifier
            .clickable {
                isSelected.value = true
                // This changes the shared setting object in place, and the parent then reads the
                // new value through changed.value.
                setting.value = value
                onSettingChanged(setting)
                // Hand over to the child setting when the chosen value is the one it depends on
                childSetting?.parentValue?.let {
                    // For example, if the child's parentValue is "on" and this row's value is
                    // "on", the child is handed to onDialogDismiss; any other value means this
                    // handler does not call onDialogDismiss.
                    if (it == value) {
                        onDialogDismiss(true, childSetting)
                    }
                }
            }
            .fillMaxSize()
            .height(lensDimens.listItemHeight),
        contentAlignment = Alignment.Center
    ) {

        val textColor = if (isSelected.value) primary else chooseTextColor()
        // With no display label, the raw stored value is shown.
        val text = displayValue ?: value
        LensTextField(
            color = textColor,
            text = text,
            textAlign = TextAlign.Center
        )
    }
}
