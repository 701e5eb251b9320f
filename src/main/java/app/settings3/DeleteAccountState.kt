package app.settings3

/**
 * The delete-account confirmation is shown.
 */
internal object DeleteAccountState : DialogState
