package com.jalbebex.miriza.cloud.data

/**
 * Class to hold information relative to the login status.
 */
data class LoginStatus(
    val isLoggedIn: Boolean = false,
    val tenantId: String? = null
)
