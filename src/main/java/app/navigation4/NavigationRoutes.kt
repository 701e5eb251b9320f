/*
 * Defines the navigation argument lists for destinations, helpers that turn argument maps into
 * query-string routes and route templates, and NavController extensions that inspect and unwind
 * the back stack. Every argument list gets its type and nullability from a NavigationLambda
 * builder kind. buildRoutePattern writes a template with a {name} placeholder for each argument,
 * and buildRouteUrl or navigateWithArgs fills the same names with URI-encoded values. The
 * create…ArgsMap functions supply maps whose keys match those argument names, turning numbers into
 * decimal strings. The file-level suppression covers the unchecked casts of NavigationLambda to
 * typed receiver functions.
 */
@file:Suppress("UNCHECKED_CAST")

package app.navigation4

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navArgument
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.util.isPdfUrl

/**
 * Kind 2 declares a string argument left at the builder's default nullability. Later lists use
 * kind 1 for nullable strings and kind 6 for strings that are explicitly non-null.
 */
val deviceUuidArgs: List<NamedNavArgument> =
    listOf(navArgument("ARG_DEVICE_UUID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)))

val deviceNameAndUuidArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_NAME", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_DEVICE_UUID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit))
    )

val devicePidArgs: List<NamedNavArgument> =
    listOf(navArgument("ARG_DEVICE_PID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)))

/**
 * Both PIDs are declared as strings, so createDevicePidAndTutorialArgsMap passes them as decimal
 * text; for example, 42 becomes "42".
 */
val pidTutorialGuideArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_PID", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_TUTORIAL_DEVICE_PID", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_USER_GUIDE_URL", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit))
    )

/**
 * The UUID accepts null (kind 1), while the PID uses kind 2.
 */
val pidAndUuidArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_PID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_DEVICE_UUID", NavigationLambda(1) as (NavArgumentBuilder.() -> Unit))
    )

val tutorialPidArgs: List<NamedNavArgument> =
    listOf(navArgument("ARG_TUTORIAL_DEVICE_PID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)))

val pidAndUuidWithLambdaArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_PID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_DEVICE_UUID", NavigationLambda(1) as (NavArgumentBuilder.() -> Unit))
    )

/**
 * The expand flag is declared as a string through kind 3, so its value travels as text rather than
 * as a Boolean.
 */
val softwareUpdateArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_UUID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_SHOULD_EXPAND_SOFTWARE_UPDATE", NavigationLambda(3) as (NavArgumentBuilder.() -> Unit))
    )

/**
 * The two flags accept null (kinds 4 and 5) because createOnboardingNavigationArgsMap maps a null
 * Boolean to a null value. The screen name and origin route are non-null.
 */
val onboardingArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_SHOULD_NAVIGATE_TO_ONBOARDING", NavigationLambda(4) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_SHOULD_NAVIGATE_TO_POLY_STUDIO_INTRO", NavigationLambda(5) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_ANALYTICS_SCREEN_NAME", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_ORIGIN_ROUTE_ID", NavigationLambda(7) as (NavArgumentBuilder.() -> Unit))
    )

val popBackRouteArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_POP_BACK_TO_ROUTE_ID", NavigationLambda(8) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_NAVIGATE_TO_ROUTE_ID", NavigationLambda(1) as (NavArgumentBuilder.() -> Unit))
    )

val analyticsOriginArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_ANALYTICS_SCREEN_NAME", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_ORIGIN_ROUTE_ID", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit))
    )

/**
 * These match createDeviceFirmwareArgsMap: only the language tag may be null, and the device list
 * arrives as one comma-joined string.
 */
val dfuArgs: List<NamedNavArgument> =
    listOf(
        navArgument("ARG_DEVICE_UUID", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_LANGUAGE_ID", NavigationLambda(1) as (NavArgumentBuilder.() -> Unit)),
        navArgument("ARG_DFU_DEVICES", NavigationLambda(6) as (NavArgumentBuilder.() -> Unit))
    )

val genesArgs: List<NamedNavArgument> =
    listOf(navArgument("ARG_DEVICE_GENES_GUID", NavigationLambda(1) as (NavArgumentBuilder.() -> Unit)))

val webViewArgs: List<NamedNavArgument> =
    listOf(navArgument("ARG_WEB_VIEW_URL_ID", NavigationLambda(2) as (NavArgumentBuilder.() -> Unit)))

val topLevelRoutes: Array<String> =
    arrayOf(WelcomeLoginScreen.buildRoute(), HomeScreen.buildRoute())

/**
 * Compares each back-stack entry's destination route by exact string equality, so the argument
 * must be the route string as registered, not a URL with filled-in values.
 */
fun NavController.hasRoute(route: String): Boolean =
    currentBackStack.value.any { it.destination.route == route }

/**
 * For a stack A, B, C: route B leaves only A, because the pop is inclusive, while a route not on
 * the stack pops only C.
 */
fun NavController.popBackToRouteIfPresent(route: String) {
    if (hasRoute(route)) popBackStack(route = route, inclusive = true) else popBackStack()
}

/**
 * buildRouteUrl("a", mapOf("x" to 1, "y" to null)) gives "a?x=1&y=null", because values are
 * written as their URI-encoded toString() text. An empty map gives "a", since dropLast removes the lone "?".
 */
fun buildRouteUrl(routeId: String, navigationConfigArgs: Map<String, Any?>): String =
    navigationConfigArgs.entries.fold("$routeId?") { finalRoute, arg ->
        finalRoute + "${arg.key}=${Uri.encode(arg.value?.toString())}&"
    }.dropLast(1)

fun createDeviceUuidArgsMap(deviceUuid: String): Map<String, String> =
    mapOf("ARG_DEVICE_UUID" to deviceUuid)

fun createDevicePidAndTutorialArgsMap(
    userGuideUrl: String,
    devicePid: Int,
    tutorialPid: Int
): Map<String, String> =
    mapOf(
        "ARG_DEVICE_PID" to devicePid.toString(),
        "ARG_TUTORIAL_DEVICE_PID" to tutorialPid.toString(),
        "ARG_USER_GUIDE_URL" to userGuideUrl
    )

/**
 * Chooses the PDF screen whenever isPdfUrl accepts the URL and the plain web view otherwise. The
 * URL itself is encoded into the ARG_WEB_VIEW_URL_ID query value.
 */
fun buildWebViewRoute(url: String): String =
    buildRouteUrl(
        (if (isPdfUrl(url)) PdfWebViewScreen else WebViewScreen).route,
        createWebViewArgsMap(url)
    )

/**
 * joinToString writes a null device as "null", so listOf("a", null) gives "a,null", and an empty
 * list gives "".
 */
fun createDeviceFirmwareArgsMap(
    deviceUuid: String,
    languageTag: String?,
    dfuDevices: List<String?>
): HashMap<String, String?> =
    hashMapOf(
        "ARG_DEVICE_UUID" to deviceUuid,
        "ARG_LANGUAGE_ID" to languageTag,
        "ARG_DFU_DEVICES" to dfuDevices.joinToString(",")
    )

fun createDevicePidAndUuidArgsMap(pidValue: Int, deviceUuid: String): HashMap<String, String> =
    hashMapOf(
        "ARG_DEVICE_UUID" to deviceUuid,
        "ARG_DEVICE_PID" to pidValue.toString()
    )

/**
 * Matches only when the current route string equals screen.buildRoute() exactly. With no current
 * destination the comparison is against null, which gives false.
 */
fun NavController.isCurrentScreen(screen: ScreenDestination): Boolean =
    currentDestination?.route == screen.buildRoute()

fun createOnboardingNavigationArgsMap(
    analyticsOriginScreen: AnalyticsScreenName,
    originRouteId: String,
    navigateToOnboarding: Boolean?,
    navigateToPolyStudioIntro: Boolean?
): Map<String, String?> =
    mapOf(
        "ARG_SHOULD_NAVIGATE_TO_ONBOARDING" to navigateToOnboarding?.toString(),
        "ARG_SHOULD_NAVIGATE_TO_POLY_STUDIO_INTRO" to navigateToPolyStudioIntro?.toString(),
        "ARG_ANALYTICS_SCREEN_NAME" to analyticsOriginScreen.name,
        "ARG_ORIGIN_ROUTE_ID" to originRouteId
    )

// Route template with a "{name}" placeholder query parameter for every argument
fun buildRoutePattern(routeId: String, arguments: List<NamedNavArgument>): String =
    arguments.fold("$routeId?") { finalRoute, argument ->
        finalRoute + "${argument.name}={${argument.name}}&"
    }.dropLast(1)

/**
 * Builds the same query string as buildRouteUrl and navigates with kind 0, which sets
 * launchSingleTop. The default empty map navigates to the bare routeId.
 */
fun NavController.navigateWithArgs(routeId: String, navigationConfigArgs: Map<String, Any?> = emptyMap()) {
    navigate(
        navigationConfigArgs.entries.fold("$routeId?") { finalRoute, arg ->
            finalRoute + "${arg.key}=${Uri.encode(arg.value?.toString())}&"
        }.dropLast(1),
        NavigationLambda(0) as (NavOptionsBuilder.() -> Unit)
    )
}

/**
 * Checks routes in priority order: the SyleTiaScreen route first, then device settings, then home.
 * The fit result is stored only in the first case.
 */
fun NavController.applyFitTestResult(fitTestPassed: Boolean) {
    val onboardRoute = SyleTiaScreen.buildRoute()
    val settingsRoute = DeviceSettingsScreen.buildRoute()

    when {
        hasRoute(route = onboardRoute) -> {
            // last picks the matching entry nearest the top of the stack, and the hasRoute check
            // above guarantees that it finds one instead of throwing.
            currentBackStack.value
                .last { it.destination.route == onboardRoute }
                .savedStateHandle
                .set("ARG_FIT_TEST_RESULT", fitTestPassed)
            // The pop is exclusive so the entry that holds the saved result stays on top of the
            // stack.
            popBackToRouteExclusive(route = onboardRoute)
        }
        hasRoute(route = settingsRoute) ->
            popBackToRouteExclusive(route = settingsRoute)
        else ->
            popBackToRouteExclusive(HomeScreen.buildRoute())
    }
}

/**
 * Keeps the most recent entry for route and removes everything above it. If route is not on the
 * stack, the stack is left unchanged and the returned Boolean is ignored.
 */
fun NavController.popBackToRouteExclusive(route: String) {
    popBackStack(route, false)
}

fun createWebViewArgsMap(url: String): Map<String, String> =
    mapOf("ARG_WEB_VIEW_URL_ID" to url)
