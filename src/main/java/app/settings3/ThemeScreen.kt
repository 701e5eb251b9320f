/*
 * Builds the color theme settings screen. themeSettings collects the view model's theme state,
 * sets up the top bar with the screen title and the view model's navigator, then hands the current
 * value to themeSelector. themeSelector draws one clickable row per themeOptions entry, puts a
 * checkmark on the row equal to the current type and reports taps through its callback, which is
 * wired to saveTheme. The check moves only after the saved value flows back through themeState.
 */
package app.settings3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import card.SettingsCard
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.ThemeType
import app.navigation4.ColorThemeScreen
import listitem.ListDivider
import listitem.ListItemText
import screen.ScreenSetup
import theme.dimensions
import theme.surfaceColor
import app.nav.StyledTitle
import app.nav.TopBarController

// Selectable themes with their label resources, in display order.
val themeOptions = linkedMapOf(
    ThemeType.PHONE to R.string.follow_phone_theme,
    ThemeType.LIGHT to R.string.light_theme,
    ThemeType.DARK to R.string.dark_theme,
)

/**
 * Holds no state: a tap changes nothing on screen until the caller passes a new type back in.
 */
@Composable
fun themeSelector(
    type: ThemeType,
    onThemeSelected: (ThemeType) -> Unit
) {
    SettingsCard {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor(), RectangleShape)
        ) {
            // Rows follow the map's insertion order: phone, light, dark.
            themeOptions.forEach { (themeOption, labelRes) ->
                Row(
                    modifier = Modifier
                        .clickable { onThemeSelected(themeOption) }
                        .height(dimensions().rowHeight)
                        .padding(horizontal = dimensions().horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ListItemText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(labelRes)
                    )
                    // When type matches no option, such as NONE, no row is checked.
                    if (type == themeOption) {
                        Image(
                            painter = painterResource(R.drawable.ic_checkmark),
                            contentDescription = "Checked"
                        )
                    }
                }
                // A divider follows every row, the last one included.
                ListDivider()
            }
        }
    }
}

@Composable
fun themeSettings(
    navigator: TopBarController,
    viewModel: ThemeViewModel = hiltViewModel()
) {
    val topBarTitle = StyledTitle(stringResource(R.string.main_menu_color_theme), "")
    // Starts as NONE, so until the stored value is read no row carries the checkmark.
    val themeState = viewModel.themeState.collectAsState()
    ScreenSetup(
        navigator,
        ColorThemeScreen.route,
        onSetup = { topBar -> topBar.show(topBarTitle, viewModel.navigator) }
    )
    themeSelector(
        type = themeState.value,
        onThemeSelected = viewModel::saveTheme
    )
}
