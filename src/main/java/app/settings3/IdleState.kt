package app.settings3

/**
 * No dialog or sheet is shown.
 */
internal object IdleState : DialogState
