/*
 * Shows a device's settings as a list of expandable category cards and turns each card action into
 * a navigation step or a setting change. The categories come from the view model, and an empty
 * list doubles as the loading state. One saved index tracks the single expanded card. Card clicks
 * pass through connection and enabled checks before reaching onSettingClicked, which acts on the
 * card's item type.
 */
package com.jalbebex.miriza.ui.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.CategoryType
import com.jalbebex.miriza.ui.screens.getApp
import com.jalbebex.miriza.ui.screens.home.HomeScreenDeviceOption
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.settingAndDeviceIdParam
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.shared.CardItemType
import com.jalbebex.miriza.ui.shared.Expand
import com.jalbebex.miriza.ui.shared.ExpandableCard
import com.jalbebex.miriza.ui.shared.LoadingAnimation
import com.jalbebex.miriza.ui.shared.toExpandableCardData
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.util.StringResourceHelper
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel
import kotlinx.coroutines.delay

@Composable
fun SettingsScreen(
    modifier: Modifier,
    navController: NavController,
    device: MutableState<HubDevice>,
    deviceSettingsViewModel: DeviceSettingsViewModel,
    onDeviceOptionsClick: (String, HomeScreenDeviceOption) -> Unit,
    onSettingChanged: (Category.Setting) -> Unit,
) {

    // Delegated read of the view model's state, so this screen recomposes whenever the category
    // list is replaced.
    val categoryList by deviceSettingsViewModel.categoryList

    val context = LocalContext.current
    // remember keeps the same state holder across recompositions, and reading its value below
    // subscribes this screen to connection changes.
    val connectionState = remember { getApp(context).connectionState }

    // The effect restarts when the device value or the enabled flag changes, and a restart cancels
    // a pending delay, so several changes within one second lead to a single load.
    LaunchedEffect(device.value, connectionState.value.enabled) {
        // Wait a second before requesting the settings
        delay(1000)
        // The MutableState itself is passed rather than its current value.
        deviceSettingsViewModel.loadSettings(
            stringResourceHelper = StringResourceHelper(context),
            hubDevice = device
        )
    }

    Column(
        modifier = modifier
            .background(chooseBackgroundSecondary())
            .padding(top = lensDimens.padding48),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(lensDimens.padding50))
        // An empty list always shows the loading animation, so a device with no categories at all
        // stays on the spinner.
        if (categoryList.isEmpty()) {
            // Show loading indicator
            LoadingAnimation()
        } else {
            val listState: LazyListState = rememberLazyListState()
            // -1 means no card is expanded, and rememberSaveable keeps the choice across
            // configuration changes.
            val clickedItemIndex = rememberSaveable { mutableStateOf(-1) }
            //If the settings are closed then the clicked index is reset to -1
            if (!deviceSettingsViewModel.areSettingsOpen()) {
                // This runs during composition on every recomposition of this branch, so closing
                // the settings collapses whatever card was open.
                clickedItemIndex.value = -1
            }
            val rememberCurrentIndex = remember { mutableStateOf<Int>(0) }
            LazyColumn(state = listState) {
                itemsIndexed(categoryList) { index, info ->
                    rememberCurrentIndex.value = index
                    if (clickedItemIndex.value == index) {
                        // With a Unit key the effect runs once when the expanded item enters
                        // composition, not again while it stays expanded.
                        LaunchedEffect(key1 = Unit) {
                            // Only visible items report an offset, so a card scrolled out of view
                            // yields null and nothing scrolls.
                            val offset = listState.layoutInfo.visibleItemsInfo
                                .firstOrNull { it.index == index }?.offset
                            offset?.let {
                                // For example, a card expanded 300 px below the list top scrolls
                                // the list by 300 px so the card reaches the top, while an offset
                                // of 0 or less leaves the list where it is.
                                if (it > 0) // scroll down
                                    listState.animateScrollBy(offset.toFloat())
                            }
                        }
                    }
                    // Only one index can equal clickedItemIndex, so at most one card is expanded
                    // at a time.
                    val isItemExpanded =
                        if (clickedItemIndex.value == index) Expand.EXPANDED else Expand.COLLAPSED
                    ExpandableCard(
                        navController,
                        isItemExpanded,
                        {
                            // Expanding a card replaces the stored index, so opening card 3 while
                            // card 1 is open collapses card 1.
                            if (it) {
                                clickedItemIndex.value =
                                    index //This is index of currently expanded item
                            } else {
                                clickedItemIndex.value = -1 //Collapsed item so assign -1
                            }
                        },
                        device.value.hubUpdateDevice.isFirmwareUpdateAvailable &&
                                info.category == CategoryType.CATEGORY_SOFTWARE.type,
                        info.icon,
                        R.string.app_name,
                        info.title,
                        info.category,
                        info.settings.map { setting ->
                            val releaseNotes = device.value.hubUpdateDevice.releaseNotes ?: ""
                            // Each setting is converted with the release notes, and missing notes
                            // become an empty string.
                            toExpandableCardData(setting, releaseNotes)
                        },
                        null
                    ) { cardItemData, selectedOption ->

                        if (info.isLanguageSetting() && !connectionState.value.enabled) {
                            // A language category without a connection goes to the no-internet
                            // dialog before the item's enabled flag is checked.
                            navigateLens(
                                navController, Dialog.FeatureNotAvailableNoInternet.routeId
                            )
                        } else {
                            if (cardItemData.enabled) {
                                // Every category is searched for the clicked id, not only the
                                // card's own category, so an id shared by several categories
                                // triggers the handler once for each match.
                                categoryList.forEach { category ->
                                    val matchingSetting = category.settings.find {
                                        it.id == cardItemData.id
                                    }
                                    matchingSetting?.let { setting ->
                                        if (setting.id.equals("0x2")) {
                                            // The setting with id "0x2" opens the device update
                                            // option instead of going through onSettingClicked.
                                            onDeviceOptionsClick(
                                                device.value.uniqueId,
                                                HomeScreenDeviceOption.DEVICE_UPDATE
                                            )
                                        } else {
                                            // A null selected option is passed on as an empty
                                            // string.
                                            onSettingClicked(
                                                device.value.uniqueId,
                                                setting,
                                                selectedOption?.toString().orEmpty(),
                                                cardItemData.actionViewType,
                                                navController,
                                                onSettingChanged
                                            )
                                        }
                                    } ?: run {
                                        // This block runs for each category that lacks the id, but
                                        // the last-category and no-match checks limit navigation
                                        // to one pass. For example, with four categories and no
                                        // setting with this id, the block runs four times and
                                        // opens the web view only on the fourth.
                                        if (cardItemData.id.equals("descriptionTextAction") &&
                                            category === categoryList.last() &&
                                            categoryList.none { c ->
                                                c.settings.any { it.id == cardItemData.id }
                                            }
                                        ) {
                                            // Nothing happens when the device has no release
                                            // notes.
                                            device.value.hubUpdateDevice.releaseNotes?.let {
                                                navigateLens(
                                                    navController,
                                                    Screen.WebView.routeId, urlParam(it)
                                                )
                                            }

                                        }
                                    }
                                }
                            } else {
                                // Disabled items lead to an explanation dialog, which is the
                                // no-internet one for a language category.
                                if (info.isLanguageSetting()) {
                                    navigateLens(
                                        navController,
                                        Dialog.FeatureNotAvailableNoInternet.routeId
                                    )
                                } else
                                    navigateLens(navController, Dialog.SettingUnavailable.routeId)

                            }
                        }
                    }
                    // Adds space after the last card equal to the bottom padding plus the floating
                    // button size, so the final card can scroll clear of the button.
                    if (index == categoryList.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .height(lensDimens.fabSettingsBottomPadding + lensDimens.fabSize)
                        )
                    }
                }
            }
        }
    }

}

/**
 * Acts on a clicked setting according to its card type, and card types without a branch are
 * ignored.
 */
private fun onSettingClicked(
    deviceId: String,
    settingSectionItem: Category.Setting,
    settingValue: String,
    cardItemType: CardItemType,
    navController: NavController,
    onSettingChanged: (Category.Setting) -> Unit,
) {
    when (cardItemType) {
        CardItemType.TOGGLE_BUTTON -> {
            // The setting object is changed in place before the callback receives it, so the same
            // instance held in the category list also carries the new value.
            settingSectionItem.value = settingValue
            onSettingChanged(settingSectionItem)
        }

        // A dropdown only opens a dialog with the setting and device id, and no value is applied
        // here.
        CardItemType.DROPDOWN -> {
            navigateLens(
                navController,
                Dialog.SettingDropdown.routeId,
                settingAndDeviceIdParam(settingSectionItem, deviceId)
            )
        }

        CardItemType.BUTTON -> {
            // The id checks are case-insensitive substring matches, and a button whose id matches
            // none of the patterns does nothing.
            if (settingSectionItem.id.contains("0x90B", true) ||
                settingSectionItem.id.contains("0x848", true)
            ) {
                //Clear trusted device list
                navigateLens(
                    navController,
                    Dialog.SettingAlertClearTrustedDeviceList.routeId,
                    settingAndDeviceIdParam(settingSectionItem, deviceId)
                )
            } else if (settingSectionItem.id.contains("0x90A", true)) {
                // This id pattern opens the general alert dialog with the same setting and device
                // parameters.
                navigateLens(
                    navController,
                    Dialog.SettingAlert.routeId,
                    settingAndDeviceIdParam(settingSectionItem, deviceId)
                )
            }
        }

        else -> {}
    }
}

/**
 * A language category counts as one only when it holds exactly one setting, and any other language
 * category is handled like an ordinary one.
 */
private fun Category.isLanguageSetting(): Boolean = this.category ==
        CategoryType.CATEGORY_LANGUAGE.type && this.settings.size == 1
