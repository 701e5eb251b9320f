/*
 * Runs one background job for the settings view model, chosen by viewModelId. Id 0 keeps
 * collecting the saved user name and suspends while that flow keeps emitting. Id 1 loads release
 * notes, id 2 logs out, and any other id refreshes pending invites. Every job reports back only by
 * writing view-model state or navigating, and returns nothing.
 */
package app.settings3

import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.update
import app.device.flow.PrefsRepository
import app.navigation4.ConnectionErrorScreen

class SettingsTaskCoroutine(private val viewModel: SettingsViewModel, private val viewModelId: Int) : Coroutine {
    override suspend fun execute() {
        when (viewModelId) {
            // Each emitted name, starting from the default when none is stored, updates the common
            // section.
            0 -> viewModel.appSettingRepository.context.observeValue(PrefsRepository.USER_NAME, "")
                .collect { value -> viewModel.updateCommonSection(value) }
            1 -> {
                // Puts the sheet into its loading state before the fetch, so the UI shows
                // progress.
                viewModel.updateState.update { ReleaseNotesBottomSheet(true, null) }

                // The fetch result either fills the sheet or swaps it for EmptyState, which shows
                // an error dialog.
                viewModel.userPrefs.fetchReleaseNotes().onSuccess { releaseNotes ->
                    viewModel.updateState.update { ReleaseNotesBottomSheet(false, releaseNotes) }
                }.onFailure {
                    viewModel.updateState.update { EmptyState }
                }
            }
            2 -> {
                val scope = AnalyticsScreenName.ACCOUNT_SETTINGS_SCREEN
                // Only NO_CONNECTION leads to navigation; any other logout result does nothing
                // here.
                if (viewModel.cacheStore.logOut(scope) == LogoutResult.NO_CONNECTION) {
                    viewModel.navigator.navigate(ConnectionErrorScreen.instance.route)
                }
            }
            else -> {
                val logger = viewModel.lensLogger
                try {
                    // Drops duplicates, then the invite for the current tenant: [A, A, T] with
                    // current tenant T becomes [A].
                    val invites = viewModel.cloudManager.getUserInvites()
                        .distinct()
                        .filter { invite -> invite.id != viewModel.currentTenantId }
                    viewModel.invitesState.value = invites
                    logger.logMessage(LogType.APP, LogScope.USER_SCOPE, "updatePendingInvitesList was succeed")
                } catch (e: Exception) {
                    logger.logMessage(LogType.APP, LogScope.USER_SCOPE, "updatePendingInvitesList fail, error: $e")
                }
            }
        }
    }
}
