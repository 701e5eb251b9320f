package app.settings3

/**
 * The one dialog or sheet the settings screen shows at a time (NoInternetDialog,
 * ReleaseNotesBottomSheet, ...).
 */
internal interface DialogState
