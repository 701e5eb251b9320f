/*
 * Performs one fixed preference read or write on a PrefsRepository, picked by the integer
 * direction given at construction; invokeSuspend returns the Boolean it read, or Unit after a
 * write.
 */
package app.device.flow

import kotlinx.coroutines.flow.first

class PrefsWriteContinuation(
    private val repo: PrefsRepository,
    private val direction: Int
) {
    suspend fun invokeSuspend(): Any? {
        return when (direction) {
            0 -> {
                // first() takes the current stored value, or false if it is unset, and then stops
                // collecting.
                repo.observeValue(
                    PrefsRepository.RESET_POLY_SUPPORT_CONSENT_KEY,
                    false
                ).first()
            }
            1 -> {
                repo.observeValue(
                    PrefsRepository.USE_DSDK_KEY,
                    false
                ).first()
            }
            2 -> {
                // Codes 2 to 5 each write one fixed flag and return Unit once the edit is
                // persisted.
                repo.putValue(
                    PrefsRepository.SHOULD_SHOW_ENABLE_BT_DIALOG_KEY,
                    true
                )
            }
            3 -> {
                repo.putValue(
                    PrefsRepository.SHOW_ONBOARD_KEY,
                    false
                )
            }
            4 -> {
                repo.putValue(
                    PrefsRepository.POLY_STUDIO_INTRODUCED_KEY,
                    true
                )
            }
            5 -> {
                repo.putValue(
                    PrefsRepository.RESET_POLY_SUPPORT_CONSENT_KEY,
                    true
                )
            }
            else -> {
                // Any code other than 0 to 5 reads SHOW_ONBOARD_KEY, where an unset flag reads as
                // true.
                repo.observeValue(
                    PrefsRepository.SHOW_ONBOARD_KEY,
                    true
                ).first()
            }
        }
    }

}
