/*
 * Moves a pager using a value read from pageOffsetState. Variant 0 passes the negated float to
 * q4_2.d. Any other variant animates to the page index the state holds. Float.MAX_VALUE and -1
 * each mean do nothing.
 */
package app.support

import app.coroutines.q4_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

class PageScrollCoroutine(
  private val pagerStatePointer: PagerState,
  private val pageOffsetState: MutableState<*>,
  private val variant: Int,

) {

  suspend fun invoke() {
    when (variant) {
      0 -> {
        val offsetValue = pageOffsetState.value as Number
        val jumpToScroll = offsetValue.toFloat()
        if (Float.MAX_VALUE !=jumpToScroll
        ) {
          q4_2.d(
            pagerStatePointer, -jumpToScroll
          )
        }
      }
      else->{
        val targetPageIndex=
          (pageOffsetState.value as Number).toInt()
        if (targetPageIndex != -1) {
          pagerStatePointer.animateScrollToPage(
            targetPageIndex
          )
        }
      }
    }
  }
}
