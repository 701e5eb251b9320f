package app.settings3

import com.jalbebex.miriza.cloud.data.ReleaseNotes

/**
 * Bottom sheet content for displaying release notes.
 *
 * @property isLoading Whether release notes are being fetched
 * @property releaseNotes Release notes data, or null if unavailable
 */
internal data class ReleaseNotesBottomSheet(
    val isLoading: Boolean,
    val releaseNotes: ReleaseNotes?,
) : DialogState
