package com.jalbebex.miriza.controllers.login

/**
 * The outcome that LoginController hands to its caller after a sign-in attempt.
 */
enum class LoginResult {
    SUCCESS,
    ERROR,
    NO_CONNECTION,
    SESSION_EXPIRED
}
