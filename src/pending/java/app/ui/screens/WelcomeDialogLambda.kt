/*
 * Renders one of several button rows or dialogs as a composable function object, chosen by variant
 * and fixed at construction. Invoking it runs the matching branch, which only hands firstAction
 * and secondAction to the callbacks of that composable. No state is kept between invocations, so
 * the same instance can recompose freely.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.R
import app.ui.compose.ActionButton
import app.devicecontent.SupportTheme
import app.ui.util.HeadsetUtils

/**
 * Composable content for dialogs and buttons that take two click actions,
 * selected by [variant].
 */
class WelcomeDialogLambda(
	val variant: Int,
	val firstAction: ClickAction,
	val secondAction: ClickAction,
) : @Composable () -> Unit {

	/**
	 * Takes the same three values with variant last and delegates to the primary constructor, so
	 * both argument orders build identical objects.
	 */
	constructor(
		firstAction: ClickAction,
		secondAction: ClickAction,
		variant: Int,
	) : this(variant, firstAction, secondAction)
	/**
	 * Each branch only calls composables.
	 */
	@Composable
	override fun invoke() {
		// Any variant outside 0 to 6, including negative values, falls through to the logout
		// dialog at the end.
		when (variant) {
			0 -> {
				HeadsetUtils.LoginButtons(
					firstAction = firstAction,
					secondAction = secondAction,
				)
			}
			1 -> {
				// The with receiver lets horizontalPadding and bottomPadding below resolve from
				// SupportTheme.dimensions.
				with(SupportTheme.dimensions) {
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding),
						horizontalArrangement = Arrangement.Center,
						verticalAlignment = Alignment.CenterVertically,
					) {
						// firstAction is bound to the left "later" button and secondAction to the
						// right "login" button, 16 dp apart.
						ActionButton(
							text = stringResource(R.string.later),
							color = SupportTheme.colors.surface,
							onClick = firstAction,
						)
						Spacer(modifier = Modifier.width(16.dp))
						ActionButton(
							text = stringResource(R.string.login),
							onClick = secondAction,
						)
					}
				}
			}
			2 -> {
				// Variants 2, 4 and 6 reuse ConfirmationDialog and differ only in title, primary
				// label and subtitle; in each, firstAction drives the primary button and
				// secondAction the secondary one.
				ConfirmationDialog(
					titleRes = R.string.cancel,
					primaryBtnRes = R.string.reset,
					secondarySubtitle = stringResource(R.string.power_off_required_description),
					onPrimaryButtonClicked = firstAction,
					onSecondaryButtonClicked = secondAction,
				)
			}
			3 -> {
				// firstAction handles cancel and secondAction handles retry.
				NoInternetDialog(
					onCancelClick = firstAction,
					onRetryClick = secondAction,
				)
			}
			4 -> {
				ConfirmationDialog(
					titleRes = R.string.cancel,
					primaryBtnRes = R.string.confirm,
					secondarySubtitle = stringResource(R.string.confirm_delete_account_description),
					onPrimaryButtonClicked = firstAction,
					onSecondaryButtonClicked = secondAction,
				)
			}
			5 -> {
				DeleteAccountDialog(
					onCancel = firstAction,
					onContinue = secondAction,
				)
			}
			6 -> {
				ConfirmationDialog(
					titleRes = R.string.later,
					primaryBtnRes = R.string.retry,
					secondarySubtitle = stringResource(R.string.retry_delete_account_description),
					onPrimaryButtonClicked = firstAction,
					onSecondaryButtonClicked = secondAction,
				)
			}
			else -> {
				SharedUtils.LogoutCredentialsDialog(
					onCancelClick = firstAction,
					onLogoutClick = secondAction,
				)
			}
		}
	}
}
