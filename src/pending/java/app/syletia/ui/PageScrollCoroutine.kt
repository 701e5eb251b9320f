package app.syletia.ui

/**
 * Scrolls the onboarding pager to [page], animated or immediately.
 */
suspend fun pageScrollCoroutine(animate: Boolean, state: SyleTiaState, page: Int) {
    // Both branches target the same page; only the transition differs.
    if (animate) {
        state.pagerState.animateScrollToPage(page)
    } else {
        state.pagerState.scrollToPage(page)
    }
}
