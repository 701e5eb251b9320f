/*
 * Describes a release notes sheet: its loading flag and optional notes.
 */
package app.ui.home

import com.jalbebex.miriza.cloud.data.ReleaseNotes

data class ReleaseNotesBottomSheet(
    val isLoading: Boolean,
    val releaseNotes: ReleaseNotes?
) : BottomSheetState()
