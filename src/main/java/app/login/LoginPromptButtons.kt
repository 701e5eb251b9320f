/*
 * Lays out the sign-in prompt as one centered, full-width column: a theme-dependent image, an
 * explanation, then a primary Log in button and a secondary guest button. Both clicks go straight
 * to the caller's callbacks, so the hosting screen decides what each does.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.AppText
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.theme.lensDimens
import theme.LocalDarkTheme

/** The welcome screen: why to sign in, then Log in or Continue as guest. */
@Composable
fun LoginPromptButtons(onLoginClick: () -> Unit, onContinueAsGuestClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = lensDimens.padding36),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reads the dark-theme flag from the composition local, so the image swaps to its dark
        // drawable when that theme is on.
        Image(
            painter = painterResource(if (LocalDarkTheme.current) R.drawable.app_onboarding_hello_dark else R.drawable.app_onboarding_hello),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(lensDimens.padding24))
        AppText(text = stringResource(R.string.login_explanation), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(lensDimens.padding32))
        // isPrimary true marks Log in as the main action, and the guest button is styled as
        // secondary.
        ActionButton(text = stringResource(R.string.log_in), isPrimary = true, onClick = onLoginClick)
        Spacer(modifier = Modifier.height(lensDimens.padding12))
        ActionButton(text = stringResource(R.string.continue_as_guest), isPrimary = false, onClick = onContinueAsGuestClick)
    }
}
