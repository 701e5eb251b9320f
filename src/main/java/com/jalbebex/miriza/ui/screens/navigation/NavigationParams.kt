package com.jalbebex.miriza.ui.screens.navigation

import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category

/**
 * Route arguments of the screens graph. Every argument is an optional string query parameter; the
 * destinations read them with getString and decide themselves which ones are mandatory.
 */
private fun stringArgument(name: String): NamedNavArgument = navArgument(name) {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

val argUrl = listOf(stringArgument(ARG_WEB_VIEW_URL_ID))
val argDeviceId = listOf(stringArgument(ARG_DEVICE_ID))
val argNullableDeviceId = listOf(stringArgument(ARG_DEVICE_ID))
val argDevicePid = listOf(stringArgument(ARG_DEVICE_PID))
val argDeviceIdAndPid = listOf(stringArgument(ARG_DEVICE_ID), stringArgument(ARG_DEVICE_PID))
val argDeviceAndLanguage =
    listOf(stringArgument(ARG_DEVICE_ID), stringArgument(ARG_LANGUAGE_ID), stringArgument(ARG_LANGUAGE))
val argDeviceIdSetting = listOf(stringArgument(ARG_SETTING), stringArgument(ARG_DEVICE_ID))

/**
 * The route pattern a destination registers: "route?A={A}&B={B}", or the bare route without
 * arguments.
 */
fun String.makeNavigationLink(navArgumentList: List<NamedNavArgument>): String =
    if (navArgumentList.isEmpty()) this
    else navArgumentList.joinToString("&", prefix = "$this?") { "${it.name}={${it.name}}" }

/**
 * Navigates to routeId with params as its query arguments. Null values are left out, so the
 * argument stays null; values are URL-encoded. A string resource id given as the web view URL
 * (urlParam(@StringRes)) is resolved to its text here.
 */
fun NavController.navigateLens(routeId: String, params: Map<String, Any?> = emptyMap()) {
    val query = params.filterValues { it != null }.map { (key, value) ->
        val text = if (key == ARG_WEB_VIEW_URL_ID && value is Int) context.getString(value) else value.toString()
        "$key=${Uri.encode(text)}"
    }
    navigate(if (query.isEmpty()) routeId else query.joinToString("&", prefix = "$routeId?"))
}

@JvmName("navigateLensWith")
fun navigateLens(navController: NavController, routeId: String, param: Map<String, Any?> = emptyMap()) =
    navController.navigateLens(routeId, param)

fun isCurrentPage(navController: NavController, screen: Screen): Boolean =
    navController.currentDestination?.route == screen.routeWithParams

fun urlParam(url: String?): Map<String, Any?> = mapOf(ARG_WEB_VIEW_URL_ID to url)

@JvmName("urlParamOf")
fun String?.urlParam(): Map<String, Any?> = urlParam(this)

fun urlParam(@StringRes urlResId: Int): Map<String, Any?> = mapOf(ARG_WEB_VIEW_URL_ID to urlResId)

fun deviceIdParam(deviceId: String): Map<String, Any?> = mapOf(ARG_DEVICE_ID to deviceId)

fun deviceIdAndPidParam(deviceId: String, pid: String?): Map<String, Any?> =
    mapOf(ARG_DEVICE_ID to deviceId, ARG_DEVICE_PID to pid)

@JvmName("deviceIdAndPidParamOf")
fun String.deviceIdAndPidParam(pid: String?): Map<String, Any?> = deviceIdAndPidParam(this, pid)

/** The setting travels as JSON; its dialogs read it back with Gson. */
fun settingAndDeviceIdParam(setting: Category.Setting, deviceId: String?): Map<String, Any?> =
    mapOf(ARG_SETTING to Gson().toJson(setting), ARG_DEVICE_ID to deviceId)

fun deviceAndLanguageInfoParam(deviceId: String, languageId: String?, language: String?): Map<String, Any?> =
    mapOf(ARG_DEVICE_ID to deviceId, ARG_LANGUAGE_ID to languageId, ARG_LANGUAGE to language)

/** Pops back to the destination of route, keeping it on top; nothing is popped when it is absent. */
fun popBackStackLens(navController: NavController, route: String): Boolean =
    navController.popBackStack(route, false)
