/*
 * Builds the home drawer's general settings section: one card per screen section, a loading
 * overlay while an account deletion runs, and a snackbar once it finishes. GeneralSection stacks
 * GeneralSectionView and, when needed, the overlay in one Box, and reacts to the deletingUser and
 * userDeleted flags on the cloud view model. GeneralSectionView builds each section's item list
 * through the update helpers, loads stored toggle values, and sends each item click to navigation,
 * an ActivityOption callback or a saved boolean. Expansion per section lives in a saveable map,
 * and notification state is read again on every resume.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

import com.jalbebex.miriza.R
import com.jalbebex.miriza.firebase.AnalyticsEventLogger
import com.jalbebex.miriza.ui.screens.getApp
import com.jalbebex.miriza.ui.screens.home.ActivityOption
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.CardItem
import com.jalbebex.miriza.ui.shared.CardItemType
import com.jalbebex.miriza.ui.shared.Expand
import com.jalbebex.miriza.ui.shared.ExpandableCard
import com.jalbebex.miriza.ui.shared.ExpandableCardItemData
import com.jalbebex.miriza.ui.shared.LottieInfiniteAnimation
import com.jalbebex.miriza.ui.theme.dimmedBackgroundColor
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.util.OnLifecycleEvent
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import com.jalbebex.miriza.viewmodel.CloudViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Draws the section view and then reacts to the cloud view model's deletion flags, putting the
 * overlay above the view because Box draws later children on top.
 */
@Composable
fun GeneralSection(
    navController: NavController,
    cloudViewModel: CloudViewModel,
    appSettingsViewModel: AppSettingsViewModel,
    snackbarHostState: SnackbarHostState,
    onOptionClick: (ActivityOption) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current
        // The connection state is fetched from the app only once per composition, and its current
        // value is read on each recomposition below.
        val connectionState = remember { context.getApp().connectionState }
        GeneralSectionView(
            navController,
            cloudViewModel,
            appSettingsViewModel,
            onOptionClick
        )
        // While a deletion is running and the device is online, the overlay blocks the view. When
        // offline, the no-internet dialog opens and the flag is cleared, so the next recomposition
        // does not navigate again.
        if (cloudViewModel.deletingUser.value) {
            if (connectionState.value.enabled) {
                GeneralSectionOverlay()
            } else {
                navController.navigateLens(Dialog.DeleteAccountNoInternet.routeId)
                cloudViewModel.deletingUser.value = false
            }
        }
        // The flag is cleared before the snackbar is queued, so each deletion shows the message
        // once. The text is resolved here because showSnackbar is not composable and cannot call
        // stringResource.
        if (cloudViewModel.userDeleted.value) {
            cloudViewModel.userDeleted.value = false
            showSnackbar(stringResource(R.string.account_deleted), snackbarHostState)
        }
    }
}

/**
 * A new main-dispatcher scope is needed because SnackbarHostState.showSnackbar suspends until the
 * snackbar is dismissed or times out.
 */
private fun showSnackbar(message: String, snackbarHostState: SnackbarHostState) {
    CoroutineScope(Dispatchers.Main).launch {
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
    }
}

/**
 * Fills its parent with a dimmed background and centres a looping Lottie loader sized by
 * lensDimens.
 */
@Composable
fun GeneralSectionOverlay() {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(dimmedBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        LottieInfiniteAnimation(R.raw.loader_logo_light, Modifier.size(lensDimens.loadingLottieSize))
    }
}

@Composable
private fun GeneralSectionView(
    navController: NavController,
    cloudViewModel: CloudViewModel,
    appSettingsViewModel: AppSettingsViewModel,
    onOptionClick: (ActivityOption) -> Unit
) {
    // Expansion flags are keyed by section routeId, all collapsed at first, and onExpandChange
    // writes to them. A missing key counts as collapsed.
    val expandState = rememberSaveable {
        mutableMapOf(
            Screen.Account.routeId to false,
            Screen.About.routeId to false,
            Screen.Notifications.routeId to false,
            Screen.Privacy.routeId to false,
            Screen.AppLicenses.routeId to false
        )
    }

    // Holds the latest isNotificationsEnabled result. Each ON_RESUME reads it again, and a changed
    // value restarts the key block below.
    val notificationsEnabledState = remember { mutableStateOf(appSettingsViewModel.isNotificationsEnabled()) }
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            notificationsEnabledState.value = appSettingsViewModel.isNotificationsEnabled()
        }
    }

    DrawerSectionTopBar {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(top = lensDimens.padding16)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The list is rebuilt on every recomposition, and its order is the display order. A
            // section with an empty item list becomes a plain card that navigates to its route,
            // and any other section becomes an expandable card.
            val screenSections: MutableList<Pair<Screen, List<ExpandableCardItemData>>> =
                mutableListOf(
                    Pair(Screen.Account, updateAccountSectionData(appSettingsViewModel, cloudViewModel)),
                    Pair(Screen.About, updateAboutStatus(appSettingsViewModel)),
                    Pair(Screen.Notifications, notificationsExpandableItems),
                    Pair(Screen.Privacy, emptyList()),
                    Pair(Screen.AppLicenses, emptyList())
                )

            for ((section, data) in screenSections) {
                if (!section.hide) {
                    if (data.isEmpty()) {
                        CardItem(section.titleId, section.resId) { navController.navigateLens(section.routeId) }
                    } else {
                        // Maps the item id "changeTenant" to the pending-invitations view, which
                        // ExpandableCard shows for that item.
                        val nestedViews = hashMapOf<String, @Composable () -> Unit>(
                            Pair("changeTenant") { ListOfTenantInvitations(cloudViewModel) }
                        )
                        // Refresh toggle values whenever the notification permission state changes
                        key(notificationsEnabledState.value) {
                            // Every item that is not a button gets its stored value loaded by the
                            // view model on the IO dispatcher. This runs whenever the key block
                            // composes, so a change in notification state loads the values again.
                            for (item in data) {
                                if (item.actionViewType != CardItemType.BUTTON) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appSettingsViewModel.setToggleButtonValueInExpandableCard(item)
                                    }
                                }
                            }
                        }
                        // The click callback gets the item and its new value. The toggle branches
                        // cast value to Boolean, while the button and link branches ignore it.
                        ExpandableCard(
                            navController = navController,
                            expand = if (expandState[section.routeId] == true) Expand.EXPANDED else Expand.COLLAPSED,
                            onExpandChange = { expandState[section.routeId] = it },
                            iconResId = section.resId,
                            titleResId = section.titleId,
                            expandableCardItems = data,
                            nestedViews = nestedViews
                        ) { item, value ->
                            when (item.id) {
                                "updateApp" -> onOptionClick(ActivityOption.APP_UPDATE)
                                "descriptionTextAction" -> navController.navigateLens(Screen.AppReleaseNotes.routeId)
                                "logout" -> onOptionClick(ActivityOption.LOGOUT)
                                "login" -> onOptionClick(ActivityOption.LOGIN)
                                "accountShareData" -> appSettingsViewModel.saveBooleanValueForItemAsync(item.id, value as Boolean)
                                "descriptionButtonAction" -> navController.navigateLens(Dialog.DeleteAccountConfirmation.routeId)
                                else -> {
                                    // Any id not matched above is treated as a boolean toggle. If
                                    // the view model says the notification permission dialog
                                    // should show, that dialog opens and nothing is saved;
                                    // otherwise the new value is stored.
                                    if (appSettingsViewModel.shouldPostNotificationPermissionDialogBeDisplayed()) {
                                        navController.navigateLens(Dialog.EnableNotification.routeId)
                                    } else {
                                        appSettingsViewModel.saveBooleanValueForItemAsync(item.id, value as Boolean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Copies accountExpandableItems into a new list, which still points at the same item objects, so
 * the hide flags set here change those shared items. It sets visibility from login state and
 * pending invites, then replaces the login/logout holder with the logged-out or logged-in item.
 * Until the flows emit, the login state is false and the name and email are empty.
 */
@Composable
private fun updateAccountSectionData(appSettingsViewModel: AppSettingsViewModel, cloudViewModel: CloudViewModel): MutableList<ExpandableCardItemData> {
    val loginStatus = appSettingsViewModel.listenForUserLogin().collectAsState(false)
    val name = appSettingsViewModel.listenForNameFamilyName().collectAsState("")
    val email = appSettingsViewModel.listenForEmail().collectAsState("")
    val expandableItemList = accountExpandableItems.toMutableList()

    val loginLogoutControlContainerItem = expandableItemList.find { item -> item.id == "accountLoginLogoutHolder" }
    val accountShareDataItem = expandableItemList.find { item -> item.id == "accountShareData" }
    // Share-data is hidden while a user is logged in.
    accountShareDataItem?.hide = loginStatus.value
    val changeTenantItem = expandableItemList.find { item -> item.id == "changeTenant" }
    changeTenantItem?.hide = cloudViewModel.pendingInvitesList.value.isEmpty()

    // This is the slot of the login/logout holder, which either branch below overwrites.
    val indexOfItem = expandableItemList.indexOf(loginLogoutControlContainerItem)

    if (!loginStatus.value) {
        // When logged out, the holder is replaced by the logged-out item and the tenant switch is
        // hidden, whatever the invites list holds.
        expandableItemList[indexOfItem] = accountLoggedOutItem
        changeTenantItem?.hide = true
    } else {
        // Keyed on Unit, so the login event is logged once each time this branch enters
        // composition, not on every recomposition. The arguments are always true and false here.
        LaunchedEffect(Unit) {
            AnalyticsEventLogger().handleLoginEvent("main_menu_screen", loginStatus.value, !loginStatus.value)
        }
        // apply changes the shared accountLoggedInItem and returns that same object. Its
        // description is formatted from the collected name and email.
        val newItem: ExpandableCardItemData = accountLoggedInItem.apply {
            description = stringResource(id = R.string.your_account_logged_in, name.value, email.value)
            descriptionActionButtonId = R.drawable.trash
        }
        expandableItemList[indexOfItem] = newItem
        // The pending invites refresh is requested on every recomposition while logged in, and the
        // result feeds changeTenant's hide flag.
        cloudViewModel.updatePendingInvitesList()
    }
    return expandableItemList
}

/**
 * Compares the version from the update flow, 0 until the first emission, with 3012. For 3015, an
 * update is available: the description formats 3012 and 3015, and an update button appears. For 0
 * or 3012, the app counts as up to date, the description uses the fixed version string, and
 * buttonName is null.
 */
@Composable
private fun updateAboutStatus(appSettingsViewModel: AppSettingsViewModel): MutableList<ExpandableCardItemData> {
    val versionNumber = appSettingsViewModel.listenForAppUpdate().collectAsState(0)
    val isUpdateAvailable = 3012 < versionNumber.value
    val descriptionTitleId = if (isUpdateAvailable) R.string.app_update_available else R.string.app_up_to_date
    val description = if (isUpdateAvailable) stringResource(id = R.string.current_available_version, 3012, versionNumber.value) else stringResource(id = R.string.current, "4.2.1_v3012")
    val buttonName = if (isUpdateAvailable) stringResource(id = R.string.update) else null
    val actionViewType = CardItemType.BUTTON
    val descriptionTextAction = stringResource(id = R.string.release_notes)
    // The release-notes resource string goes out as custom data on the "descriptionTextAction"
    // link, which GeneralSectionView opens as the release-notes screen.
    val id = stringResource(id = R.string.app_release_notes)
    return mutableListOf(
        ExpandableCardItemData(
            "updateApp",
            descriptionTitleId,
            description = description,
            buttonName = buttonName,
            actionViewType = actionViewType,
            descriptionTextActionId = descriptionTextAction,
            descriptionTextActionCustomData = id
        )
    )
}
