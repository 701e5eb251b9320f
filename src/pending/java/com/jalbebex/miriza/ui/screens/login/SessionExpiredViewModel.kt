/*
 * Handles the two choices after a session expires: log out and leave, or leave and open the Login
 * route built with DeepLinks.
 */
package com.jalbebex.miriza.ui.screens.login

import androidx.lifecycle.ViewModel
import destinations.DeepLinks
import destinations.Destinations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginController
import navigation.Navigator

/**
 * [SessionExpired] 컴포저블의 [ViewModel].
 */
class SessionExpiredViewModel(
    private val loginController: LoginController,
    private val navigator: Navigator,
    private val appCoroutineScope: CoroutineScope,
) : ViewModel() {
    /**
     * 로그아웃하고 이전 화면으로 돌아갑니다.
     */
    fun logOut() {
        // Logout runs in appCoroutineScope, not viewModelScope, so the pop below, which may clear
        // this ViewModel, does not cancel it; the pop also does not wait for it.
        appCoroutineScope.launch {
            loginController.logout()
        }

        navigator.popBackStack()
    }

    /**
     * 사용자를 로그인 화면으로 다시 이동시킵니다.
     */
    fun navigateToLogin() {
        navigator.popBackStack()
        navigator.navigate(
            DeepLinks.build(
                Destinations.Login.route(),
                DeepLinks.clearStack(false),
            ),
        )
    }
}
