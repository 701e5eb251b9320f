package com.jalbebex.miriza.controllers.login

/**
 * The outcome that LoginController hands to its caller after a sign-out attempt.
 */
enum class LogoutResult {
    SUCCESS,
    ERROR,
    NO_CONNECTION
}
