/*
 * Renders the drawer's theme picker as one clickable row per entry of themeSection, with a
 * checkmark beside the theme currently stored. The selected theme is read as a flow from
 * AppSettingsViewModel, and clicks write back through it, so the checkmark follows the stored
 * value rather than the click itself. The preview builds the view model from a repository over the
 * local context's preferences.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import com.jalbebex.miriza.R
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.controllers.settings.RenbeVexUpdateSheetController
import com.jalbebex.miriza.storage.preference.Preference
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.shared.annotation.CommonAndScaledPreview
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel

/**
 * Insertion order of this linked map sets the row order from top to bottom: phone, light, dark.
 * ThemeType.NONE has no entry, so it never gets a row of its own.
 */
val themeSection = linkedMapOf(
    ThemeType.PHONE to R.string.follow_phone_theme,
    ThemeType.LIGHT to R.string.light_theme,
    ThemeType.DARK to R.string.dark_theme
)

@Composable
fun ThemeSection(appSettingsViewModel: AppSettingsViewModel) {
    // Until the flow emits, the state holds NONE, which the mapping below turns into PHONE, so the
    // phone row is checked on first composition.
    val currentTheme by appSettingsViewModel.listenForThemeType()
        .collectAsState(initial = ThemeType.NONE)

    // No stored theme yet means the phone's theme is followed
    val currentThemeClean =
        if (currentTheme == ThemeType.NONE) ThemeType.PHONE else currentTheme

    val modifier = Modifier
    DrawerSectionTopBar {
        Column(
            modifier.fillMaxSize().background(color = chooseBackgroundSecondary()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry yields a row followed by a divider, so a divider also follows the last
            // row. A click saves that entry's key, and the checkmark moves only once the flow
            // emits the new value.
            themeSection.forEach { it ->
                Row(
                    modifier = Modifier
                        .clickable(enabled = true,
                            onClick = { appSettingsViewModel.saveThemeTypeAsync(it.key) })
                        .height(lensDimens.listItemHeight)
                        .padding(horizontal = lensDimens.padding32),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the label take the leftover width, which pushes the checkmark
                    // to the row's end.
                    LensTextField(
                        text = stringResource(it.value),
                        modifier = Modifier.weight(1f)
                    )
                    // Keys are distinct, so at most one row shows the checkmark.
                    if (currentThemeClean == it.key) Image(
                        painterResource(id = R.drawable.ic_checkmark), contentDescription = "Checked"
                    )
                }
                LensDivider()
            }
        }
    }

}

@CommonAndScaledPreview
@Composable
fun ThemeSectionPreview() {
    // run makes the Context the receiver, so this below is the Context handed to Preference and
    // NotificationManagerCompat.
    LocalContext.current.run {
        val appSettingRepository = AppSettingRepository(Preference(this))
        val renbeVexUpdateSheetController = RenbeVexUpdateSheetController(appSettingRepository)
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        LensAndroidTheme(false) {
            Surface {
                ThemeSection(
                    AppSettingsViewModel(
                        notificationManagerCompat,
                        appSettingRepository,
                        renbeVexUpdateSheetController
                    )
                )
            }
        }
    }
}
