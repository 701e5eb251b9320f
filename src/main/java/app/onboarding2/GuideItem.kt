package app.onboarding2

/** A quick start guide page: its top icons (drawable ids) and its title, which may be null. */
interface GuideItem {
    val topIconsResIds: List<Int>
    val title: String?
}
