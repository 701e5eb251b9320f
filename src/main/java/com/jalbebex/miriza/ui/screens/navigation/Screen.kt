/*
 * Defines the app's fixed set of navigation destinations as singleton subclasses of one sealed
 * class. Each destination carries a route id, an optional list of named navigation arguments, and
 * optional title and icon resource ids. The hide flag marks a destination to be left out.
 * routeWithParams combines the route id and argument list into a route string through
 * makeNavigationLink, so each destination supplies only its own id and arguments.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NamedNavArgument
import com.jalbebex.miriza.R

/**
 * Constructor parameters are positional. An unnamed second argument becomes the argument list, and
 * unnamed third and fourth arguments become the title and icon. titleId and resId stay 0 when a
 * destination sets neither.
 */
sealed class Screen(
    val routeId: String,
    val navArgumentList: List<NamedNavArgument> = emptyList(),
    val titleId: Int = 0,
    val resId: Int = 0,
    val hide: Boolean = false
)
{

    /**
     * Recomputed on every read rather than stored, from routeId and navArgumentList. For
     * destinations with the default empty list, only routeId carries information into
     * makeNavigationLink.
     */
    val routeWithParams: String
        get() = routeId.makeNavigationLink(navArgumentList)

    object Splash                   : Screen("splash")
    object Home                     : Screen("home")
    object Onboard                  : Screen("onboard")
    object Login                    : Screen("login")
    object General                  : Screen("general",                    titleId = R.string.main_menu_general,             resId = R.drawable.ic_icon_general)
    object About                    : Screen("about",                      titleId = R.string.about,                         resId = R.drawable.ic_icon_about)
    object Account                  : Screen("account",                    titleId = R.string.main_menu_account,             resId = R.drawable.ic_icon_account)
    object Debug                    : Screen("debug",                      titleId = R.string.debug,                         resId = R.drawable.ic_icon_general)
    object Licence                  : Screen("licence")
    object Privacy                  : Screen("privacy",                    titleId = R.string.privacy_policy,                resId = R.drawable.ic_icon_privacy_policy)
    /**
     * argUrl fills navArgumentList positionally. WebView and PDFWebView take the same arguments
     * and differ only in route id, with no title or icon.
     */
    object WebView                  : Screen("webView",                    argUrl)
    object PDFWebView               : Screen("pdfWebView",                 argUrl)

    object HealthWellness
        : Screen("healthWellness",      titleId = R.string.main_menu_health_and_wellness, resId = R.drawable.ic_icon_health_and_wellness, hide = true)
    object ColorTheme
        : Screen("colorTheme",          titleId = R.string.main_menu_color_theme,         resId = R.drawable.ic_icon_color_theme)
    object UserGuides
        : Screen("userGuides",          titleId = R.string.main_menu_user_guides,         resId = R.drawable.ic_icon_user_guides)

    object Drawer: Screen("homeDrawer")
    object AppLicenses: Screen("appLicenses",                              titleId = R.string.licenses,                      resId = R.drawable.ic_icon_licenses)
    object AppReleaseNotes: Screen("appReleaseNotes",                      titleId = R.string.about,                         resId = R.drawable.ic_icon_about)


    object ListOfSupportedDevices   : Screen("supported_devices")

    object ConnectionLoadingView    : Screen("loadingView")

    /**
     * Tutorials and TutorialsQuickGuide take argDeviceIdAndPid, while the other tutorial
     * destinations take argDevicePid.
     */
    object Tutorials
        : Screen("tutorials",
        navArgumentList = argDeviceIdAndPid,
        titleId = R.string.tutorials_title,
        resId = R.drawable.ic_tutorials)

    object TutorialsQuickGuide
        : Screen("tutorialsQuickGuide",
        navArgumentList = argDeviceIdAndPid,
        titleId = R.string.tutorials_quick_guide,
        resId = R.drawable.ic_quick_guide)

    object TutorialsOnboard
        : Screen("tutorialsOnboard",
        argDevicePid)

    object TutorialsOnboardWelcome
        : Screen("tutorialsOnboardWelcome",
        navArgumentList = argDevicePid,
        titleId = R.string.tutorials_onboarding,
        resId = R.drawable.ic_onboarding)

    object StartFitTest
        : Screen("startFitTest",
        argDevicePid)

    object TutorialsFitTest
        : Screen("tutorialsFitTest",
        navArgumentList = argDevicePid,
        titleId = R.string.tutorials_fit_test,
        resId = R.drawable.ic_fit_test)

    /**
     * Uses the positional form: argDevicePid, then the title string, then the icon drawable.
     */
    object TutorialsUserGuide
        : Screen("tutorialsUserGuide",
            argDevicePid,
            R.string.tutorials_user_guide,
            R.drawable.ic_icon_user_guides)

    /**
     * The three PolySupport destinations share one title and icon and differ only in route id.
     */
    object PolySupport
        : Screen("polySupport",         titleId = R.string.main_menu_hp_support,          resId = R.drawable.ic_icon_poly_support)

    object PolySupportDevices
        : Screen("polySupportDevices",  titleId = R.string.main_menu_hp_support,          resId = R.drawable.ic_icon_poly_support)

    object PolySupportNoDevices
        : Screen("polySupportNoDevices",titleId = R.string.main_menu_hp_support,          resId = R.drawable.ic_icon_poly_support)

    object FindMyDevices
        : Screen("findMyDevice",        argNullableDeviceId,  R.string.main_menu_find_my_device, R.drawable.ic_icon_find_my_device)

    object ConnectionErrorView
        : Screen("connectionErrorView")

    object Notifications
        : Screen("notifications",       titleId = R.string.main_menu_notifications,       resId = R.drawable.ic_icon_notifications)

    /**
     * Has the same routeId as AppLicenses and the same empty argument list, so both objects feed
     * identical inputs to makeNavigationLink.
     */
    object Licenses
        : Screen("appLicenses")

    /**
     * The route id string differs from the object name, and links are built from this string, not
     * from the name.
     */
    object SoftwareUpdate
        : Screen("softwareUpdateId",    argDeviceAndLanguage)
}
