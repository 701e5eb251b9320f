package snackbar

import com.jalbebex.miriza.ui.snackbar.SnackbarDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One snackbar to show: its text, how long it stays, and an optional action with its label.
 */
data class SnackbarMessage(
    val message: String,
    val duration: SnackbarDuration,
    val actionLabel: String?,
    val action: (() -> Unit)?
)

/**
 * Hands the snackbars that view models and the in-app update ask for to the screen that shows
 * them (MainActivity collects [observeMessages]). Each message is shown once; one asked for while
 * no screen collects waits until one does.
 */
class SnackbarManager {

    private val messages = Channel<SnackbarMessage>(Channel.BUFFERED)

    fun show(
        message: String,
        duration: SnackbarDuration = SnackbarDuration.Short,
        actionLabel: String? = null,
        action: (() -> Unit)? = null
    ) {
        messages.trySend(SnackbarMessage(message, duration, actionLabel, action))
    }

    fun showSnackbar(message: String, duration: SnackbarDuration, actionLabel: String?, action: () -> Unit) =
        show(message, duration, actionLabel, action)

    fun observeMessages(): Flow<SnackbarMessage> = messages.receiveAsFlow()
}
