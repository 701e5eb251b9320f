package app.ui.home

/**
 * What the home screen shows over the pager: the release notes sheet, the notice that they are
 * unavailable, or nothing.
 */
sealed class DownloadJob

data class ApplicationComponent(val header: String, val description: String) : DownloadJob()

object NonEmptyStringContinuation : DownloadJob()

object Hidden : DownloadJob()
