/*
 * Three factories each return a composable lambda that shows settings categories and forwards
 * clicks to onClick. They differ only in what renders the list: a SyleTiaUi call,
 * SettingCategoryList with its defaults, or a padded, scrolling Column of rows. Each lambda
 * captures items and onClick, so the list is fixed when the factory is called.
 */
package app.logs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settingsitems.SettingCategoryItem
import app.ui2.SettingCategoryList
import app.ui2.SettingCategoryRow
import app.quickguide.compose.SyleTiaUi
import app.devicecontent.SupportTheme

fun onboardContent(
    items: List<SettingCategoryItem>,
    onClick: (SettingCategoryItem) -> Unit
): @Composable () -> Unit = {
    SyleTiaUi.SettingCategories(items, onClick)
}

internal fun ContentLambda(
    items: List<SettingCategoryItem>,
    onClick: (SettingCategoryItem) -> Unit
): @Composable () -> Unit = {
    // the boolean parameter keeps its default value
    SettingCategoryList(items, onClick = onClick)
}

fun scrollableContent(
    items: List<SettingCategoryItem>,
    onClick: (SettingCategoryItem) -> Unit
): @Composable () -> Unit = {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(top = SupportTheme.dimensions.topPadding)
            .fillMaxWidth()
            .verticalScroll(scrollState, enabled = true)
    ) {
        // Every item gets one row, in list order; an empty list leaves an empty padded column.
        items.forEach { item ->
            SettingCategoryRow(item, onClick)
        }
    }
}
