package com.jalbebex.miriza.analytics.model

/**
 * The screen an analytics event comes from; routes carry it by name (ARG_ANALYTICS_SCREEN_NAME),
 * events by its screenName ("screen_name").
 */
enum class AnalyticsScreenName(val screenName: String) {
    UNDEFINED("undefined"),
    LOGIN_SCREEN("login_screen"),
    SESSION_EXPIRED_SCREEN("session_expired_screen"),
    ACCOUNT_SETTINGS_SCREEN("account_settings_screen"),
    SUPPORT_SCREEN("support_screen")
}
