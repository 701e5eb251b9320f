/*
 * Runs login once per saved state when e is called, then pops the login screen and routes by
 * result: NoConnection on NO_CONNECTION, and Home on SUCCESS only if the argument asks for it.
 */
package com.jalbebex.miriza.ui.screens.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.controllers.login.LoginResult
import destinations.Destinations
import kotlinx.coroutines.launch
import login.LoginController
import navigation.Navigator

/**
 * [LoginScreen] 화면의 [ViewModel].
 */
class LoginViewModel(
    private val loginController: LoginController,
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Because toBoolean is used, only "true" in any case yields true; a missing argument makes
     * requireNotNull throw while the ViewModel is built.
     */
    private val shouldNavigateHome: Boolean =
        requireNotNull(savedStateHandle.c<String>("ARG_SHOULD_NAVIGATE_HOME")).toBoolean()

    private fun performLogin() {
        viewModelScope.launch {
            val result: LoginResult = loginController.login()

            // The pop comes before any navigate, so the login screen is removed for every result.
            navigator.popBackStack()

            when (result) {
                LoginResult.NO_CONNECTION -> navigator.navigate(Destinations.NoConnection.route())
                LoginResult.SUCCESS -> if (shouldNavigateHome) {
                    navigator.navigate(Destinations.Home.route())
                }

                else -> {
                }
            }
        }
    }

    /**
     * 로그인을 한 번만 수행합니다.
     */
    override fun e(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.e(owner)

        // Anything but true, including null, counts as not done; the g call runs before
        // performLogin, so a repeated e pops instead of logging in again.
        val performedLogin = savedStateHandle.c<Boolean>("performed_login")
        if (performedLogin != true) {
            savedStateHandle.g("performed_login", true)
            performLogin()
        } else {
            // 이미 로그인을 수행했으면 화면을 닫습니다.
            navigator.popBackStack()
        }
    }

    companion object
}
