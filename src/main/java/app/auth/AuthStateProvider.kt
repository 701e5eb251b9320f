package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in user's access token: LoginManager sets it on sign-in and clears it on sign-out;
 * the cloud and device-sync jobs follow [translationSource], whether a user is signed in.
 */
class AuthStateProvider(scope: CoroutineScope) {
    val token = MutableStateFlow<String?>(null)

    val translationSource: StateFlow<Boolean> =
        token.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)
}
