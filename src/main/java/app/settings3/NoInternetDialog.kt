package app.settings3

import java.util.UUID

/**
 * Dialog state for displaying no internet connection message.
 *
 * @property id Unique identifier of this dialog instance.
 */
internal data class NoInternetDialog(
    val id: UUID = UUID.randomUUID(),
) : DialogState {
    /**
     * The random default id keeps each new instance unequal to earlier ones.
     */
    override fun toString() = "NoInternetDialog(id=$id)"
}
