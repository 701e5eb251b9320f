package main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.TopBarController
import app.navigation4.AppLicensesScreen
import app.navigation4.ColorThemeScreen
import app.navigation4.HomeDrawerScreen
import app.navigation4.HomeScreen
import app.navigation4.QuickStartGuideScreen
import app.navigation4.SupportDevicesScreen
import app.navigation4.SupportNoDevicesScreen
import app.navigation4.SupportScreen
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.GeneralScreen
import app.navigation4.SyleTiaScreen
import app.navigation4.DefaultSettingsRestoredDialog
import app.navigation4.DeviceNotConnectedDialog
import app.navigation4.DfuBlockedByInCallDialog
import app.navigation4.DfuInProgressDialog
import app.navigation4.DfuNotReadyDialog
import app.navigation4.DfuPhoneBatteryTooLowDialog
import app.navigation4.EnableLocationDialog
import app.navigation4.EnableNotificationDialog
import app.navigation4.FeatureNotAvailableNoInternetDialog
import app.navigation4.LocationUsageDialog
import app.navigation4.MediaErrorDialog
import app.navigation4.MediaWarningDialog
import app.navigation4.QuickSettingsLimitInfoDialog
import app.navigation4.SessionExpiredDialog
import app.navigation4.SettingUnavailableDialog
import app.navigation4.SettingUnavailableInCallDialog
import app.navigation4.SupportLoginDialog
import app.navigation4.TurnOnLocationDialog
import app.permission.DefaultButtonStyles
import app.permission.DialogRenderer
import app.permission.DialogScreens
import app.lambdas.syleTiaWelcome
import app.settings3.generalSettings
import app.settings3.homeDrawer
import app.settings3.themeSettings
import app.syletia.ui.syleTiaWalkthrough
import app.support2.supportDevices
import app.support2.supportNoDevices
import app.support2.supportScreen
import app.ui.guide.QuickStartGuideScreen as GuideContent
import app.ui.home.homeContent
import com.jalbebex.miriza.ui.licenses.LicensesScreen
import app.dfu2.softwareUpdateContent
import app.navigation4.FindMyDeviceScreen
import app.navigation4.SoftwareUpdateScreen
import headset.findmydevice.findMyDeviceContent
import app.navigation4.DeviceSettingsScreen
import app.keys2.DeviceSettingsScreen as DeviceSettingsContent
import androidx.hilt.navigation.compose.hiltViewModel
import app.device2.removeDeviceDialog
import app.navigation4.ProductRenameDialog
import app.navigation4.RemoveDeviceDialog
import volumeui.VolumeScreens
import app.cloud.QuickSettingsScreen
import app.custombutton.CustomButtonScreen
import app.devices.flow.FitTestScreen as LaunchFitTestContent
import app.equalizer.EqualizerScreen
import app.fittest.FitTestRunningScreen
import app.navigation4.CustomButtonScreen as CustomButtonRoute
import app.navigation4.EqualizerScreen as EqualizerRoute
import app.navigation4.FitTestScreen as FitTestRoute
import app.navigation4.LaunchFitTestScreen
import app.navigation4.QuickSettingsSelectionScreen
import androidx.compose.ui.platform.LocalContext
import app.navigation4.HealthWellnessScreen
import app.navigation4.PdfWebViewScreen
import app.navigation4.PrivacyScreen
import app.navigation4.WebViewScreen
import app.ui.navigation.SecondaryNavigationScreen
import app.ui2.LinkScreen
import app.ui2.WebLinkScreen
import app.ui2.buildDocumentViewerUrl
import com.jalbebex.miriza.ui.screens.healthwellness.HealthWellnessScreen as HealthWellnessPage
import app.devices.SupportedDevicesHelpers
import app.navigation4.UserGuidesScreen
import app.navigation4.LegacyQuickStartGuideScreen
import app.quickguide.compose.QuickGuideComposables
import app.calratia.debugScreen
import app.navigation4.DebugScreen
import app.navigation4.FeedbackScreen
import app.ui.navigation.NavigationScreen
import app.login.LoginScreen as LoginContent
import app.navigation4.LoginScreen
import app.navigation4.ConnectionErrorScreen
import app.permission.DialogScreenContents

/**
 * MainActivity's graph: the app.navigation4 routes, started at home, each added through
 * DialogScreens with the content the first commit holds for it; [topBarController] is the graph's
 * top bar state that every content sets its route's bar in.
 */
@Composable
fun MainNavHost(navController: NavHostController, topBarController: TopBarController, modifier: Modifier = Modifier) {
    NavHost(navController = navController, startDestination = HomeScreen.buildRoute(), modifier = modifier) {
        addMainRoutes(this, navController, topBarController)
    }
}

/**
 * Adds the main graph's routes. A route whose content is still out of the build is named in a
 * comment with the first commit's holder of its content and what that waits on.
 */
fun addMainRoutes(builder: NavGraphBuilder, navController: NavHostController, topBarController: TopBarController) {
    // home: DialogActionHandler -> app.ui.home HomeScreen(topBarController, width, height), pending (LensApp.lensState (start); the view model's pagerUiState, isLoadingSupportInfo, quickSettings and its callbacks; DeviceListContent, SettingsBottomSheetScaffold, theme.deviceSupportTheme, which no file holds); homeContent shows the headsets' pager over DeviceDetailViewModel, and a quick setting's SettingsBottomSheet
    DialogScreens.addScreen(builder, HomeScreen) { homeContent(topBarController) }
    // productRenameDialog: app.login SwitchLambda kind 6 -> volumeui VolumeScreens.VolumeScreen over rename.VolumePresenter
    DialogScreens.addDialog(builder, ProductRenameDialog, DefaultButtonStyles.primaryStyle) { VolumeScreens.VolumeScreen(hiltViewModel()) }
    // removeDeviceDialog: over app.device2.DeviceDetailViewModel, the view model HomeActionRef kind 27 removes the headset through
    DialogScreens.addDialog(builder, RemoveDeviceDialog, DefaultButtonStyles.primaryStyle) { removeDeviceDialog() }
    DialogScreens.addScreen(builder, EqualizerRoute) { EqualizerScreen(topBarController) }
    DialogScreens.addScreen(builder, CustomButtonRoute) { CustomButtonScreen(topBarController) }
    DialogScreens.addScreen(builder, QuickSettingsSelectionScreen) { QuickSettingsScreen(topBarController = topBarController) }
    // general: ScreenContentLambda kind 6 names app.settings3 SettingsScreen, pending (over another version's view model members); generalSettings shows SettingsViewModel's categories
    DialogScreens.addScreen(builder, GeneralScreen) { generalSettings(topBarController) }
    // polySupportDevices: no holder names its content; supportDevices below lists the connected headsets
    DialogScreens.addScreen(builder, ColorThemeScreen) { themeSettings(topBarController) }
    DialogScreens.addScreen(builder, AppLicensesScreen) { LicensesScreen(navController) }
    // softwareUpdateId: ScreenContentLambda kind 11 -> app.dfu2 DfuPages.showDfuScreen, pending (written for another DfuViewModel form: pageCount, eventFlow, onTopBarAction, buttonClicked); softwareUpdateContent pages through DfuViewModel's pages
    DialogScreens.addScreen(builder, SoftwareUpdateScreen) { softwareUpdateContent(topBarController) }
    DialogScreens.addScreen(builder, QuickStartGuideScreen) { GuideContent.GuideScreen(topBarController) }
    // launchFitTest: NavContentLambda kind 1 -> app.devices.flow FitTestScreen, pending (app.scaffold.ScreenScaffold, app.devicetype.RenbeVexFlag, app.screens.Screen.FitTest, HeadsetUtils.DescriptionBlock/TitleBlock, which no file holds)
    DialogScreens.addScreen(builder, LaunchFitTestScreen) { LaunchFitTestContent(topBarController) }
    // fitTest: the running test's composables (FitTestUtils) are in no file; FitTestRunningScreen shows app.fittest.FitTestViewModel's stages
    DialogScreens.addScreen(builder, FitTestRoute) { FitTestRunningScreen(topBarController) }
    // legacyQuickStartGuide: ScreenContentLambda's other kinds -> app.quickguide.compose QuickGuideComposables.quickGuideScreen
    DialogScreens.addScreen(builder, LegacyQuickStartGuideScreen) { QuickGuideComposables.quickGuideScreen(topBarController) }
    DialogScreens.addScreen(builder, SupportScreen) { supportScreen(navController) }
    DialogScreens.addScreen(builder, SupportDevicesScreen) { supportDevices() }
    DialogScreens.addScreen(builder, SupportNoDevicesScreen) { supportNoDevices() }
    DialogScreens.addScreen(builder, SyleTiaWelcomeScreen) { syleTiaWelcome() }
    // syleTia: NavContentLambda kind 3 names app.quickguide.compose SyleTiaUi.OnboardingRoute, pending (decompiled Compose over another OnboardingViewModel's members); syleTiaWalkthrough pages through app.syletia.ui.SyleTiaViewModel's config and slides
    DialogScreens.addScreen(builder, SyleTiaScreen) { syleTiaWalkthrough() }
    DialogScreens.addScreen(builder, PrivacyScreen) { SecondaryNavigationScreen(topBarController, navController) }
    DialogScreens.addScreen(builder, HomeDrawerScreen) { homeDrawer(navController) }
    // debug: app.calratia CalraTiaContent, pending (decompiled Compose); debugScreen lists CloudEnvironmentViewModel's environments
    DialogScreens.addScreen(builder, DebugScreen) { debugScreen(topBarController) }
    // feedback: NavContentLambda kind 5 -> app.ui.navigation NavigationScreen, over the written content.FeedbackContent
    DialogScreens.addScreen(builder, FeedbackScreen) { NavigationScreen(topBarController, navController) }
    // login: the expired session's and support's sign-in dialogs open it; the launcher graph's content (DialogScreenContents kind 6)
    DialogScreens.addScreen(builder, LoginScreen) { LoginContent() }
    // connectionErrorView: the login route's and the general settings' log out open it offline; the launcher graph's content (DialogScreenContents kind 7)
    DialogScreens.addScreen(builder, ConnectionErrorScreen, content = DialogScreenContents.contentLambda7)
    // healthWellness: v1's content (ScreensBuilder's ComposableSingletons lambda-1)
    DialogScreens.addScreen(builder, HealthWellnessScreen) { HealthWellnessPage() }
    // userGuides: ScreenContentLambda kind 7 (the supported devices' guides); webView, pdfWebView: NavContentLambda kinds 7, 8
    DialogScreens.addScreen(builder, UserGuidesScreen) { SupportedDevicesHelpers.supportedDevicesScreen(topBarController) }
    DialogScreens.addScreen(builder, WebViewScreen) { LinkScreen(topBarController, navController, it.arguments?.getString("ARG_WEB_VIEW_URL_ID") ?: "") }
    DialogScreens.addScreen(builder, PdfWebViewScreen) { WebLinkScreen(topBarController, navController, buildDocumentViewerUrl(LocalContext.current, it.arguments?.getString("ARG_WEB_VIEW_URL_ID"))) }
    // deviceSettings: app.keys2 DeviceSettingsScreen (ComposeHelpers, pending: over another version's view model); written over app.screens.SettingsViewModel, which reads the route's arguments
    DialogScreens.addScreen(builder, DeviceSettingsScreen) { DeviceSettingsContent(topBarController) }
    // findMyDevice: headset.findmydevice FindMyDeviceScreen, pending (decompiled raw Compose); findMyDeviceContent lists FindMyDeviceViewModel's headsets with their addresses
    DialogScreens.addScreen(builder, FindMyDeviceScreen) { findMyDeviceContent(navController, topBarController) }
    // The dialogs: app.permission.DialogRenderer(navController, case) holds their contents.
    val dialogs = listOf(
        SessionExpiredDialog, SettingUnavailableDialog, DfuPhoneBatteryTooLowDialog, DfuNotReadyDialog,
        DfuBlockedByInCallDialog, DeviceNotConnectedDialog, DfuInProgressDialog, LocationUsageDialog,
        EnableLocationDialog, EnableNotificationDialog, TurnOnLocationDialog, MediaWarningDialog, MediaErrorDialog,
        SupportLoginDialog, FeatureNotAvailableNoInternetDialog, DefaultSettingsRestoredDialog,
        SettingUnavailableInCallDialog, QuickSettingsLimitInfoDialog,
    )
    dialogs.forEachIndexed { case, dialog ->
        val content = DialogRenderer(navController, case)
        DialogScreens.addDialog(builder, dialog, DefaultButtonStyles.primaryStyle) { content(it) }
    }
    // The other routes: their contents are held by the pending ScreenContentLambda, NavContentLambda and
    // DeviceScreenContent kinds and home's action routers (app/ui/home HomeActionRef, headset ScreenActionRouter).
}
